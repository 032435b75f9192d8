/*
 * Hosts a StepRewardDialog in an activity reached through its ARouter path, building the dialog
 * from the step count, reward type and window name injected from the launch intent. Closing the
 * dialog finishes the activity. Claiming opens the coin award dialog with the coin configuration
 * and leaves this activity running. The back key is swallowed, so the dialog's own close action is
 * what ends the screen, and onDestroy dismisses a dialog that is still showing.
 */
package com.quavafen.stepaward.module.dialog.stepReward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.bdtracker.StepRewardDialog;
import com.quavafen.stepaward.R;

@Route(path = "/main/Dialog/ShowStepRewardDialogActivity")
public class ShowStepRewardDialogActivity extends AppCompatActivity {

   @Autowired
   int rewardType;

   @Autowired
   String windowName;

   @Autowired
   int stepCount;

   @Autowired
   String coinConfig;


   private StepRewardDialog rewardDialog;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection must run before the fields are read below, otherwise stepCount, rewardType and
      // windowName keep their defaults of 0, 0 and null.
      ARouter.getInstance().inject(this);
      setContentView(R.layout.activity_show_countdown_dialog);
      // A missing window name is passed on as an empty string rather than null.
      rewardDialog = new StepRewardDialog(this, stepCount, rewardType, windowName == null ? "":windowName);
      rewardDialog.setListener(new StepRewardDialog.Listener() {
         @Override
         public void onClose() {
            finish();
         }

         @Override
         public void onClaim() {
            // Claiming does not call finish(), so this activity stays underneath the coin award
            // dialog until onClose fires.
            openCoinAward();
         }
      });
      rewardDialog.show();
   }

   private void openCoinAward(){
      // With no coin configuration, a claim opens nothing.
      if(TextUtils.isEmpty(coinConfig)) return;
      Postcard postcard = ARouter.getInstance().build("/main/Dialog/CoinAwardDialog");
      // isMergeCoin is always sent as true from this screen.
      postcard.withString("config",coinConfig)
              .withBoolean("isMergeCoin",true)
              .navigation();
   }

   /**
    * Both the back callback and the KEYCODE_BACK check in onKeyDown consume the back key, so
    * neither path closes the screen.
    */
   @Override
   public void onBackPressed() {

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Dismissing here keeps the dialog's window from outliving the activity that owns it.
      if (rewardDialog != null && rewardDialog.isShowing()) {
         rewardDialog.dismiss();
      }
   }
}
