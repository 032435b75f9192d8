/*
 * Checks the video reward dialog activity against a local AccountServer that lists 300 coins for
 * coinId 7. The dialog shows the reward and the balance and starts its animations and ad. A claim
 * adds the reward to the shared user info and closes, and a second claim of the same id is
 * refused. A claim made before the ad has loaded only shows a toast, and a claim that is followed
 * at once by finish() leaves the balance unchanged.
 */
package com.quavafen.stepaward.module.dialog.videoReward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.bdtracker.UserInfoHolder;
import com.google.gson.Gson;
import com.quavafen.stepaward.AppTest;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.net.bean.account.UserInfo;

import backend.AccountServer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class VideoDialogTest extends AppTest {
    private AccountServer server;

    @Before
    public void startServer() throws Exception {
        // The server records each claimed coinId, so only the first reward request for 7 succeeds.
        // A repeated request gets code 1004.
        server = new AccountServer(AccountServer.PORT, "{\"coin\":26000,\"todayCoin\":10,\"rewards\":{\"7\":300}}");
        // Seeds the shared user info with the same 26000 coins the server holds. The tests expect
        // 26300 there after a successful claim, and 26000 otherwise.
        UserInfoHolder.set(new Gson().fromJson("{\"coin\":26000}", UserInfo.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent intent(String windowName) {
        ARouter.getInstance().build("/main/Dialog/VideoDialogPage").withInt("rewardCoin", 300).withInt("coinId", 7)
                .withInt("coinCode", 2).withInt("coinType", 1).withString("windowName", windowName).navigation();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static VideoDialogRewardActivity open(String windowName) {
        return Robolectric.buildActivity(VideoDialogRewardActivity.class, intent(windowName)).setup().get();
    }

    @Test
    public void watchedVideoClaimsTheRewardAndCloses() throws Exception {
        VideoDialogRewardActivity dialog = open("视频奖励弹窗");
        assertEquals("300", dialog.tvAwardCoin.getText().toString());
        // The expected text implies 10000 coins to a yuan, so 26000 gives 2.60.
        assertEquals("我的现金豆:   26000≈2.60元", dialog.tvMyCoins.getText().toString());
        awaitEvent("pop_show 视频奖励弹窗 ");
        // Advances the paused main looper clock by 400 ms so the animations have started before
        // their state is read.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(dialog.lottieAnimationView.getProgress() > 0);
        assertNotNull(dialog.iv_light.getAnimation());
        assertTrue(dialog.mFlAdContainer.findViewById(R.id.adMarqueeView).isSelected());

        dialog.mLlGetRewareBtn.performClick();
        await(dialog::isFinishing);
        // The server added 300 to 26000 and answered with the whole account; the expected 26300
        // shows that answer reached UserInfoHolder.
        assertEquals(26300, UserInfoHolder.get().getCoin());
        awaitEvent("element_click 幸运金币奖励 观看视频获取幸运金币");

        // The reward of a coinId is granted once.
        VideoDialogRewardActivity again = open(null);
        // The sleep and the idle give the refused HTTP request time to answer and then run what it
        // posted to the main looper. After that the activity must still be open.
        again.mLlGetRewareBtn.performClick();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(again.isFinishing());
        // A null window name must log no pop_show event with an empty name.
        assertFalse(events.toString().contains("pop_show  "));
        again.mIvClose.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void noRewardBeforeTheAdLoadsOrOnceClosing() throws Exception {
        // Built with only create(), before start and resume, the dialog has no ad yet, so a claim
        // only shows a toast.
        ActivityController<VideoDialogRewardActivity> controller = Robolectric.buildActivity(VideoDialogRewardActivity.class, intent(""));
        VideoDialogRewardActivity dialog = controller.create().get();
        dialog.mLlGetRewareBtn.performClick();
        assertEquals("暂无奖励", ShadowToast.getTextOfLatestToast());
        controller.start().resume().visible();

        // Back does not finish the dialog. A claim followed at once by finish() must leave the
        // balance at 26000 once the looper and any request have had time to run.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        dialog.mLlGetRewareBtn.performClick();
        dialog.finish();
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(26000, UserInfoHolder.get().getCoin());
    }
}
