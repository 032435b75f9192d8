package com.bytedance.bdtracker;

/**
 * The app's bundled files.
 */
public final class AppFiles {
    /** The withdraw rules page, an asset. */
    public static final String WITHDRAW_RULE = "withdraw_rule.html";

    /**
     * Holds only constants; the private constructor keeps it from being instantiated.
     */
    private AppFiles() {
    }
}
