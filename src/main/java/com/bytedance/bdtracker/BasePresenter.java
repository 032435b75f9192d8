package com.bytedance.bdtracker;

/**
 * The presenter of a screen, created by the screen's base class.
 */
public abstract class BasePresenter {
    /** Called once the screen's views exist. */
    public void onViewCreated() {
    }
}
