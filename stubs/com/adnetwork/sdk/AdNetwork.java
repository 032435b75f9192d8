/*
 * Stand-in for the ad network's SDK (an ad service, not rebuilt): a load for an ad position
 * answers asynchronously, on the main thread, with one placeholder ad; a video ad "plays" and ends.
 */
package com.adnetwork.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {
    private AdNetwork() {
    }

    public static final class Ad {
        public final String title;

        Ad(String title) {
            this.title = title;
        }
    }

    public interface LoadListener {
        void onLoaded(Ad ad);

        void onFailed(String message);
    }

    /** Plays a video ad: the stand-in shows no video and reports its end at once. */
    public static void play(Ad ad, Runnable onEnd) {
        new Handler(Looper.getMainLooper()).post(onEnd);
    }

    /** A position without an id has no ad. */
    public static void load(String positionId, LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (positionId == null || positionId.isEmpty()) {
                listener.onFailed("no ad position");
            } else {
                listener.onLoaded(new Ad("广告位 " + positionId + " 的示例广告"));
            }
        });
    }
}
