package com.bytedance.bdtracker;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The device settings that the ad events report.
 */
public final class ConfigProvider {
    private ConfigProvider() {
    }

    /** The screen's current orientation, or null when the system does not know it. */
    public static Orientation getOrientation() {
        // ORIENTATION_UNDEFINED and any other value give null, so callers must handle that case.
        switch (Resources.getSystem().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return Orientation.PORTRAIT;
            case Configuration.ORIENTATION_LANDSCAPE:
                return Orientation.LANDSCAPE;
            default:
                return null;
        }
    }

    public enum Orientation {
        /**
         * getName() gives the lowercase string that the ad events report.
         */
        PORTRAIT("portrait"), LANDSCAPE("landscape");

        private final String name;

        Orientation(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
