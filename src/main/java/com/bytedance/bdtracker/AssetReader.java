package com.bytedance.bdtracker;

import com.quavafen.stepaward.StepAwardApp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's assets.
 */
public final class AssetReader {
    private AssetReader() {
    }

    /** The asset's text, or "" when it can't be read. */
    public static String readText(String name) {
        // The stream closes on both paths. InputStream.readAllBytes exists on Android only from
        // API 33.
        try (InputStream in = StepAwardApp.get().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset and a read error both give "", the same as an empty file.
            return "";
        }
    }
}
