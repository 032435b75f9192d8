package com.bytedance.bdtracker;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view look-ups of the hand-written view bindings, from ButterKnife.
 */
public final class gz {
    private gz() {
    }

    /** The view, or IllegalStateException naming what needed it. */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T c(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
