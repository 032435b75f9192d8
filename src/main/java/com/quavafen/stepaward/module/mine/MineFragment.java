/*
 * Drives the user's account page: on resume, and when the page becomes visible once its layout
 * exists, it asks MinePresenter for user info and withdraw config. The presenter answers through
 * the show* callbacks, which bind the balances, a gold-pig image, a red-packet entry and a row of
 * withdraw amount items. Tapping an amount checks the new-user sign-in rule and the coin balance,
 * then asks the presenter to withdraw or shows a dialog. layoutReady gates refreshes driven by
 * visibility, and userInfo keeps the last loaded account for those clicks. Each visibility-driven
 * refresh also reloads an ad into flAdContainer through the helper created in showMineHeader.
 */
package com.quavafen.stepaward.module.mine;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.bdtracker.ToastUtil;
import com.bytedance.bdtracker.CommonDialog;
import com.bytedance.bdtracker.AppFiles;
import com.bytedance.bdtracker.ImageLoader;
import com.bytedance.bdtracker.AssetReader;
import com.bytedance.bdtracker.BasePresenter;
import com.bytedance.bdtracker.SignInRouter;
import com.bytedance.bdtracker.Analytics;
import com.bytedance.bdtracker.ServerSwitch;
import com.bytedance.bdtracker.CoinGainDialog;
import com.bytedance.bdtracker.WithdrawLimitDialog;
import com.bytedance.bdtracker.MinePresenter;
import com.bytedance.bdtracker.MineView;
import com.bytedance.bdtracker.AdListener;
import com.bytedance.bdtracker.AdLoader;
import com.bytedance.bdtracker.AdViewHelper;
import com.bytedance.bdtracker.JumpUrlRouter;
import com.bytedance.bdtracker.StatusBarUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.fragment.BaseSimpleFragment;
import com.quavafen.stepaward.business.net.bean.account.UserInfo;
import com.quavafen.stepaward.business.net.bean.account.WithdrawConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's coin balance, the withdraw amount options and the red-packet entry. It works
 * only through MinePresenter, which loads the data and calls back into the show* methods.
 */
public class MineFragment extends BaseSimpleFragment<MinePresenter> implements MineView {

    @BindView(R.id.ll_withdraw_content)
    LinearLayout llWithdrawContent;
    @BindView(R.id.tv_new_user_sign_tips)
    TextView tvNewUserSignTips;
    @BindView(R.id.rl_new_user_withdraw_tips)
    RelativeLayout rlNewUserWithdrawTips;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_today_coin)
    TextView tvTodayCoin;
    @BindView(R.id.tv_go_sign)
    TextView tvGoSign;
    @BindView(R.id.iv_red_package)
    ImageView ivRedPackage;
    @BindView(R.id.ll_red_package_box)
    LinearLayout llRedPackageBox;
    @BindView(R.id.fl_ad_container)
    FrameLayout flAdContainer;

    /**
     * Set true when getLayoutId hands out the layout and false in onDestroy; setUserVisibleHint
     * refreshes only while it is true, so a visibility change before the views exist does not
     * touch them.
     */
    boolean layoutReady = false;
    /**
     * The current ad request; loadAd releases it and replaces it with a new one on each call.
     */
    private AdLoader adLoader;
    @BindView(R.id.tv_mine_title)
    TextView tvMineTitle;
    private AdViewHelper adViewHelper;
    /**
     * Last value given to setUserVisibleHint; showUserInfo reads it so the coin-gain dialog only
     * pops while the page is shown.
     */
    private boolean userVisible;
    @BindView(R.id.tv_transfer_money)
    TextView tvTransferMoney;
    @BindView(R.id.iv_gold_pig_award)
    ImageView ivGoldPigAward;

    /**
     * Last account passed to showUserInfo, read by withdraw item clicks; while it is null, a tap
     * shows a failure toast instead of withdrawing.
     */
    private UserInfo userInfo;

    /**
     * Baseline for the today-coin gain dialog, moved forward by showUserInfo.
     */
    private int lastTodayCoin = 0;
    private boolean firstLoad = true;
    /**
     * Static, so code outside this fragment can read whether the latest bound account had a
     * gold-pig URL; bindUserInfo rewrites it on each non-null load.
     */
    public static boolean hasGoldPig = false;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        // Marks the layout ready as a side effect of handing out its id, which lets later
        // setUserVisibleHint calls refresh data and load an ad.
        layoutReady = true;
        return R.layout.fragment_mine;
    }

    protected MinePresenter newPresenter() {
        return new MinePresenter(getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupStatusBar();
    }

    private void setupStatusBar() {
        // The spacer is sized to the status bar height and the bar is made transparent; both steps
        // are skipped if the spacer or the host activity is missing.
        View fadeStatusBar = findView(R.id.fade_status_bar);
        if (fadeStatusBar != null && getActivity() != null) {
            StatusBarUtil.setStatusBarHeight(getActivity(), fadeStatusBar);
            StatusBarUtil.setTransparentStatusBar(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user info and withdraw config every time the fragment resumes, so balances are
        // current after returning from another page.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // Data and ad are refreshed only on becoming visible and only once layoutReady is set;
        // hiding the page just records userVisible.
        if (isVisibleToUser && layoutReady) {
            refreshData();
            loadAd();
        }
    }

    private void refreshData() {
        // Two separate requests, each answered through its own callback, showUserInfo or
        // showWithdrawConfig.
        presenter.loadUserInfo();
        presenter.loadWithdrawConfig();
    }

    private void loadAd() {
        // Views of the previous ad are collected only when an earlier loader exists; they stay on
        // screen until the new ad loads, so the container is not left blank meanwhile. On the
        // first call the list stays empty.
        final List<View> views = new ArrayList<>();
        if (adLoader != null) {
            adLoader.release();
            for (int i = 0; i < flAdContainer.getChildCount(); i++) {
                views.add(flAdContainer.getChildAt(i));
            }
        }

        adLoader = new AdLoader(getActivity(), "147",
                adViewHelper, new AdListener() {

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onLoaded() {
                // remove the previous ad views
                for (int i = 0; i < views.size(); i++) {
                    // Removal happens only here, so when a load fails through onError the old ad
                    // stays in place.
                    flAdContainer.removeView(views.get(i));
                }
                adLoader.show();
            }

            @Override
            public void onShown() {
                super.onShown();
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onClosed() {
                super.onClosed();
            }

            @Override
            public void onShowFailed() {
            }
        });
        adLoader.load();

    }

    @Override
    public void onDestroy() {
        // Clearing the flag stops later visibility changes from refreshing this fragment after
        // destruction.
        layoutReady = false;
        super.onDestroy();
    }

    @Override
    public void showMineHeader() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("新手连续签到2天即可提现");
        // Colours characters 6 and 7 of the tip, the "2天" part, orange; the end index 8 is
        // exclusive.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A16")), 6, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNewUserSignTips.setText(spannableStringBuilder);

        // The title names the active server only when ServerSwitch says to show it; otherwise the
        // layout's own title stays.
        if (ServerSwitch.isShown()) {
            if (ServerSwitch.isTestServer()) {
                tvMineTitle.setText("我的(测试服 点击切换)");
            } else {
                tvMineTitle.setText("我的(正式服 点击切换)");
            }
        }

        // loadAd passes this helper to each new AdLoader, which is how ads reach flAdContainer.
        adViewHelper = new AdViewHelper();
        adViewHelper.setContainer(flAdContainer);
    }

    @Override
    public void showNetworkError() {
        runOnUiThread(() -> ToastUtil.show(getContext(), "网络出错，请稍后再试"));
    }


    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Pops a dialog with only the coins gained since the last seen value. For example, a last
        // value of 120 and a new value of 150 shows "30". It runs only while the page is visible,
        // after the first load, and never when the count stays the same or drops.
        if (userVisible && !firstLoad && userInfo != null && userInfo.getTodayCoin() > lastTodayCoin) {
            String gain = String.valueOf(userInfo.getTodayCoin() - lastTodayCoin);
            runOnUiThread(() -> new CoinGainDialog(getContext(), gain).show());
            lastTodayCoin = userInfo.getTodayCoin();
        }

        // On the first non-null load this only records a baseline, so no dialog fires for coins
        // earned before the page opened. A drop (a new day) lowers the baseline too.
        if (userInfo != null && (firstLoad || userInfo.getTodayCoin() < lastTodayCoin)) {
            lastTodayCoin = userInfo.getTodayCoin();
            firstLoad = false;
        }

        this.userInfo = userInfo;

        // Binding is posted to the UI thread, while the fields above are updated on the calling
        // thread.
        runOnUiThread(() -> bindUserInfo(userInfo));
    }

    private void bindUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        // Coins convert to yuan at 10000 to 1 with two decimals: 12345 coins gives 1.2345, shown
        // as "约1.23元".
        float transferCoin = userInfo.getCoin() * 1.0f / 10000;
        tvTransferMoney.setText("约" + String.format("%.2f", transferCoin) + "元");
        tvCoin.setText(userInfo.getCoin() + "");
        tvTodayCoin.setText("+" + userInfo.getTodayCoin());

        // Hidden first so an account without a gold-pig URL clears an image shown by an earlier
        // load.
        ivGoldPigAward.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userInfo.getGoldPigUrl())) {
            ivGoldPigAward.setVisibility(View.VISIBLE);
            ImageLoader.load(getContext(), ivGoldPigAward, userInfo.getGoldPigUrl());
            // The listener captures this load's userInfo, so the jump uses that account's URL.
            ivGoldPigAward.setOnClickListener((v) -> {
                onGoldPigClick(userInfo, v);
            });
            hasGoldPig = true;
        } else {
            hasGoldPig = false;
        }
    }

    private void onGoldPigClick(UserInfo userInfo, View v) {
        JumpUrlRouter.open(getContext(), userInfo.getJumpUrl());
    }

    @Override
    public void showWithdrawConfig(WithdrawConfig withdrawConfig) {
        runOnUiThread(() -> bindWithdrawConfig(withdrawConfig));
    }

    private void bindWithdrawConfig(WithdrawConfig withdrawConfig) {

        // A null config, or a null list below, returns before the red-packet box is touched, so
        // both sections keep what an earlier load showed.
        if (withdrawConfig == null) {
            return;
        }

        final List<WithdrawConfig.WithdrawListBean> list = withdrawConfig.getWithdrawList();

        if (list == null) {
            return;
        }

        // 设置福利红包
        if (withdrawConfig.getTicket() != null) {
            llRedPackageBox.setVisibility(View.VISIBLE);

            ImageLoader.load(getContext(), ivRedPackage, withdrawConfig.getRedPackUrl());

            // Clicks are attached only when the coupon status is below 2; a used coupon drops the
            // listener an earlier load attached.
            if (withdrawConfig.getTicket().getCouponStatus() < 2) {
                ivRedPackage.setOnClickListener((v) -> {
                    onRedPackClick(v);
                });
            } else {
                ivRedPackage.setOnClickListener(null);
            }

        } else {
            llRedPackageBox.setVisibility(View.GONE);
        }

        //设置提现金额
        llWithdrawContent.removeAllViews();

        for (int i = 0; i < list.size(); i++) {

            final WithdrawConfig.WithdrawListBean bean = list.get(i);

            final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_withdraw_money, llWithdrawContent, false);

            // Only the first item loses its margins so the row starts flush; later items keep the
            // margins from item_withdraw_money.
            if (i == 0) {
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
            }

            // INVISIBLE rather than GONE keeps the badge's space on items without one.
            itemView.findViewById(R.id.iv_subscript).setVisibility(bean.isShow() ? View.VISIBLE : View.INVISIBLE);

            // Index copied for the lambda; list.get(position) in the click handler yields this
            // same bean.
            final int position = i;
            itemView.setOnClickListener((v) -> {
                onWithdrawItemClick(bean, list, position, v);
            });

            ((TextView) itemView.findViewById(R.id.tv_withdraw_money)).setText(bean.getMoney() + "");
            ((TextView) itemView.findViewById(R.id.tv_paid_coin)).setText(bean.getCoin() + "现金豆");

            llWithdrawContent.addView(itemView);
        }
    }

    @SensorsDataInstrumented
    private void onRedPackClick(View v) {
        // The click is tracked under the page and coupon names before the sign-in page opens with
        // its own source label.
        Analytics.trackClick("我的", "5元红包券");
        SignInRouter.open(getContext(), "我的5元红包券");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onWithdrawItemClick(WithdrawConfig.WithdrawListBean bean, List<WithdrawConfig.WithdrawListBean> list, int position, View v) {

        // The new-user tip appears when a badged amount is tapped by a user with fewer than 2
        // sign-ins, unless that item is already selected, in which case the tip stays as it is.
        // Any other tap hides it.
        if (bean.isShow() && userInfo != null && userInfo.getSignCount() < 2) {
            if (!v.isSelected()) {
                rlNewUserWithdrawTips.setVisibility(View.VISIBLE);
            }
        } else {
            rlNewUserWithdrawTips.setVisibility(View.GONE);
        }

        // Only one item stays selected: every row is cleared before the tapped one is marked.
        for (int j = 0; j < llWithdrawContent.getChildCount(); j++) {
            llWithdrawContent.getChildAt(j).setSelected(false);
        }

        v.setSelected(true);

        if (userInfo != null) {

            // Badged amounts are held back until two sign-ins, with the tip above as the only
            // response. Otherwise a withdraw is sent only when the balance covers the item's coin
            // cost: 5000 coins on a 3000-coin item withdraws, 2000 coins shows the low-balance
            // dialog.
            if (bean.isShow() && userInfo.getSignCount() < 2) {
                // 连续签到2天
            } else if (userInfo.getCoin() >= list.get(position).getCoin()) {
                presenter.withdraw(list.get(position).getMoney());
            } else {
                showDialog("余额不足", "去首页赚取更多金豆");
            }
        } else {
            ToastUtil.show(getContext(), "获取数据失败，请稍后重试");
        }

        // Tracked on every tap, whether or not a withdraw was sent.
        Analytics.trackClick("我的", bean.getMoney() + "元提现");

    }

    @Override
    public void showDialog(String title, String text) {
        runOnUiThread(() -> new CommonDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(text)
                .setButton("更多赚钱任务", new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        // After closing the dialog, the button opens the main page on tab 0.
                        ARouter.getInstance()
                                .build("/main/MainPage")
                                .withInt("tabId", 0)
                                .navigation();
                        Analytics.trackClick("余额不足", "更多赚钱任务");
                    }
                }).build().show());
    }

    @Override
    public void showToast(String text) {
        runOnUiThread(() -> ToastUtil.show(getContext(), text));
    }

    @Override
    public void showWithdrawLimit(int singleLimitMoney, int remainWithdrawTimes, int maxWithdrawTimes) {
        String title;
        String msg;
        // With withdraw times left, the chosen amount exceeds what remains of the limit; with none
        // left, today's quota is used up.
        if (remainWithdrawTimes > 0) {
            title = "剩余提现额度不满" + singleLimitMoney + "元";
            msg = "如需提现，请选择其他额度";
        } else {
            title = "今日提现额度已使用完";
            msg = "如需提现，请明日再来";
        }

        // The dialog gets the count already used, max minus remaining: a max of 3 with 1 remaining
        // passes 2 of 3.
        runOnUiThread(() -> new WithdrawLimitDialog(getContext(), title, msg, maxWithdrawTimes - remainWithdrawTimes, maxWithdrawTimes, "我知道了", null).show());
    }

    @Override
    public void showServerMaintenance() {

        String title = "今日服务器维护中";
        String msg = "如需提现，请明日再来";

        runOnUiThread(() -> new CommonDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setButton("我知道了", null)
                .build().show());
    }

    /**
     * This page shows no refresh or loading indicator and no empty state, so these presenter
     * signals are ignored.
     */
    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * tv_mine_title is bound here but matches no case below, so clicks on it do nothing.
     */
    @OnClick({R.id.tv_go_sign, R.id.tv_new_user_sign, R.id.tv_withdraw_records, R.id.iv_setting, R.id.tv_mine_title, R.id.tv_withdraw_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_sign:
                SignInRouter.open(getContext(), "我的连续7天签到");
                Analytics.trackClick("我的", "去签到赚钱");
                break;

            case R.id.tv_new_user_sign:
                SignInRouter.open(getContext(), "我的去签到");
                Analytics.trackClick("我的", "去签到赚钱");
                break;

            case R.id.tv_withdraw_records:
                ARouter.getInstance().build("/withdraw/detail").navigation();
                Analytics.trackClick("我的", "提现明细");
                break;

            case R.id.iv_setting:
                ARouter.getInstance().build("/main/SettingPage").navigation();
                Analytics.trackClick("我的", "设置");
                break;

            case R.id.tv_withdraw_rule:
                ARouter.getInstance()
                        .build("/web/CommonWebViewPage")
                        .withString("title", "提现规则")
                        .withString("html", AssetReader.readText(AppFiles.WITHDRAW_RULE))
                        .navigation();
                break;
        }
    }

}
