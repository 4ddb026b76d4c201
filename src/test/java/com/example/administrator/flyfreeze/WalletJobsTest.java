/*
 * Drives the wallet screens through Robolectric under ShopTestRunner, against the server that the
 * Jobs helpers post to. Each test starts from setUp's freshShop, freshCart and logIn state, then
 * walks from the main screen by taps: openWallet, openRecharge and openWithdraw each tap a row and
 * take the activity it started with next(...). Balances are checked twice, as text on screen and
 * by posting Config.MYMESSAGE straight to the server with the kept token. Alipay payments go
 * through PayTaskSpy, which Config registers as the shadow of PayTask; it records the order string
 * and then runs PayTask's own payV2.
 */
package com.example.administrator.flyfreeze;

import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.flyfreeze.activity.DetailedActivity;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.RechargeActivity;
import com.example.administrator.flyfreeze.activity.SuccessActivity;
import com.example.administrator.flyfreeze.activity.WalletActivity;
import com.example.administrator.flyfreeze.activity.WithdrawalsActivity;
import com.example.administrator.flyfreeze.adapter.AliDetailAdp;
import com.example.administrator.flyfreeze.bean.AliDetailBean;
import com.example.administrator.flyfreeze.utils.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.example.administrator.flyfreeze.Jobs.SEEDED_PHONE;
import static com.example.administrator.flyfreeze.Jobs.click;
import static com.example.administrator.flyfreeze.Jobs.freshCart;
import static com.example.administrator.flyfreeze.Jobs.freshShop;
import static com.example.administrator.flyfreeze.Jobs.logIn;
import static com.example.administrator.flyfreeze.Jobs.next;
import static com.example.administrator.flyfreeze.Jobs.post;
import static com.example.administrator.flyfreeze.Jobs.startApp;
import static com.example.administrator.flyfreeze.Jobs.texts;
import static com.example.administrator.flyfreeze.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the wallet: the balance, recharge, withdraw, the records. */
@RunWith(ShopTestRunner.class)
@org.robolectric.annotation.Config(shadows = WalletJobsTest.PayTaskSpy.class)
public class WalletJobsTest {

    /**
     * Session token from logIn, reused by serverBalance and by the direct withdrawal posts in
     * recordsNewestFirstAndPaged.
     */
    private String token;

    @Before
    public void setUp() {
        freshShop();
        freshCart();
        token = logIn(SEEDED_PHONE);
    }

    /** My → 钱包 shows the server's balance and leads to recharge, withdraw and the records. */
    @Test
    public void walletShowsBalanceAndLeadsOn() {
        // The test expects a start balance of 500.00, the same figure withdrawRefusals checks on
        // the server.
        WalletActivity wallet = openWallet();
        assertTrue(texts(wallet).contains("500.00"));
        int[] rows = {R.id.wallet_recharge_layout, R.id.wallet_withdrawals_layout, R.id.wallet_detailed_layout};
        Class<?>[] screens = {RechargeActivity.class, WithdrawalsActivity.class, DetailedActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // getNextStartedActivity hands out each started intent once, so each tap is checked
            // against only the screen it opened.
            click(wallet, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** 50 with Alipay: the server gets 5000 and answers the payload; Alipay answers unpaid. */
    @Test
    public void rechargeWithAlipayStaysUnpaid() {
        RechargeActivity recharge = openRecharge();
        // The field is static and outlives a test, so it is cleared first; otherwise a string from
        // an earlier test could pass the check below.
        PayTaskSpy.orderInfo = null;
        recharge(recharge, "50");
        // The toast comes from PayTask's answer, and that answer can only arrive after the server
        // has replied, so the test waits for it.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The server's payload gives back in yuan the amount it got in cents.
        assertTrue(PayTaskSpy.orderInfo, PayTaskSpy.orderInfo.contains("total_amount=50.00"));
        // An unpaid answer must leave the recharge screen open.
        assertFalse(recharge.isFinishing());
    }

    /** An empty amount and one that is not whole are refused before anything is sent. */
    @Test
    public void rechargeChecksTheAmount() {
        RechargeActivity recharge = openRecharge();
        // An empty field is refused on the device with its own toast.
        recharge(recharge, "");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // 12.5 is not whole, so it gets the second toast and no request goes out.
        recharge(recharge, "12.5");
        assertEquals("请输入整数金额", ShadowToast.getTextOfLatestToast());
        // After the wait, the count of exactly 2 shows that no server reply added a third toast.
        settle();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** WeChat recharge: the server answers the pay request, the real SDK finds no WeChat app. */
    @Test
    public void rechargeWithWeChatHandsOverToWeChat() {
        RechargeActivity recharge = openRecharge();
        ListView channels = recharge.findViewById(R.id.recharge_listview);
        // This test treats list position 1 as the WeChat channel.
        channels.performItemClick(channels.getChildAt(1), 1, 1);
        recharge(recharge, "50");
        waitFor(() -> Config.ACTIVITY_LIST.contains(recharge));
        settle();
        assertFalse(recharge.isFinishing());
        // Zero toasts: neither the server nor the WeChat SDK produced a message.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** A withdrawal shows 提现成功 and lowers the balance on the server and in the wallet. */
    @Test
    public void withdrawLowersTheBalance() {
        WalletActivity wallet = openWallet();
        WithdrawalsActivity withdraw = openWithdraw(wallet);
        // Worked number: 500.00 − 120.50 = 379.50, and both checks below expect it.
        withdraw(withdraw, "alipay@example.com", "张三", "120.50");
        waitFor(withdraw::isFinishing);
        SuccessActivity success = next(SuccessActivity.class);
        assertTrue(texts(success).containsAll(Arrays.asList("提现成功", "申请提现成功", "我们会尽快为您处理")));
        assertEquals("379.50", serverBalance());
        // The wallet is resumed by hand because the test expects the balance to be reloaded on
        // resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(wallet);
        assertTrue(texts(wallet).contains("379.50"));
    }

    /** An empty field sends nothing; more than the balance is refused by the server → 请求失败. */
    @Test
    public void withdrawRefusals() {
        WithdrawalsActivity withdraw = openWithdraw(openWallet());
        // The name is only a space, and the test expects the app to treat it as empty.
        withdraw(withdraw, "alipay@example.com", " ", "10");
        settle();
        // Zero toasts: a blank field fails silently and nothing is sent.
        assertEquals(0, ShadowToast.shownToastCount());
        // 500.01 is one cent over the 500.00 balance, so the server refuses it.
        withdraw(withdraw, "alipay@example.com", "张三", "500.01");
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // The only toast is the failure, and the balance below stays at 500.00.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(withdraw.isFinishing());
        assertEquals("500.00", serverBalance());
    }

    /** The server's records, newest first, and the next page when the list is scrolled to its end. */
    @Test
    public void recordsNewestFirstAndPaged() throws Exception {
        // Twelve records of 1.00 to 12.00, posted in that order, so the newest is 12.00.
        for (int i = 1; i <= 12; i++) {
            post(Config.WIHTDRAWALS, "token", token, "amount", i + ".00", "alipay", "a@example.com", "name", "张三");
        }
        WalletActivity wallet = openWallet();
        click(wallet, R.id.wallet_detailed_layout);
        DetailedActivity detailed = next(DetailedActivity.class);
        final ListView list = detailed.findViewById(R.id.detailed_listview);
        // The first page holds 10 of the 12 records.
        waitFor(() -> list.getAdapter().getCount() == 10);
        List<String> shown = texts(detailed);
        // The amount is expected to be the second text after the first 提现 label of the first row.
        int first = shown.indexOf("提现");
        assertEquals("-12.00", shown.get(first + 2));
        // Row 9 is the last loaded row; the looper is idled so the new position takes effect
        // before the listener is called.
        list.setSelection(9);
        ShadowLooper.idleMainLooper();
        // The listener is called by hand with SCROLL_STATE_IDLE, as the end of a real scroll would
        // call it.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second page adds the last 2 records, giving 12.
        waitFor(() -> list.getAdapter().getCount() == 12);
        // Newest first, so the last item, at index 11, is the oldest record, −1.00.
        assertEquals("-1.00", ((AliDetailBean.ListBean) list.getAdapter().getItem(11)).getSqlExpression());
    }

    /** A record that comes without a type shows 其他. */
    @Test
    public void recordWithoutTypeShowsOther() {
        click(openWallet(), R.id.wallet_detailed_layout);
        DetailedActivity detailed = next(DetailedActivity.class);
        ListView list = detailed.findViewById(R.id.detailed_listview);
        // The JSON row has no type field, only an amount.
        AliDetailBean page = JsonUtil.getAliDetail("{\"pagerSize\":1,\"list\":[{\"sqlExpression\":\"+2.00\"}]}");
        ((AliDetailAdp) list.getAdapter()).reloadListView(page.getList(), false);
        ShadowLooper.idleMainLooper();
        // Exactly two texts: the fallback label, then the amount.
        assertEquals(Arrays.asList("其他", "+2.00"), texts(list));
    }

    private WithdrawalsActivity openWithdraw(WalletActivity wallet) {
        click(wallet, R.id.wallet_withdrawals_layout);
        return next(WithdrawalsActivity.class);
    }

    private static void withdraw(WithdrawalsActivity withdraw, String account, String name, String amount) {
        ((EditText) withdraw.findViewById(R.id.withdrawals_alipay)).setText(account);
        ((EditText) withdraw.findViewById(R.id.withdrawals_aliname)).setText(name);
        ((EditText) withdraw.findViewById(R.id.withdrawals_money)).setText(amount);
        // All three fields are filled before the tap, because the tests expect the app to read
        // them on the tap.
        click(withdraw, R.id.withdrawals_imgbtn);
    }

    private RechargeActivity openRecharge() {
        click(openWallet(), R.id.wallet_recharge_layout);
        return next(RechargeActivity.class);
    }

    private static void recharge(RechargeActivity recharge, String amount) {
        ((EditText) recharge.findViewById(R.id.recharge_edit)).setText(amount);
        // The amount is set before the tap.
        click(recharge, R.id.recharge_imgbtn);
    }

    /** Starts the app, shows My until it has loaded the balance, and taps 钱包. */
    private WalletActivity openWallet() {
        final MainActivity main = startApp();
        // The text is built before the tap, so waitFor can tell when My has finished loading the
        // balance.
        final String balance = serverBalance() + "元";
        click(main, R.id.my_imgbtn);
        waitFor(() -> texts(main).contains(balance));
        // The wallet row is tapped only after the balance shows.
        click(main, R.id.wallet_layout);
        return next(WalletActivity.class);
    }

    /** Gives a request that should not have been sent the time to be answered. */
    private static void settle() {
        try {
            // The server reply arrives off the main thread, so real time passes first; the idle
            // then runs any callbacks the reply posted.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    private String serverBalance() {
        try {
            // Reads data.account.amount from the MYMESSAGE reply as a two-decimal string, such as
            // "500.00".
            return post(Config.MYMESSAGE, "token", token).getJSONObject("data").getJSONObject("account").getString("amount");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps the order string the app hands to Alipay, and lets the Alipay stand-in answer. */
    @Implements(PayTask.class)
    public static class PayTaskSpy {
        /**
         * Static, so the tests can read it without holding the shadow instance.
         */
        static String orderInfo;
        @RealObject
        PayTask real;

        @Implementation
        protected Map<String, String> payV2(String info, boolean showLoading) {
            orderInfo = info;
            // Shadow.directlyOn runs PayTask's own payV2 and skips this shadow, so the app gets
            // that method's answer unchanged.
            return Shadow.directlyOn(real, PayTask.class, "payV2",
                    ClassParameter.from(String.class, info), ClassParameter.from(boolean.class, showLoading));
        }
    }
}
