/*
 * Binds MineFragment's view fields to views of its inflated layout by id and sends clicks on six
 * views to its onViewClicked; unbind clears the fields and removes the listener.
 * ButterKnife.bind(target, view) finds this class by its _ViewBinding suffix and calls the
 * constructor, so the field names and ids here must match MineFragment and its layout.
 */
package com.quavafen.stepaward.module.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavafen.stepaward.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept so unbind can remove the shared listener from the same six views; null once unbound.
   */
  private View[] clickViews;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view is of another type, so binding fails at once instead of leaving
    // a null field.
    target.llWithdrawContent = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_content, "field 'llWithdrawContent'", LinearLayout.class);
    target.tvNewUserSignTips = Utils.findRequiredViewAsType(source, R.id.tv_new_user_sign_tips, "field 'tvNewUserSignTips'", TextView.class);
    target.rlNewUserWithdrawTips = Utils.findRequiredViewAsType(source, R.id.rl_new_user_withdraw_tips, "field 'rlNewUserWithdrawTips'", RelativeLayout.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvTodayCoin = Utils.findRequiredViewAsType(source, R.id.tv_today_coin, "field 'tvTodayCoin'", TextView.class);
    // tv_go_sign is both a field and a click target, so it is looked up once and castView checks
    // its type separately.
    View goSign = Utils.findRequiredView(source, R.id.tv_go_sign, "field 'tvGoSign' and method 'onViewClicked'");
    target.tvGoSign = Utils.castView(goSign, R.id.tv_go_sign, "field 'tvGoSign'", TextView.class);
    target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_red_package, "field 'ivRedPackage'", ImageView.class);
    target.llRedPackageBox = Utils.findRequiredViewAsType(source, R.id.ll_red_package_box, "field 'llRedPackageBox'", LinearLayout.class);
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
    // tv_mine_title is also among the click views below; both lookups return the same view.
    target.tvMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tvMineTitle'", TextView.class);
    target.tvTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_money, "field 'tvTransferMoney'", TextView.class);
    target.ivGoldPigAward = Utils.findRequiredViewAsType(source, R.id.iv_gold_pig_award, "field 'ivGoldPigAward'", ImageView.class);

    // One listener for all the ids of @OnClick; the debouncing drops rapid repeat taps.
    clickViews = new View[] {goSign,
        Utils.findRequiredView(source, R.id.tv_new_user_sign, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_withdraw_records, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_mine_title, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_withdraw_rule, "method 'onViewClicked'")};
    // One instance serves all six views, so a tap on one also blocks taps on the others until the
    // main looper runs ButterKnife's re-enable.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is handed on, so onViewClicked has to tell the six apart by id.
        target.onViewClicked(clickedView);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    // The fragment keeps no references to views of a destroyed layout.
    target.llWithdrawContent = null;
    target.tvNewUserSignTips = null;
    target.rlNewUserWithdrawTips = null;
    target.tvCoin = null;
    target.tvTodayCoin = null;
    target.tvGoSign = null;
    target.ivRedPackage = null;
    target.llRedPackageBox = null;
    target.flAdContainer = null;
    target.tvMineTitle = null;
    target.tvTransferMoney = null;
    target.ivGoldPigAward = null;

    // Removes the listener so detached views no longer call back into the fragment.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
