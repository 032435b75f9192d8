package com.bytedance.bdtracker;

import android.content.Context;

import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.Map;

/**
 * Loads one ad unit with the extras that the ad server sent for it.
 */
public abstract class BaseAdHandler {
    /**
     * The extras come as the server sent them; each handler picks the keys it needs.
     */
    public abstract void loadAd(Context context, Map<String, Object> serverExtras, BaseAdUnit baseAdUnit);
}
