/*
 * Account values that Gson fills from the data of a server answer, as in Api.post with
 * UserInfo.class. There are no setters, so a new parse is the only way they change; absent keys
 * leave 0 or null.
 */
package com.quavafen.stepaward.business.net.bean.account;

/**
 * The account as the server sends it.
 */
public class UserInfo {
    private int coin;
    private int todayCoin;
    private int signCount;
    private String goldPigUrl;
    private String jumpUrl;

    public int getCoin() {
        return coin;
    }

    public int getTodayCoin() {
        return todayCoin;
    }

    public int getSignCount() {
        return signCount;
    }

    public String getGoldPigUrl() {
        return goldPigUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
