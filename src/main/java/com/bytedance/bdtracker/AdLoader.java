package com.bytedance.bdtracker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.adnetwork.sdk.AdNetwork;
import com.quavafen.stepaward.R;

/**
 * Loads and shows the ad of one ad position through the ad network.
 */
public class AdLoader implements AdNetwork.LoadListener {
    private final Activity activity;
    private final String positionId;
    private final AdViewHelper request;
    private final AdListener listener;
    private AdNetwork.Ad ad;
    private boolean released;

    public AdLoader(Activity activity, String positionId, AdViewHelper request, AdListener listener) {
        this.activity = activity;
        this.positionId = positionId;
        this.request = request;
        this.listener = listener;
    }

    /** Loads the ad; the listener hears onLoaded() when it is ready. */
    public void load() {
        AdNetwork.load(positionId, this);
    }

    @Override
    public void onLoaded(AdNetwork.Ad ad) {
        // A load answered after release() is dropped, so a released loader never keeps an ad or
        // calls the listener.
        if (!released) {
            this.ad = ad;
            listener.onLoaded();
        }
    }

    @Override
    public void onFailed(String message) {
        if (!released) {
            listener.onError(message);
        }
    }

    /** Shows the loaded ad in the request's container, or plays it as a video when it has none. */
    public void show() {
        if (ad == null || request == null) {
            listener.onShowFailed();
            return;
        }
        // With no container the ad plays as a video: onShown() comes before play starts, and
        // onVideoComplete() only while not released.
        if (request.container == null) {
            listener.onShown();
            AdNetwork.play(ad, () -> {
                if (!released) {
                    listener.onVideoComplete();
                }
            });
            return;
        }
        // Inflated with attachToRoot false and then added by hand, so each show() adds one more
        // banner to the container.
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_banner, request.container, false);
        ((TextView) view.findViewById(R.id.adMarqueeView)).setText(ad.title);
        request.container.addView(view);
        listener.onShown();
    }

    /** Releases the ad: it hears nothing more. */
    public void release() {
        released = true;
        ad = null;
    }
}
