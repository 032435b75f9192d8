/*
 * Binds VideoDialogRewardActivity's view fields and click handlers from a root view, which
 * defaults to the window's decor view. Each required view is looked up by id and cast to its
 * field's type. The close icon and the reward button both forward debounced clicks to onClose,
 * which tells them apart by view id. unbind clears every field and both listeners and can be
 * called once; a second call throws IllegalStateException.
 */
package com.quavafen.stepaward.module.dialog.videoReward;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.stepaward.R;

public class VideoDialogRewardActivity_ViewBinding implements Unbinder {
  private VideoDialogRewardActivity target;

  private View closeView;

  private View rewardButtonView;

  @UiThread
  public VideoDialogRewardActivity_ViewBinding(VideoDialogRewardActivity target) {
    // Binding against the decor view means any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDialogRewardActivity_ViewBinding(final VideoDialogRewardActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAwardCoin = Utils.findRequiredViewAsType(source, R.id.tv_award_coin, "field 'tvAwardCoin'", TextView.class);
    // A missing required view makes Utils.findRequiredView fail, naming the field and method in the description.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClose'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // The close and reward views are kept so that unbind can detach their listeners.
    closeView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so rapid taps reach onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClose(clickedView);
      }
    });
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'mFlAdContainer'", FrameLayout.class);
    // Because both buttons are wired to onClose, changing either id here also means updating the
    // switch in onClose.
    view = Utils.findRequiredView(source, R.id.ll_get_reward_btn, "field 'mLlGetRewareBtn' and method 'onClose'");
    target.mLlGetRewareBtn = Utils.castView(view, R.id.ll_get_reward_btn, "field 'mLlGetRewareBtn'", LinearLayout.class);
    rewardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClose(clickedView);
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.tvMyCoins = Utils.findRequiredViewAsType(source, R.id.tv_my_coins, "field 'tvMyCoins'", TextView.class);
    target.iv_light = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'iv_light'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDialogRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvAwardCoin = null;
    target.mIvClose = null;
    target.mFlAdContainer = null;
    target.mLlGetRewareBtn = null;
    target.lottieAnimationView = null;
    target.tvMyCoins = null;
    target.iv_light = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    closeView.setOnClickListener(null);
    closeView = null;
    rewardButtonView.setOnClickListener(null);
    rewardButtonView = null;
  }
}
