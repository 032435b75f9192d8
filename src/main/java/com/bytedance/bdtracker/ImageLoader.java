package com.bytedance.bdtracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from the network into views.
 */
public final class ImageLoader {
    /**
     * A single thread, so images are fetched one at a time, in call order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ImageLoader() {
    }

    /** Fetches the image off the main thread and shows it in the view; a failed load shows nothing. */
    public static void load(Context context, ImageView view, String url) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The view is touched only on the main thread. An undecodable stream gives a null
                // bitmap, which clears the view.
                main.post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                // MalformedURLException is an IOException, so a bad URL also ends here.
                AppLog.i("ImageLoader", "image not loaded: " + url);
            }
        });
    }
}
