/*
 * Stand-in for the ad SDK's broadcast receiver (outside code, not served): registered with a
 * Context, it forwards to the listener the ad error broadcasts that carry its ad's identifier.
 */
package com.sigmob.sdk.base.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bytedance.bdtracker.ErrorListener;
import com.sigmob.sdk.base.models.BaseAdUnit;

public class EventForwardingBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_AD_ERROR = "com.sigmob.action.ad.error";
    public static final String EXTRA_IDENTIFIER = "broadcastIdentifier";
    public static final String EXTRA_ERROR = "error";

    private final BaseAdUnit adUnit;
    private final ErrorListener listener;
    private final long broadcastIdentifier;
    private Context context;

    public EventForwardingBroadcastReceiver(BaseAdUnit adUnit, ErrorListener listener, long broadcastIdentifier) {
        this.adUnit = adUnit;
        this.listener = listener;
        this.broadcastIdentifier = broadcastIdentifier;
    }

    /** Registers the receiver with the context. */
    public void a(BroadcastReceiver receiver, Context context) {
        this.context = context;
        context.registerReceiver(receiver, new IntentFilter(ACTION_AD_ERROR), Context.RECEIVER_NOT_EXPORTED);
    }

    /** Unregisters the receiver. */
    public void a(BroadcastReceiver receiver) {
        if (context != null) {
            context.unregisterReceiver(receiver);
            context = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getLongExtra(EXTRA_IDENTIFIER, -1) == broadcastIdentifier) {
            listener.onError(adUnit, intent.getStringExtra(EXTRA_ERROR));
        }
    }
}
