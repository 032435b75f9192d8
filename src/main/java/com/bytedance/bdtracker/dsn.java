package com.bytedance.bdtracker;

/**
 * The app's bundled files.
 */
public final class dsn {
    /** The withdraw rules page, an asset. */
    public static final String g = "withdraw_rule.html";

    private dsn() {
    }
}
