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
public class epx implements AdNetwork.LoadListener {
    private final Activity activity;
    private final String positionId;
    private final epy request;
    private final emb listener;
    private AdNetwork.Ad ad;
    private boolean released;

    public epx(Activity activity, String positionId, epy request, emb listener) {
        this.activity = activity;
        this.positionId = positionId;
        this.request = request;
        this.listener = listener;
    }

    /** Loads the ad; the listener hears a() when it is ready. */
    public void a() {
        AdNetwork.load(positionId, this);
    }

    @Override
    public void onLoaded(AdNetwork.Ad ad) {
        if (!released) {
            this.ad = ad;
            listener.a();
        }
    }

    @Override
    public void onFailed(String message) {
        if (!released) {
            listener.a(message);
        }
    }

    /** Shows the loaded ad in the request's container, or plays it as a video when it has none. */
    public void e() {
        if (ad == null || request == null) {
            listener.f();
            return;
        }
        if (request.container == null) {
            listener.b();
            AdNetwork.play(ad, () -> {
                if (!released) {
                    listener.e();
                }
            });
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_banner, request.container, false);
        ((TextView) view.findViewById(R.id.adMarqueeView)).setText(ad.title);
        request.container.addView(view);
        listener.b();
    }

    /** Releases the ad: it hears nothing more. */
    public void g() {
        released = true;
        ad = null;
    }
}
