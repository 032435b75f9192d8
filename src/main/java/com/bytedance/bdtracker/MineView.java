/*
 * Declares the Mine page's display calls; MinePresenter uses them to show the header, account
 * data, withdraw options and withdrawal outcomes.
 */
package com.bytedance.bdtracker;

import com.quavafen.stepaward.business.net.bean.account.UserInfo;
import com.quavafen.stepaward.business.net.bean.account.WithdrawConfig;

/**
 * The Mine page, as its presenter MinePresenter sees it.
 */
public interface MineView {
    void showMineHeader();

    void showNetworkError();

    void showUserInfo(UserInfo userInfo);

    void showWithdrawConfig(WithdrawConfig withdrawConfig);

    void showDialog(String title, String text);

    void showToast(String text);

    /**
     * The three counts come from the server's refusal: the per-withdrawal limit, the withdrawals
     * left and the maximum.
     */
    void showWithdrawLimit(int singleLimitMoney, int remainWithdrawTimes, int maxWithdrawTimes);

    void showServerMaintenance();

    void onRefreshComplete();

    void hideLoading();

    void onDataEmpty();
}
