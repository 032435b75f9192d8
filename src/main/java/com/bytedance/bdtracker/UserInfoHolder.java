package com.bytedance.bdtracker;

import com.quavafen.stepaward.business.net.bean.account.UserInfo;

/**
 * The user info last loaded from the server.
 */
public final class UserInfoHolder {
    /**
     * volatile so that a set on one thread is seen by reads on any other.
     */
    private static volatile UserInfo userInfo;

    private UserInfoHolder() {
    }

    /** The current user info, or null before the first load. */
    public static UserInfo get() {
        return userInfo;
    }

    public static void set(UserInfo info) {
        userInfo = info;
    }
}
