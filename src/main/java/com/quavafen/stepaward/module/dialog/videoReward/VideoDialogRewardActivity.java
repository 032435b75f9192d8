/*
 * Runs a reward dialog screen reached through its ARouter path. It displays the injected coin
 * amount and, when a user is held, that user's coin balance with its converted value. initViews
 * starts the animations, loads a banner ad into its container and a rewarded video ad, and reports
 * a pop_show event. Tapping the reward button plays the video only after the video's onLoaded
 * callback has fired. A completed video asks the VideoRewardPresenter to claim with the injected
 * coin fields, and onRewardClaimed closes the screen. The back key does nothing, and onDestroy
 * releases both ad loaders.
 */
package com.quavafen.stepaward.module.dialog.videoReward;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.bdtracker.UserInfoHolder;
import com.bytedance.bdtracker.BasePresenter;
import com.bytedance.bdtracker.Analytics;
import com.bytedance.bdtracker.VideoRewardView;
import com.bytedance.bdtracker.VideoRewardPresenter;
import com.bytedance.bdtracker.AdListener;
import com.bytedance.bdtracker.AdLoader;
import com.bytedance.bdtracker.AdViewHelper;
import com.bytedance.bdtracker.AppLog;
import com.bytedance.bdtracker.MarqueeUtil;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.activity.BaseSimpleActivity;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/main/Dialog/VideoDialogPage")
public class VideoDialogRewardActivity extends BaseSimpleActivity implements VideoRewardView {
   /**
    * These view fields are assigned by VideoDialogRewardActivity_ViewBinding, so they can only be
    * used once binding has run.
    */
   @BindView(R.id.tv_award_coin)
   TextView        tvAwardCoin;
   @BindView(R.id.iv_close)
   ImageView       mIvClose;
   @BindView(R.id.fl_ad_container)
   FrameLayout     mFlAdContainer;
   @BindView(R.id.ll_get_reward_btn)
   LinearLayout    mLlGetRewareBtn;
   @BindView(R.id.lottieAnimView)
   LottieAnimationView lottieAnimationView;
   @BindView(R.id.tv_my_coins)
   TextView tvMyCoins;
   @BindView(R.id.iv_light)
   ImageView        iv_light;

   /**
    * These fields are filled from intent extras of the same names; with no initializers, the int
    * and boolean fields stay 0 and false when an extra is absent.
    */
   @Autowired
   int rewardCoin;
   @Autowired
   int coinId;
   @Autowired
   int coinCode;
   @Autowired
   int coinType;
   @Autowired
   boolean hasShowCloseAd;
   @Autowired
   String windowName;

   private AdLoader bannerAd;
   private AdLoader videoAd;

   /**
    * Becomes true only in the video ad's onLoaded callback and is never reset, so it gates the
    * reward button.
    */
   private boolean videoRewardReady;
   private boolean rewardClaimed = false;

   @Override
   public BasePresenter providePresenter() {
      return createPresenter();
   }

   /**
    * Kept protected and separate from providePresenter so a subclass can supply a different
    * VideoRewardPresenter.
    */
   protected VideoRewardPresenter createPresenter() {
      return new VideoRewardPresenter(this, this);
   }

   @Override
   public void initViews() {
      tvAwardCoin.setText(String.valueOf(rewardCoin));
      // With no user held, tvMyCoins keeps whatever text the layout gives it.
      if(UserInfoHolder.get() != null){
         int coin = UserInfoHolder.get().getCoin();
         // The balance is divided by 10000 and shown to two decimals, for example 25000 becomes
         // "2.50".
         String coinStr ="我的现金豆:   "+coin+"≈"+String.format("%.2f",coin*1.0f/10000)+"元";
         SpannableStringBuilder stringBuilder=new SpannableStringBuilder(coinStr);
         int  symbolIndex = coinStr.indexOf("≈");
         ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.parseColor("#FB6C13"));
         // The orange span runs from just after the "≈" to the end, covering the converted value
         // and its unit.
         stringBuilder.setSpan(foregroundColorSpan,symbolIndex+1,stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
         // The image span covers the three characters after ":", which are the three spaces, so
         // the coin icon is drawn in their place.
         stringBuilder.setSpan(new ImageSpan(this, R.mipmap.video_dialog_coin),coinStr.indexOf(":")+1,coinStr.indexOf(":")+4,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
         tvMyCoins.setText(stringBuilder);
      }

      lottieAnimationView.setImageAssetsFolder("anim/images/");
      lottieAnimationView.setAnimation("anim/data.json");
      lottieAnimationView.setRepeatCount(0);
      // With a repeat count of 0, the Lottie animation plays once, starting 400 ms after
      // initViews.
      lottieAnimationView.postDelayed(()->playLottieAnimation(),400);
      Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
      iv_light.startAnimation(rotateAnim);
      // The reward button pulses between 97% and 101% of its size around its centre, taking 300 ms
      // each way and reversing forever.
      ScaleAnimation scaleAnimation = new ScaleAnimation(
              0.97f, 1.01f, 0.97f, 1.01f , Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
      scaleAnimation.setDuration(300);//设置动画持续时间
      scaleAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
      scaleAnimation.setRepeatMode(Animation.REVERSE);
      mLlGetRewareBtn.startAnimation(scaleAnimation);
      loadBannerAd();
      loadVideoAd();

      trackPopShow();
   }

   private void playLottieAnimation(){
      lottieAnimationView.playAnimation();
   }

   private void trackPopShow(){
      if(TextUtils.isEmpty(windowName)) return;
      // JSONException can only come from put; it is logged and the event is not sent.
      try {
         JSONObject paramsJsonObject = new JSONObject();
         paramsJsonObject.put("window_name",windowName);
         Analytics.track("pop_show",paramsJsonObject);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_video_dialog;
   }

   /**
    * Both the close icon and the reward button are routed here, and the view id decides which
    * action runs.
    */
   @OnClick({R.id.iv_close, R.id.ll_get_reward_btn})
   public void onClose(View view) {
      switch (view.getId()) {
         case R.id.iv_close:
            finish();
            break;
         case R.id.ll_get_reward_btn:
            Analytics.trackClick("幸运金币奖励", "观看视频获取幸运金币");
            // A tap before the video has loaded shows a toast and does nothing else.
            if (videoAd == null || !videoRewardReady) {
               Toast.makeText(getApplicationContext(), "暂无奖励", Toast.LENGTH_LONG).show();
            } else {
               videoAd.show();
            }
            break;
      }
   }

   private void loadVideoAd() {
      AdViewHelper adRequest = new AdViewHelper();
      // Unlike the banner request, this request has no container set.
      videoAd = new AdLoader(this, "146", adRequest,
          new AdListener() {
            @Override
            public void onLoaded() {
               videoRewardReady = true;
            }

            @Override
            public void onVideoComplete() {
               AppLog.i("VideoDialog", "onVideoFinish");
               // Once the screen has finished, the finished video grants nothing.
               if (VideoDialogRewardActivity.this.finished) {
                  return;
               }
               ((VideoRewardPresenter) VideoDialogRewardActivity.this.presenter).claimReward(coinCode, coinId, coinType);
            }
          });
      videoAd.load();
   }

   private void loadBannerAd() {
      AdViewHelper adRequest = new AdViewHelper();
      adRequest.setContainer(mFlAdContainer);
      bannerAd = new AdLoader(this, "145", adRequest,
          new AdListener() {
            @Override
            public void onLoaded() {
               // The banner is shown as soon as it loads, and the marquee view inside the ad
               // container is started after it.
               bannerAd.show();
               MarqueeUtil.start(mFlAdContainer.findViewById(R.id.adMarqueeView));
            }
          });
      bannerAd.load();
   }

   /**
    * Left empty so the back key cannot close this dialog; it closes through the close icon or onRewardClaimed().
    */
   @Override
   public void onBackPressed() {

   }

   @Override
   public void D_() {

   }

   @Override
   public void E_() {

   }

   @Override
   public void g() {

   }

   @Override
   public void onRewardClaimed() {
      // Reaching this callback is what closes the screen after a successful claim.
      finish();
   }

   @Override
   public boolean J_() {
      return true;
   }

   @Override
   public void f() {

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The null checks cover a destroy that happens before initViews created the loaders; nulling
      // the fields afterwards keeps the released loaders from being used again.
      if (bannerAd != null) {
         bannerAd.release();
         bannerAd = null;
      }
      if (videoAd != null) {
         videoAd.release();
         videoAd = null;
      }
   }
}
