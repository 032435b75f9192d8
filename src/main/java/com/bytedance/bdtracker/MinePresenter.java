package com.bytedance.bdtracker;

import android.content.Context;

import com.quavafen.stepaward.business.net.Api;
import com.quavafen.stepaward.business.net.bean.account.UserInfo;
import com.quavafen.stepaward.business.net.bean.account.WithdrawConfig;

/**
 * The Mine page's presenter: loads the account and the withdraw options, and asks for withdrawals.
 */
public class MinePresenter extends BasePresenter {
    private final MineView view;

    /**
     * The context is not kept.
     */
    public MinePresenter(Context context, MineView view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        view.showMineHeader();
    }

    /** Loads the user info. */
    public void loadUserInfo() {
        Api.<UserInfo>post("user/info", UserInfo.class, answer -> {
            // The holder is set before the view is updated, so the page and UserInfoHolder.get()
            // agree.
            UserInfoHolder.set(answer.data);
            view.showUserInfo(answer.data);
        }, view::showNetworkError);
    }

    /** Loads the withdraw options. */
    public void loadWithdrawConfig() {
        Api.<WithdrawConfig>post("withdraw/config", WithdrawConfig.class,
                answer -> view.showWithdrawConfig(answer.data), view::showNetworkError);
    }

    /** Asks for a withdrawal of the amount; a done one reloads the balance. */
    public void withdraw(int money) {
        // The amount goes as a query parameter of the path.
        Api.<Limit>post("withdraw?money=" + money, Limit.class, answer -> {
            switch (answer.code) {
                case Api.OK:
                    view.showToast("提现成功");
                    // Reloading the user info refreshes both the balance shown and the holder.
                    loadUserInfo();
                    break;
                case Api.MAINTENANCE:
                    view.showServerMaintenance();
                    break;
                case Api.WITHDRAW_LIMIT:
                    // answer.data is read only for the limit code; the other codes do not need it.
                    view.showWithdrawLimit(answer.data.singleLimitMoney, answer.data.remainWithdrawTimes, answer.data.maxWithdrawTimes);
                    break;
                case Api.NOT_ENOUGH_COIN:
                    view.showDialog("余额不足", "去首页赚取更多金豆");
                    break;
                default:
                    // Any other code shows the server's message as it is.
                    view.showToast(answer.msg);
            }
        }, view::showNetworkError);
    }

    /** What a refusal for today's withdraw limit tells. */
    static class Limit {
        int singleLimitMoney;
        int remainWithdrawTimes;
        int maxWithdrawTimes;
    }
}
