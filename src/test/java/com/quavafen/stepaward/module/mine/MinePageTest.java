/*
 * Checks the Mine fragment inside MainActivity against a local AccountServer holding one account
 * that account() builds, with each test appending JSON fields. open() starts the server and the
 * activity, then waits until the balance and the withdraw options are shown. The tests click
 * options, entries and visibility changes and check texts, dialogs, toasts, logged events and
 * router postcards. The server's account changes with each withdraw and the port is fixed, so each
 * test opens its own account and stopServer frees the port afterwards.
 */
package com.quavafen.stepaward.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.quavafen.stepaward.AppTest;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.net.bean.account.UserInfo;
import com.quavafen.stepaward.module.main.MainActivity;

import backend.AccountServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MinePageTest extends AppTest {
    /**
     * Uses the server's /img/ context, which answers any path under it with placeholder.png, so
     * image loads succeed.
     */
    private static final String IMG = "http://127.0.0.1:8105/img/p.png";
    private AccountServer server;
    private MineFragment page;

    /** An account of 25000 coins, 300 today, one sign-in; options 1 (new user), 2 and 5 yuan. */
    private static String account(String more) {
        // The server finds an option in withdrawList by its money. Only the 1 yuan option sets
        // show. dailyLimitMoney 4 and maxWithdrawTimes 3 are the limits that
        // limitsAndMaintenanceRefuse pushes against, and any extra fields must begin with a comma.
        return "{\"coin\":25000,\"todayCoin\":300,\"signCount\":1,\"maxWithdrawTimes\":3,\"dailyLimitMoney\":4,"
                + "\"withdrawList\":[{\"money\":1,\"coin\":10000,\"show\":true},{\"money\":2,\"coin\":20000},"
                + "{\"money\":5,\"coin\":50000}],\"maintenance\":false" + more + "}";
    }

    /**
     * Each call replaces the server field. A caller that opens twice must stop the earlier server
     * first, or the new one cannot bind the same port.
     */
    private void open(String account) throws Exception {
        server = new AccountServer(AccountServer.PORT, account);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast assumes the fragment in fl_content after setup is the MineFragment.
        page = (MineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        await(() -> page.llWithdrawContent.getChildCount() > 0 && page.tvCoin.length() > 0);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private View option(int i) {
        return page.llWithdrawContent.getChildAt(i);
    }

    /**
     * Gives an empty string when there is no dialog or no such view, so await conditions can poll
     * before a dialog appears without throwing.
     */
    private static String text(Dialog dialog, int id) {
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void showsTheAccount() throws Exception {
        open(account(",\"ticket\":{\"couponStatus\":1},\"redPackUrl\":\"" + IMG + "\",\"goldPigUrl\":\"" + IMG + "\""));
        assertEquals("25000", page.tvCoin.getText().toString());
        assertEquals("+300", page.tvTodayCoin.getText().toString());
        // 25000 coins at 10000 per yuan gives 2.50.
        assertEquals("约2.50元", page.tvTransferMoney.getText().toString());
        assertEquals(3, page.llWithdrawContent.getChildCount());
        // Option 1 is the 2 yuan entry, costing 20000 coins.
        assertEquals("2", ((TextView) option(1).findViewById(R.id.tv_withdraw_money)).getText().toString());
        assertEquals("20000现金豆", ((TextView) option(1).findViewById(R.id.tv_paid_coin)).getText().toString());
        // Only the first option has show true. The others keep their subscript INVISIBLE, not
        // GONE.
        assertEquals(View.VISIBLE, option(0).findViewById(R.id.iv_subscript).getVisibility());
        assertEquals(View.INVISIBLE, option(1).findViewById(R.id.iv_subscript).getVisibility());
        assertEquals(View.VISIBLE, page.llRedPackageBox.getVisibility());
        assertEquals(View.VISIBLE, page.ivGoldPigAward.getVisibility());
        await(() -> page.ivGoldPigAward.getDrawable() != null);
        // The first load only sets the baseline: today's earlier coins are no new gain.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noTicketNoRedPacketNoPigUrlNoPig() throws Exception {
        open(account(""));
        // Without a ticket and a goldPigUrl, both entries are GONE.
        assertEquals(View.GONE, page.llRedPackageBox.getVisibility());
        assertEquals(View.GONE, page.ivGoldPigAward.getVisibility());
    }

    @Test
    public void coveredOptionWithdrawsAndTheBalanceFalls() throws Exception {
        open(account(""));
        // 25000 coins cover option 1's 20000. With 0 of 3 withdrawals and 0 of 4 yuan used, the
        // server takes the coins and the balance shown becomes 25000 − 20000 = 5000.
        option(1).performClick();
        await(() -> page.tvCoin.getText().toString().equals("5000"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        awaitEvent("element_click 我的 2元提现");
    }

    @Test
    public void uncoveredOptionAsksToEarnMore() throws Exception {
        open(account(""));
        // Option 2 costs 50000 of the 25000 coins. The dialog is read right after the click
        // without waiting, so the page refuses without a server round trip. Its button dismisses
        // the dialog and starts MainActivity.
        option(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("余额不足", text(dialog, R.id.tv_title));
        dialog.findViewById(R.id.tv_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newUserOptionBeforeTwoSignInsOnlyShowsTheTip() throws Exception {
        open(account(""));
        // With signCount 1, clicking the 1 yuan option only shows the tip and selects it. The
        // sleep and idle check that no request comes back with a toast.
        option(0).performClick();
        assertEquals(View.VISIBLE, page.rlNewUserWithdrawTips.getVisibility());
        assertTrue(option(0).isSelected());
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void limitsAndMaintenanceRefuse() throws Exception {
        // withdrawnMoney 3 leaves 4 − 3 = 1 yuan of today's limit, less than the 2 yuan option.
        // The server answers code 1002, and the dialog shows one of three times used.
        open(account(",\"withdrawTimes\":1,\"withdrawnMoney\":3"));
        option(1).performClick();
        await(() -> text(ShadowDialog.getLatestDialog(), R.id.tv_title).equals("剩余提现额度不满2元"));
        assertEquals("今日已提现1/3次", text(ShadowDialog.getLatestDialog(), R.id.tv_times));
        server.stop();

        // withdrawTimes 3 reaches maxWithdrawTimes 3, the other condition of the same refusal.
        open(account(",\"withdrawTimes\":3"));
        option(1).performClick();
        await(() -> text(ShadowDialog.getLatestDialog(), R.id.tv_title).equals("今日提现额度已使用完"));
        assertEquals("今日已提现3/3次", text(ShadowDialog.getLatestDialog(), R.id.tv_times));
        server.stop();

        // The replace removes the false that account() puts in, so the account holds only
        // maintenance true.
        open(account(",\"maintenance\":true").replace(",\"maintenance\":false", ""));
        option(1).performClick();
        await(() -> text(ShadowDialog.getLatestDialog(), R.id.tv_title).equals("今日服务器维护中"));
        // With the server stopped, the request fails and the page shows the network error toast
        // instead of a dialog.
        server.stop();
        option(1).performClick();
        await(() -> "网络出错，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void risingTodayCoinsAreTold() throws Exception {
        open(account(""));
        // The new server has todayCoin raised from 300 to 450. Making the page visible must reload
        // it and show the gain of 450 − 300 = +150.
        server.stop();
        server = new AccountServer(AccountServer.PORT, account("").replace("\"todayCoin\":300", "\"todayCoin\":450"));
        page.setUserVisibleHint(true);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("+150", text(ShadowDialog.getLatestDialog(), R.id.tv_coin));
        ShadowDialog.getLatestDialog().dismiss();
        // The presenter may answer off the main thread.
        UserInfo info = new Gson().fromJson(account("").replace("\"todayCoin\":300", "\"todayCoin\":600"), UserInfo.class);
        // Collects anything thrown on the background thread, since an uncaught exception there
        // would not fail the test on its own.
        List<Throwable> thrown = new ArrayList<>();
        Thread presenter = new Thread(() -> page.showUserInfo(info));
        presenter.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        presenter.start();
        presenter.join();
        assertEquals(List.of(), thrown);
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        // The baseline is now 450, so 600 gives another +150.
        assertEquals("+150", text(ShadowDialog.getLatestDialog(), R.id.tv_coin));
        ShadowDialog.getLatestDialog().dismiss();
        server.stop();
        // todayCoin falling to 100 updates the text but raises no new dialog. The dialog checked
        // afterwards is the one dismissed before.
        server = new AccountServer(AccountServer.PORT, account("").replace("\"todayCoin\":300", "\"todayCoin\":100"));
        page.setUserVisibleHint(true);
        await(() -> page.tvTodayCoin.getText().toString().equals("+100"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void entriesMakeTheirRouterRequests() throws Exception {
        open(account(",\"ticket\":{\"couponStatus\":1},\"goldPigUrl\":\"" + IMG + "\",\"jumpUrl\":\"http://pig\""));
        page.getView().findViewById(R.id.tv_withdraw_records).performClick();
        assertEquals("/withdraw/detail", lost().getPath());
        awaitEvent("element_click 我的 提现明细");
        page.getView().findViewById(R.id.iv_setting).performClick();
        assertEquals("/main/SettingPage", lost().getPath());
        page.getView().findViewById(R.id.tv_withdraw_rule).performClick();
        Postcard rule = lost();
        assertEquals("/web/CommonWebViewPage", rule.getPath());
        assertEquals("提现规则", rule.getExtras().getString("title"));
        assertTrue(rule.getExtras().getString("html").contains("<h3>提现规则</h3>"));
        // The sign and red packet entries are checked only by their source extra. The pig icon
        // passes the account's jumpUrl as url.
        page.tvGoSign.performClick();
        assertEquals("我的连续7天签到", lost().getExtras().getString("source"));
        page.ivRedPackage.performClick();
        assertEquals("我的5元红包券", lost().getExtras().getString("source"));
        page.ivGoldPigAward.performClick();
        assertEquals("http://pig", lost().getExtras().getString("url"));
    }

    @Test
    public void visiblePageLoadsTheAdReplacingThePreviousOne() throws Exception {
        open(account(""));
        // The container must hold one ad view whose text contains 147. After the page becomes
        // visible again, a new view replaces that one rather than being added beside it.
        await(() -> page.flAdContainer.getChildCount() == 1);
        TextView ad = page.flAdContainer.findViewById(R.id.adMarqueeView);
        assertTrue(ad.getText().toString().contains("147"));
        page.setUserVisibleHint(true);
        await(() -> page.flAdContainer.getChildAt(0) != ad);
        assertEquals(1, page.flAdContainer.getChildCount());
    }
}
