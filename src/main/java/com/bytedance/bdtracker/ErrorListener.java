package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.BaseAdUnit;

/**
 * Told when an ad unit fails.
 */
public interface ErrorListener {
    /**
     * error is a message text; baseAdUnit is the unit that failed.
     */
    void onError(BaseAdUnit baseAdUnit, String error);
}
