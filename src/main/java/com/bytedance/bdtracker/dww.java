package com.bytedance.bdtracker;

import android.content.Context;

import com.quavafen.stepaward.business.net.Api;
import com.quavafen.stepaward.business.net.bean.account.UserInfo;

/**
 * The video reward dialog's presenter: claims the reward of a watched video.
 */
public class dww extends duq {
    private final dwv view;

    public dww(Context context, dwv view) {
        this.view = view;
    }

    /** Claims the reward; once the server grants it, drv holds the new balance and the view closes. */
    public void a(int coinCode, int coinId, int coinType) {
        Api.<UserInfo>post("reward?coinCode=" + coinCode + "&coinId=" + coinId + "&coinType=" + coinType, UserInfo.class, answer -> {
            if (answer.code == Api.OK) {
                drv.a(answer.data);
                view.h();
            } else {
                ewh.a("dww", "reward refused: " + answer.msg);
            }
        }, () -> ewh.a("dww", "server not reached"));
    }
}
