package com.bytedance.bdtracker;

/**
 * The video reward dialog, as its presenter VideoRewardPresenter sees it.
 */
public interface VideoRewardView {
    void D_();

    void E_();

    void g();

    /** The reward is claimed: closes the dialog. */
    void onRewardClaimed();

    boolean J_();

    void f();
}
