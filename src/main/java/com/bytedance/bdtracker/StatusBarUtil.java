package com.bytedance.bdtracker;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Draws pages under a transparent status bar, with a view that takes the bar's place.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Gives the view the status bar's height. */
    public static void setStatusBarHeight(Activity activity, View fakeStatusBar) {
        // Looked up by name; a missing resource gives id 0 and so a height of 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        fakeStatusBar.getLayoutParams().height = id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
        // Needed so that the new height takes effect.
        fakeStatusBar.requestLayout();
    }

    public static void setTransparentStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws the content under the bar; LAYOUT_STABLE keeps the insets from
        // changing as the bars hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
