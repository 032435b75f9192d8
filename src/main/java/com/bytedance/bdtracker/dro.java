package com.bytedance.bdtracker;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts.
 */
public final class dro {
    private dro() {
    }

    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
