package com.bytedance.bdtracker;

import android.util.Log;

/**
 * The ad SDK's messages, to the Android log.
 */
public final class DebugLog {
    static final String TAG = "sigmob";

    private DebugLog() {
    }

    public static void error(String message) {
        // Error level, under the one fixed tag for all of the SDK's messages.
        Log.e(TAG, message);
    }
}
