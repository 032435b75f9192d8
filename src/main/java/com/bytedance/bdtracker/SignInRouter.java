package com.bytedance.bdtracker;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The sign-in entry.
 */
public final class SignInRouter {
    private SignInRouter() {
    }

    /** Opens the sign-in page, tagged with where it was opened from. */
    public static void open(Context context, String source) {
        // source goes unchanged as the "source" extra of the sign-in route.
        ARouter.getInstance().build("/sign/SignInPage").withString("source", source).navigation(context);
    }
}
