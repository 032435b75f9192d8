package com.bytedance.bdtracker;

import android.view.ViewGroup;

/**
 * Where the ad of an AdLoader shows: a container for a banner, none for a full-screen video.
 */
public class AdViewHelper {
    /**
     * Null means a full-screen video; AdLoader reads it at show() time, not at load.
     */
    ViewGroup container;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
