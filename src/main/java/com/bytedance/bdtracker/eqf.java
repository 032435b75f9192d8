package com.bytedance.bdtracker;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a jump URL that the server sent.
 */
public final class eqf {
    private eqf() {
    }

    public static void a(Context context, String jumpUrl) {
        ARouter.getInstance().build("/web/CommonWebViewPage").withString("url", jumpUrl).navigation(context);
    }
}
