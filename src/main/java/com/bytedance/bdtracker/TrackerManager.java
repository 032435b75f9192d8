package com.bytedance.bdtracker;

import android.util.Log;

import com.sigmob.sdk.base.common.b;
import com.sigmob.sdk.base.common.b_2;
import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.Map;
import java.util.TreeMap;

/**
 * Records the ad tracking events. Each event goes to the Android log; sending it on to the ad
 * network is the network's part.
 */
public final class TrackerManager {
    static final String TAG = "TrackerManager";
    /**
     * One shared instance, created eagerly.
     */
    private static final TrackerManager INSTANCE = new TrackerManager();

    private TrackerManager() {
    }

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public void trackEvent(BaseAdUnit adUnit, b.c category, b_2 adType, String trackingId, String type, Map<String, String> params) {
        // A TreeMap sorts the params by key, so each line is stable. A null params map or a null
        // key throws here.
        Log.i(TAG, category + " " + adType + " " + trackingId + " " + type + " " + new TreeMap<>(params));
    }
}
