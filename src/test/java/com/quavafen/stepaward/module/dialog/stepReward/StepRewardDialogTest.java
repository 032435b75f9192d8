/*
 * Checks the step reward dialog activity, reached through ARouter with 6500 steps and reward type
 * 3. The dialog shows both numbers and logs a pop_show event. Claiming navigates to the coin award
 * dialog path with the config and isMergeCoin set, and only the close icon finishes the screen.
 * With a null config, a claim leaves lost() empty and the screen open.
 */
package com.quavafen.stepaward.module.dialog.stepReward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.stepaward.AppTest;
import com.quavafen.stepaward.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StepRewardDialogTest extends AppTest {

    /**
     * Robolectric does not launch the started activity, so the intent is taken back from the
     * application's shadow and the activity is built from it, carrying the extras ARouter put in.
     */
    private ShowStepRewardDialogActivity open(String coinConfig) {
        ARouter.getInstance().build("/main/Dialog/ShowStepRewardDialogActivity").withInt("stepCount", 6500)
                .withInt("rewardType", 3).withString("windowName", "步数奖励弹窗").withString("coinConfig", coinConfig)
                .navigation();
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ShowStepRewardDialogActivity.class, intent).setup().get();
    }

    @Test
    public void claimOpensTheCoinAwardWithTheConfig() throws Exception {
        ShowStepRewardDialogActivity activity = open("{\"coin\":88}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("6500", ((TextView) dialog.findViewById(R.id.tv_step_count)).getText().toString());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tv_reward)).getText().toString());
        awaitEvent("pop_show 步数奖励弹窗 ");

        dialog.findViewById(R.id.tv_claim).performClick();
        Postcard postcard = lost();
        assertEquals("/main/Dialog/CoinAwardDialog", postcard.getPath());
        assertEquals("{\"coin\":88}", postcard.getExtras().getString("config"));
        assertTrue(postcard.getExtras().getBoolean("isMergeCoin"));

        // Neither the back press nor the back key may finish the activity; only the close icon
        // does.
        activity.onBackPressed();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void claimWithoutCoinConfigKeepsTheScreen() {
        // With a null coinConfig, claiming must leave lost() null and the activity open.
        ShowStepRewardDialogActivity activity = open(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_claim).performClick();
        assertNull(lost());
        assertFalse(activity.isFinishing());
    }
}
