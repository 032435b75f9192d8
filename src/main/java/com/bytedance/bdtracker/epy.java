package com.bytedance.bdtracker;

import android.view.ViewGroup;

/**
 * Where an ad of epx shows: a container for a banner, none for a full-screen video.
 */
public class epy {
    ViewGroup container;

    public void a(ViewGroup container) {
        this.container = container;
    }
}
