/*
 * Tests the Orders tab from the server's orders through to what the app shows and sends. Each test
 * logs in through Jobs, makes and moves orders straight on the server with form POSTs, then starts
 * the app and opens the tab, whose two child fragments list the unfinished and the finished
 * orders. The test subscribes to the app's EventBus and counts "ordernocomplete" events to know
 * the lists have been answered; openOrders registers it and tearDown unregisters it. Rows are read
 * by forcing the ListView to lay out, or by binding every adapter position afresh, and results are
 * checked again by fetching the order from the server.
 */
package com.example.administrator.flyfreeze;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.flyfreeze.activity.ConfirmOrder;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.OrderDetails;
import com.example.administrator.flyfreeze.activity.PaymentActivity;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.fragment.OrderCompleteFragment;
import com.example.administrator.flyfreeze.fragment.OrderNoCompleteFragment;
import com.example.administrator.flyfreeze.utils.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.example.administrator.flyfreeze.Jobs.SEEDED_PHONE;
import static com.example.administrator.flyfreeze.Jobs.click;
import static com.example.administrator.flyfreeze.Jobs.freshShop;
import static com.example.administrator.flyfreeze.Jobs.logIn;
import static com.example.administrator.flyfreeze.Jobs.next;
import static com.example.administrator.flyfreeze.Jobs.post;
import static com.example.administrator.flyfreeze.Jobs.startApp;
import static com.example.administrator.flyfreeze.Jobs.text;
import static com.example.administrator.flyfreeze.Jobs.texts;
import static com.example.administrator.flyfreeze.Jobs.visitAddresses;
import static com.example.administrator.flyfreeze.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the Orders tab: the two lists, pay later, cancel, confirm receipt, return, details. */
@RunWith(ShopTestRunner.class)
public class OrderJobsTest {

    /**
     * One line of product 1001, two at 38.00, so each order's goods total is 76.00 (2 × 38.00).
     * The paid amount checked below, 75.24, equals 76.00 × 0.99.
     */
    private static final String GOODS = "[{\"id\":1001,\"buyCount\":2,\"nowPrice\":\"38.00\",\"buySpecInfo\":{\"specSize\":\"0\"}}]";

    /**
     * Stays null in tests that never log in; openOrders then skips waiting for the lists.
     */
    private String token;
    /**
     * Number of "ordernocomplete" events since openOrders registered this test; JUnit makes a new
     * instance for each test, so it starts at 0.
     */
    private int loads;

    @Before
    public void setUp() {
        // Every test starts from the seed orders and accounts; this class never touches the cart.
        freshShop();
    }

    /** 未完成 lists the unpaid and the paid orders, 已完成 the received one; a pull reloads both. */
    @Test
    public void ordersTabListsAndRefreshes() throws JSONException {
        token = logIn(SEEDED_PHONE);
        // Made, paid cash on delivery and then confirmed received, so it goes to the finished
        // list.
        String received = order("cod", null);
        post(Config.SUREORDER, "token", token, "orderId", received);
        // A cancelled order, which neither list shows.
        post(Config.CANCELORDER, "orderId", order(null, null));
        // The unfinished list gets one paid and one unpaid order; the assertions below expect the
        // later-made unpaid one at row 0.
        order("cod", null);
        order(null, null);
        openOrders();
        List<View> unfinished = rows(OrderNoCompleteFragment.class);
        assertEquals(2, unfinished.size());
        View unpaid = unfinished.get(0);
        // ￥76.00 is the undiscounted goods total of an unpaid order.
        assertEquals(Arrays.asList("黑猪梅花肉", "￥76.00", "未支付"), Arrays.asList(text(unpaid, R.id.nocomplete_name),
                text(unpaid, R.id.nocomplete_price), text(unpaid, R.id.nocomplete_state)));
        // Only the prefix is checked, because the order time comes from the server's clock.
        assertTrue(text(unpaid, R.id.nocomplete_time).startsWith("下单时间: 20"));
        assertEquals("配送中", text(unfinished.get(1), R.id.nocomplete_state));
        assertEquals(1, rows(OrderCompleteFragment.class).size());
        View done = rows(OrderCompleteFragment.class).get(0);
        // The received order shows the amount it was paid at, 75.24, not the 76.00 goods total.
        assertEquals("￥75.24", text(done, R.id.complete_price));
        assertTrue(done.findViewById(R.id.complete_tuihuo).isShown());

        // An order made after the lists loaded shows only after the pull reloads them, raising the
        // row count from 2 to 3.
        order(null, null);
        pull();
        assertTrue(GlobalVariable.orderswip.isRefreshing());
        waitFor(() -> rows(OrderNoCompleteFragment.class).size() == 3);
        assertFalse(GlobalVariable.orderswip.isRefreshing());
    }

    /** The Orders tab without a token: no list, the empty view, and its button shows the Category tab. */
    @Test
    public void withoutTokenTheEmptyViewLeadsToCategories() {
        // With no token openOrders returns at once, since its wait accepts token == null.
        MainActivity main = openOrders();
        TextView shop = (TextView) page(OrderNoCompleteFragment.class).getView().findViewById(R.id.common_shop_txt);
        assertTrue(shop.isShown());
        click(shop);
        // The empty view's button switches tabs: the Orders fragment is hidden and the Category
        // button becomes the selected one.
        assertTrue(GlobalVariable.orderFragment.isHidden());
        assertTrue(main.findViewById(R.id.classification_imgbtn).isSelected());
        assertFalse(main.findViewById(R.id.order_imgbtn).isSelected());
        assertTrue(texts(main).contains("新品"));
    }

    /** An unpaid row asks to pay; 去支付 opens ConfirmOrder with its total and goes on to pay it from the wallet. */
    @Test
    public void payLater() throws JSONException {
        token = logIn(SEEDED_PHONE);
        String id = order(null, null);
        // ConfirmOrder needs a ship address on the server, and visitAddresses then makes the app
        // keep it as the default.
        address();
        MainActivity main = openOrders();
        visitAddresses(main);
        click(main, R.id.order_imgbtn);
        View row = waitForRow(OrderNoCompleteFragment.class);
        // Tapping the body of an unpaid row only shows a toast; paying goes through 去支付.
        row.findViewById(R.id.nocomplete_lay).performClick();
        assertEquals("请前往支付订单", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.nocomplete_topay).performClick();
        ConfirmOrder confirm = next(ConfirmOrder.class);
        // ConfirmOrder shows both the goods total and the discounted total.
        assertTrue(texts(confirm).containsAll(Arrays.asList("￥76.00", "￥75.24", "黑猪梅花肉")));
        confirm.findViewById(R.id.confirm_tijao).performClick();
        // Submitting waits for the server's answer on another thread, so the test idles until the
        // next screen has been started.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PaymentActivity payment = next(PaymentActivity.class);
        ((ListView) payment.findViewById(R.id.payment_listview)).setItemChecked(2, true);
        payment.findViewById(R.id.payment_imgbtn).performClick();
        waitFor(() -> "y".equals(serverOrder(id).getString("paystatus")));
        assertEquals("75.24", serverOrder(id).getString("amount"));
        // After payment the row's state changes from 未支付 to 配送中 once the list reloads.
        waitFor(() -> "配送中".equals(text(rows(OrderNoCompleteFragment.class).get(0), R.id.nocomplete_state)));
    }

    /** 取消 → 确定 cancels the order on the server and takes its row away. */
    @Test
    public void cancelOrder() throws JSONException {
        token = logIn(SEEDED_PHONE);
        String id = order(null, null);
        openOrders();
        waitForRow(OrderNoCompleteFragment.class).findViewById(R.id.nocomplete_cancel).performClick();
        confirm("确认取消订单吗?");
        waitFor(() -> rows(OrderNoCompleteFragment.class).isEmpty());
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("cancel", serverOrder(id).getString("status"));
    }

    /** 确认收货 on a paid order moves it to 已完成. */
    @Test
    public void confirmReceipt() throws JSONException {
        token = logIn(SEEDED_PHONE);
        String id = order("cod", null);
        openOrders();
        waitForRow(OrderNoCompleteFragment.class).findViewById(R.id.nocomplete_sureorder).performClick();
        confirm("确认收货?");
        waitFor(() -> rows(OrderNoCompleteFragment.class).isEmpty() && rows(OrderCompleteFragment.class).size() == 1);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("sign", serverOrder(id).getString("status"));
        // From the finished list, the order's details show it done, with the time it was received.
        rows(OrderCompleteFragment.class).get(0).performClick();
        // The finish date is read from the server, because the server sets it when the order is
        // signed.
        assertTrue(texts(next(OrderDetails.class)).containsAll(Arrays.asList("已完成", serverOrder(id).getString("finishdate"))));
    }

    /** 确认收货 on one row, back out of the dialog while it is sent, then 确认收货 on the other row: both rows go. */
    @Test
    public void confirmReceiptOfTwoOrders() throws JSONException {
        token = logIn(SEEDED_PHONE);
        // Rows appear with the later order first, so row 0 below is the newer order and row 1 the
        // older.
        String older = order("cod", null);
        String newer = order("cod", null);
        openOrders();
        waitFor(() -> rows(OrderNoCompleteFragment.class).size() == 2);
        rows(OrderNoCompleteFragment.class).get(0).findViewById(R.id.nocomplete_sureorder).performClick();
        confirm("确认收货?");
        // Backs out of the dialog that is now on top while the first confirmation is still being
        // sent.
        ShadowDialog.getLatestDialog().onBackPressed();
        rows(OrderNoCompleteFragment.class).get(1).findViewById(R.id.nocomplete_sureorder).performClick();
        // Holds the second confirmation dialog open until the first order has gone, so the two
        // requests do not overlap.
        Dialog second = ShadowDialog.getLatestDialog();
        waitFor(() -> "sign".equals(serverOrder(newer).getString("status")) && rows(OrderNoCompleteFragment.class).size() == 1);
        second.findViewById(R.id.alert_right_btn).performClick();
        waitFor(() -> rows(OrderNoCompleteFragment.class).isEmpty() && rows(OrderCompleteFragment.class).size() == 2);
        // Both requests reached the server, so the dialog dismissed by Back did not stop the first
        // one.
        assertEquals("sign", serverOrder(older).getString("status"));
    }

    /** 退货 on a received order → the row shows 退货中 and the server waits for the seller. */
    @Test
    public void returnOrder() throws JSONException {
        token = logIn(SEEDED_PHONE);
        String id = order("cod", null);
        post(Config.SUREORDER, "token", token, "orderId", id);
        openOrders();
        View row = waitForRow(OrderCompleteFragment.class);
        row.findViewById(R.id.complete_tuihuo).performClick();
        confirm("确认退货?");
        waitFor(() -> "退货中".equals(text(row, R.id.complete_topay)));
        assertEquals("确认退货成功", ShadowToast.getTextOfLatestToast());
        assertFalse(row.findViewById(R.id.complete_tuihuo).isShown());
        assertEquals("WAIT_SELLER_AGREE", serverOrder(id).getString("refundStatus"));
        // Bound again, as when it scrolls back, the row still offers no second return.
        waitFor(() -> Arrays.asList("退货中 false").equals(bound(OrderCompleteFragment.class, R.id.complete_topay, R.id.complete_tuihuo)));
    }

    /** A paid order's row opens its details. */
    @Test
    public void orderDetails() throws JSONException {
        token = logIn(SEEDED_PHONE);
        // Paid from the wallet with the 10.00 coupon, so the details show ￥65.24 (75.24 − 10.00)
        // after -￥10.00.
        String id = order("wallet", "10.00");
        openOrders();
        waitForRow(OrderNoCompleteFragment.class).findViewById(R.id.nocomplete_lay).performClick();
        OrderDetails details = next(OrderDetails.class);
        JSONObject o = serverOrder(id);
        List<String> shown = texts(details);
        // The address line comes from the fields that address() posted.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("配送中", "￥76.00", "￥75.24", "-￥10.00", "￥65.24",
                "李四        电话：13900000000\n\n山东省潍坊市胜利街2号", o.getString("orderNo"), o.getString("createdate"),
                "暂无信息", "请按时送达")));
    }

    /** Which status shows in which list, with which buttons and state text. */
    @Test
    public void statusesPickListAndButtons() {
        token = logIn(SEEDED_PHONE);
        openOrders();
        // Each entry is status, paystatus and refundStatus (or null), covering each status the
        // lists tell apart.
        String[][] orders = {{"init", "n", null}, {"pass", "y", null}, {"send", "y", null}, {"sign", "y", null},
                {"sign", "y", "WAIT_SELLER_AGREE"}, {"sign", "y", "REFUND_SUCCESS"}, {"sign", "y", "SELLER_REFUSE_BUYER"},
                {"finish", "y", null}, {"cancel", "n", null}};
        // The array starts with an entry that has an empty orders list, ahead of the nine made
        // from the table.
        StringBuilder json = new StringBuilder("[{\"status\":\"init\",\"paystatus\":\"n\",\"orders\":[]}");
        for (String[] o : orders) {
            // A null refundStatus is passed to %s as null and prints as the bare word null, which
            // is a JSON null; any other value is written quoted.
            json.append(String.format(",{\"status\":\"%s\",\"paystatus\":\"%s\",\"refundStatus\":%s,\"ptotal\":\"1.00\","
                    + "\"amount\":\"1.00\",\"orders\":[{\"productName\":\"p\"}]}", o[0], o[1], o[2] == null ? null : "\"" + o[2] + "\""));
        }
        MessageEvent event = new MessageEvent("ordernocomplete");
        event.setOrderFragmentBean(JsonUtil.getOrder(json + "]"));
        // One event feeds both lists, as if the server had answered: three rows go to the
        // unfinished list, five to the finished list and the cancelled order to neither.
        EventBus.getDefault().post(event);
        ShadowLooper.idleMainLooper();
        // The state text, then which of 取消, 去支付, 确认收货 show.
        assertEquals(Arrays.asList("未支付 true true false", "配送中 false false true", "配送中 false false true"),
                bound(OrderNoCompleteFragment.class, R.id.nocomplete_state, R.id.nocomplete_cancel, R.id.nocomplete_topay, R.id.nocomplete_sureorder));
        // The state text (when shown), then whether 退货 shows.
        assertEquals(Arrays.asList("true", "退货中 false", "已完成 false", "退货申请被拒 false", "已完成 false"),
                bound(OrderCompleteFragment.class, R.id.complete_topay, R.id.complete_tuihuo));
    }

    /** The server refuses what the shown rows no longer allow; 取消 in the dialog sends nothing. */
    @Test
    public void refusalsShowFailures() throws JSONException {
        token = logIn(SEEDED_PHONE);
        String unpaid = order(null, null);
        String paid = order("cod", null);
        String received = order("cod", null);
        post(Config.SUREORDER, "token", token, "orderId", received);
        openOrders();
        // Row 1 is the unpaid order, because the later-made paid order sits at row 0.
        View unpaidRow = rows(OrderNoCompleteFragment.class).get(1);
        unpaidRow.findViewById(R.id.nocomplete_cancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The left button closes the dialog without sending, so the server still holds the order
        // as init.
        dialog.findViewById(R.id.alert_left_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("init", serverOrder(unpaid).getString("status"));
        // Meanwhile the orders changed elsewhere.
        post(Config.PAYORDER, "token", token, "channel", "cod", "orderNo", unpaid);
        post(Config.SUREORDER, "token", token, "orderId", paid);
        post(Config.ALIREFUND, "token", token, "orderId", received);
        // Each pair is a row index and a button: the first two taps are on the unfinished list,
        // the third on the finished one.
        int[][] taps = {{1, R.id.nocomplete_cancel}, {0, R.id.nocomplete_sureorder}, {0, R.id.complete_tuihuo}};
        String[] failures = {"取消订单失败", "确认收货失败", "确认退货失败"};
        for (int i = 0; i < taps.length; i++) {
            rows(i < 2 ? OrderNoCompleteFragment.class : OrderCompleteFragment.class).get(taps[i][0]).findViewById(taps[i][1]).performClick();
            // The question is not checked here, because the three dialogs ask different things.
            confirm(null);
            String failure = failures[i];
            waitFor(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        }
        // A refusal shows a toast but changes neither list, so the stale rows and their buttons
        // stay.
        assertEquals(2, rows(OrderNoCompleteFragment.class).size());
        assertTrue(rows(OrderCompleteFragment.class).get(0).findViewById(R.id.complete_tuihuo).isShown());
    }

    // ---- helpers ----

    private void address() {
        // A ship address for the logged-in account, used by order() when a coupon is applied and
        // by payLater for ConfirmOrder.
        post(Config.SAVEADDRESS, "token", token, "name", "李四", "mobile", "13900000000",
                "pcadetail", "山东省潍坊市", "address", "胜利街2号");
    }

    /**
     * Id of the account's first address; throws when the server lists none.
     */
    private String addressId() {
        try {
            return post(Config.GETADDRESS, "token", token).getJSONArray("data").getJSONObject(0).getString("id");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes an order on the server; pays it with the channel unless null (and with a coupon of that price, after giving it a ship address). */
    private String order(String channel, String couponPrice) throws JSONException {
        // The server answers with the new order's id and the pay id that PAYORDER needs.
        JSONObject data = post(Config.CREATEORDER, "token", token, "p", GOODS).getJSONObject("data");
        String id = data.getJSONObject("order").getString("id");
        if (channel != null) {
            List<String> params = new ArrayList<>(Arrays.asList("token", token, "channel", channel, "orderNo", id,
                    "orderPayId", data.getString("orderPayId"), "remark", "请按时送达"));
            // Each coupon whose price string equals couponPrice exactly is added as a couponId, so
            // "10.00" matches a coupon priced "10.00" but not one priced "10"; with no match the
            // order is paid without a coupon.
            if (couponPrice != null) {
                address();
                // The order gets the ship address before it is paid.
                post(Config.UPSHOPADDRESS, "orderID", id, "selectAddressID", addressId());
                JSONArray coupons = post(Config.COUPON, "token", token).getJSONArray("data");
                for (int i = 0; i < coupons.length(); i++) {
                    if (couponPrice.equals(coupons.getJSONObject(i).getString("price"))) {
                        params.addAll(Arrays.asList("couponId", coupons.getJSONObject(i).getString("id")));
                    }
                }
            }
            // Makes sure the payment was accepted, so a refused payment fails the test here rather
            // than later.
            assertEquals("0", post(Config.PAYORDER, params.toArray(new String[0])).getString("errorCode"));
        }
        return id;
    }

    private JSONObject serverOrder(String id) throws JSONException {
        // Scans the account's whole order list, since there is no call for one order; throws when
        // the id is not there.
        JSONArray list = post(Config.GETORDER, "token", token).getJSONObject("data").getJSONArray("list");
        for (int i = 0; i < list.length(); i++) {
            if (id.equals(list.getJSONObject(i).getString("id"))) {
                return list.getJSONObject(i);
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** Starts the app and opens the Orders tab; with a token, waits for both lists' answers. */
    private MainActivity openOrders() {
        MainActivity main = startApp();
        // Registers only after startApp, because startApp makes a new default EventBus and an
        // earlier registration would be on the old one.
        EventBus.getDefault().register(this);
        click(main, R.id.order_imgbtn);
        // Two "ordernocomplete" events must arrive after the tab is opened; without a token the
        // condition holds at once.
        waitFor(() -> token == null || loads >= 2);
        return main;
    }

    /**
     * Delivered on the main thread, so loads only grows while waitFor idles the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent event) {
        // Other messages on the bus are ignored.
        loads += "ordernocomplete".equals(event.getMessage()) ? 1 : 0;
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static Fragment page(Class<? extends Fragment> type) {
        // Looks in the child fragments of the Orders tab; throws when the page is missing.
        for (Fragment f : GlobalVariable.orderFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rows the list of that page shows. */
    private static List<View> rows(Class<? extends Fragment> type) {
        ListView list = (ListView) page(type).getView().findViewById(R.id.order_listview);
        // Lays the rows out now, at the list's own size, as the next frame would.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        List<View> rows = new ArrayList<>();
        // Only the rows laid out within the list's height are counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static View waitForRow(Class<? extends Fragment> type) {
        // Waits until exactly one row shows, then returns it.
        waitFor(() -> rows(type).size() == 1);
        return rows(type).get(0);
    }

    /** Each row of the page's list as its adapter binds it: the first view's text if shown, then whether the others show. */
    private static List<String> bound(Class<? extends Fragment> type, int text, int... shown) {
        ListView list = (ListView) page(type).getView().findViewById(R.id.order_listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Binds a new view for every position, with no convertView, so rows beyond the list's
            // height count too. A row whose state text is hidden and whose return button shows
            // gives "true"; "退货中 false" is the text followed by a hidden button.
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder b = new StringBuilder(row.findViewById(text).getVisibility() == View.VISIBLE ? text(row, text) : "");
            for (int id : shown) {
                // A space goes before each flag except when the text part is empty.
                b.append(b.length() > 0 ? " " : "").append(row.findViewById(id).getVisibility() == View.VISIBLE);
            }
            rows.add(b.toString());
        }
        return rows;
    }

    /** Checks the confirm dialog's question (unless null) and taps 确定. */
    private static void confirm(String question) {
        // Takes the latest dialog, so call this right after the tap that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (question != null) {
            assertEquals(question, ((TextView) dialog.findViewById(R.id.alert_message)).getText().toString());
        }
        dialog.findViewById(R.id.alert_right_btn).performClick();
    }

    /** Drags the order list down as a finger does, past the refresh distance. */
    private static void pull() {
        SwipeRefreshLayout swipe = GlobalVariable.orderswip;
        long t = android.os.SystemClock.uptimeMillis();
        // Presses at y=100, then moves from 150 to 1100 in steps of 50, twenty moves, a 1000-pixel
        // drag before lifting at 1100.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int y = 150; y <= 1100; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 500, 1100, 0));
        // The spinner's animation, which no drawing runs here, ends by calling the refresh listener.
        try {
            // Calls the refresh listener itself, so the list reloads as it would when the
            // spinner's animation ends.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
