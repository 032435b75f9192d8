package com.bytedance.bdtracker;

import android.view.View;

/**
 * Starts the marquee of a scrolling text.
 */
public final class MarqueeUtil {
    private MarqueeUtil() {
    }

    /** A marquee runs while its view is selected; a null view is left alone. */
    public static void start(View view) {
        if (view != null) {
            // The TextView also needs ellipsize marquee and a single line to scroll.
            view.setSelected(true);
        }
    }
}
