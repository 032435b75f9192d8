package com.bytedance.bdtracker;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a jump URL that the server sent.
 */
public final class JumpUrlRouter {
    private JumpUrlRouter() {
    }

    public static void open(Context context, String jumpUrl) {
        // The URL goes unchanged as the "url" extra of the web page route.
        ARouter.getInstance().build("/web/CommonWebViewPage").withString("url", jumpUrl).navigation(context);
    }
}
