package com.bytedance.bdtracker;

import android.util.Log;

/**
 * The app's log.
 */
public final class ewh {
    private ewh() {
    }

    public static void a(String tag, String message) {
        Log.i(tag, message);
    }
}
