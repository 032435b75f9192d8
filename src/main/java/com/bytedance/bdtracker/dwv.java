package com.bytedance.bdtracker;

/**
 * The video reward dialog, as its presenter dww sees it.
 */
public interface dwv {
    void D_();

    void E_();

    void g();

    /** The reward is claimed: closes the dialog. */
    void h();

    boolean J_();

    void f();
}
