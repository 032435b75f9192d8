/*
 * Records the playback state of a rewarded video ad and reports each playback event to
 * TrackerManager as a tracking event. init stores the ad unit and tracking id, and onVideoPrepared
 * stores the duration. onEvent maps each event to an event type and sends it with the
 * play_process, vtime and platform extras. Events reported before onVideoPrepared therefore carry
 * a vtime of 0.
 */
package com.bytedance.bdtracker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.HashMap;
import java.util.Map;

class PlaybackTracker implements PlaybackListener {

    private int videoTime = 0;

    private BaseAdUnit adUnit = null;
    private String trackingId = "";

    @Nullable
    @Override
    public Boolean init(@NonNull BaseAdUnit baseAdUnit, String sigId) {
        this.adUnit = baseAdUnit;
        // A null sigId leaves trackingId unchanged.
        if (sigId != null) {
            this.trackingId = sigId;
        }
        // The ad unit is stored either way, but init reports success only when it is non-null.
        return adUnit != null;
    }

    @Nullable
    @Override
    public Boolean onReady() {
        return true;
    }

    @Nullable
    @Override
    public Boolean onVideoPrepared(@NonNull View videoView, int duration) {
        // Each call overwrites the stored duration, so later events report the latest one.
        this.videoTime = duration;
        return true;
    }

    private void trackEvent(String type, int process, String subCategory) {
        TrackerManager tracker = TrackerManager.getInstance();
        Map<String, String> extras = new HashMap<>();
        // When no sub-category is given, sub_category is left out of the extras rather than
        // written as null.
        if (subCategory != null) {
            extras.put("sub_category", subCategory);
        }
        extras.put("play_process", String.valueOf(process));
        extras.put("vtime", String.valueOf(videoTime));
        extras.put("platform", "sigmob");

        tracker.trackEvent(adUnit, com.sigmob.sdk.base.common.b.c.SIGMOB_TRACKING,
                com.sigmob.sdk.base.common.b_2.REWARDED_VIDEO, trackingId,
                type, extras);
    }

    @Nullable
    @Override
    public Boolean onEvent(@NonNull com.sigmob.sdk.base.common.a_2 event, int process) {
        switch (event) {
            case AD_START:
                trackEvent(com.sigmob.sdk.base.common.b.b_2.START.a(), process, null);
                break;
            case AD_SKIP:
                trackEvent(com.sigmob.sdk.base.common.b.b_2.SKIP.a(), process, null);
                break;
            case AD_COMPLETE:
                trackEvent(com.sigmob.sdk.base.common.b.b_2.COMPLETE.a(), process, null);
                break;
            case AD_FINISH:
                trackEvent(com.sigmob.sdk.base.common.b.b_2.FINISH.a(), process, null);
                break;
            case AD_CLOSE:
                trackEvent(com.sigmob.sdk.base.common.b.b_2.VCLOSE.a(), process, null);
                break;
            // Mute and unmute share the SILENT type and differ only by a sub_category of 1 or 0.
            case AD_MUTE:
                trackEvent(com.sigmob.sdk.base.common.b.b_2.SILENT.a(), process, "1");
                break;
            case AD_UNMUTE:
                trackEvent(com.sigmob.sdk.base.common.b.b_2.SILENT.a(), process, "0");
                break;
            case AD_ROTATION:
                // Unlike in the default case, a rotation with no orientation is dropped rather
                // than tracked.
                if (ConfigProvider.getOrientation() != null) {
                    trackEvent(com.sigmob.sdk.base.common.b.b_2.SCREENSWITCH.a(), process, ConfigProvider.getOrientation().getName());
                }
                break;
            default:
                // With no known orientation the event is still tracked, without a sub_category.
                trackEvent(event.a(), process, ConfigProvider.getOrientation() != null ? ConfigProvider.getOrientation().getName() : null);
                break;
        }
        // Every event reports true, whether it was tracked or dropped.
        return true;
    }
}
