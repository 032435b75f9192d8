package com.bytedance.bdtracker;

import android.content.Context;

import com.quavafen.stepaward.business.net.Api;
import com.quavafen.stepaward.business.net.bean.account.UserInfo;

/**
 * The video reward dialog's presenter: claims the reward of a watched video.
 */
public class VideoRewardPresenter extends BasePresenter {
    private final VideoRewardView view;

    public VideoRewardPresenter(Context context, VideoRewardView view) {
        this.view = view;
    }

    /** Claims the reward; once the server grants it, UserInfoHolder holds the new balance and the view closes. */
    public void claimReward(int coinCode, int coinId, int coinType) {
        // The answer comes back on the main thread, as Api delivers every answer there, so the
        // view and UserInfoHolder are only touched there.
        Api.<UserInfo>post("reward?coinCode=" + coinCode + "&coinId=" + coinId + "&coinType=" + coinType, UserInfo.class, answer -> {
            if (answer.code == Api.OK) {
                // The new balance is stored before the view closes, so anything that reacts to the
                // close already sees it.
                UserInfoHolder.set(answer.data);
                view.onRewardClaimed();
            } else {
                // A refusal leaves the balance and the dialog as they were.
                AppLog.i("VideoRewardPresenter", "reward refused: " + answer.msg);
            }
        }, () -> AppLog.i("VideoRewardPresenter", "server not reached"));
    }
}
