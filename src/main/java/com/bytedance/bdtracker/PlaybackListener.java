/*
 * Receives a video ad's setup, its readiness, the prepared video view with its duration, and its
 * playback events, each answered with a Boolean.
 */
package com.bytedance.bdtracker;

import android.view.View;

import com.sigmob.sdk.base.common.a_2;
import com.sigmob.sdk.base.models.BaseAdUnit;

/**
 * Follows the playback of a video ad.
 */
public interface PlaybackListener {
    Boolean init(BaseAdUnit baseAdUnit, String sigId);

    Boolean onReady();

    Boolean onVideoPrepared(View videoView, int duration);

    Boolean onEvent(a_2 event, int process);
}
