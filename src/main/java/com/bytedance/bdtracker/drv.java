package com.bytedance.bdtracker;

import com.quavafen.stepaward.business.net.bean.account.UserInfo;

/**
 * The user info last loaded from the server.
 */
public final class drv {
    private static volatile UserInfo userInfo;

    private drv() {
    }

    /** The current user info, or null before the first load. */
    public static UserInfo a() {
        return userInfo;
    }

    public static void a(UserInfo info) {
        userInfo = info;
    }
}
