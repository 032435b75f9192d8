package com.bytedance.bdtracker;

/**
 * Hears what happens to an ad of epx; each callback does nothing unless overridden.
 */
public class emb {
    /** The ad could not be loaded. */
    public void a(String msg) {
    }

    /** The ad is loaded and can be shown. */
    public void a() {
    }

    /** The ad is shown. */
    public void b() {
    }

    /** The ad was clicked. */
    public void c() {
    }

    /** The ad was closed. */
    public void d() {
    }

    /** The video ad played to its end. */
    public void e() {
    }

    /** The ad could not be shown. */
    public void f() {
    }
}
