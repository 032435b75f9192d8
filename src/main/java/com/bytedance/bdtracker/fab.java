package com.bytedance.bdtracker;

import android.view.View;

/**
 * Starts the marquee of a scrolling text.
 */
public final class fab {
    private fab() {
    }

    /** A marquee runs while its view is selected; a null view is left alone. */
    public static void a(View view) {
        if (view != null) {
            view.setSelected(true);
        }
    }
}
