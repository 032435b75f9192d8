/*
 * Sends info messages to the Android log under the caller's tag.
 */
package com.bytedance.bdtracker;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
