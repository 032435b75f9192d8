/*
 * Base for ad handlers that check an ad unit, let the subclass prepare it, read the broadcast
 * identifier from the server extras, and then hand the error listener to the subclass. A failed
 * check or a failed read goes to the listener as ERROR_SIGMOB_INFORMATION_LOSE instead.
 * registerReceiver keys its receiver by that identifier, so loadAd must run first for the key to
 * be set.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import com.sigmob.sdk.base.common.EventForwardingBroadcastReceiver;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.SigmobError;

import java.util.Map;

public abstract class BroadcastAdHandler extends BaseAdHandler {

    protected ErrorListener listener = null;

    private EventForwardingBroadcastReceiver receiver;

    protected BroadcastAdHandler(ErrorListener listener) {
        this.listener = listener;
    }

     public void registerReceiver(Context context, BaseAdUnit baseAdUnit) {

            // Until loadAd sets it, broadcastIdentifier is still 0.
            receiver = new EventForwardingBroadcastReceiver(baseAdUnit,listener, broadcastIdentifier);
            receiver.a(receiver, context);

    }

    @Override
    public void loadAd(Context context, Map<String, Object> serverExtras, BaseAdUnit baseAdUnit) {
        boolean valid = isValid(baseAdUnit);
        if (valid) {
            onPrepare(baseAdUnit);

            try {
                // Identifies the broadcasts that belong to this ad
                broadcastIdentifier = (Long) serverExtras.get("broadcastIdentifier");
            } catch (ClassCastException e) {
                DebugLog.error( "LocalExtras contained an incorrect type.");
                listener.onError(baseAdUnit, SigmobError.ERROR_SIGMOB_INFORMATION_LOSE.toString());
                // Returning here keeps onListenerAttached from running after an error.
                return;
            }
            onListenerAttached(listener);
        } else {
            listener.onError(baseAdUnit, SigmobError.ERROR_SIGMOB_INFORMATION_LOSE.toString());
        }
    }



    protected abstract boolean isValid(BaseAdUnit baseAdUnit);
    protected abstract void onPrepare(BaseAdUnit baseAdUnit);
    protected abstract void onListenerAttached(ErrorListener listener);
    protected long broadcastIdentifier;
    public void unregisterReceiver() {
        // The null check makes a call before registerReceiver do nothing.
        if (this.receiver != null) {
            this.receiver.a(this.receiver);
        }
    }
}
