package com.bytedance.bdtracker;

import android.content.pm.ApplicationInfo;

import com.quavafen.stepaward.R;
import com.quavafen.stepaward.StepAwardApp;

/**
 * The switch between the test and the production server, for debug builds.
 */
public final class ServerSwitch {
    private ServerSwitch() {
    }

    /** Whether the switch is shown: only in a debuggable build. */
    public static boolean isShown() {
        // FLAG_DEBUGGABLE follows the manifest's debuggable setting, which debug builds turn on.
        return (StepAwardApp.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the app talks to the test server. */
    public static boolean isTestServer() {
        // A resource value, so each build variant can set its own.
        return StepAwardApp.get().getResources().getBoolean(R.bool.test_server);
    }
}
