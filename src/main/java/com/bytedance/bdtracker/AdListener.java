package com.bytedance.bdtracker;

/**
 * Hears what happens to the ad of an AdLoader; each callback does nothing unless overridden.
 */
public class AdListener {
    /** The ad could not be loaded. */
    public void onError(String msg) {
    }

    /** The ad is loaded and can be shown. */
    public void onLoaded() {
    }

    /** The ad is shown. */
    public void onShown() {
    }

    /** The ad was clicked. */
    public void onClicked() {
    }

    /** The ad was closed. */
    public void onClosed() {
    }

    /** The video ad played to its end. */
    public void onVideoComplete() {
    }

    /** The ad could not be shown. */
    public void onShowFailed() {
    }
}
