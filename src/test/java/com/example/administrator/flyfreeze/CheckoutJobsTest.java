/*
 * Robolectric tests that walk the shop's cart, order confirmation, coupon and payment screens by
 * tapping real views, then check both the screens and the server's answers fetched through
 * Jobs.post. Each test logs in or fills the cart table, starts the app with startApp, and moves
 * from screen to screen with the helpers at the bottom. Robolectric only records the intents the
 * app starts, so await and awaitIntent wait for the next recorded intent and build that activity
 * themselves. The tests share the cart table in dao, the application in app, and static state such
 * as GlobalVariable.beizhu and Config.ACTIVITY_LIST.
 */
package com.example.administrator.flyfreeze;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.flyfreeze.activity.AddressManage;
import com.example.administrator.flyfreeze.activity.ConfirmOrder;
import com.example.administrator.flyfreeze.activity.CouponActivity;
import com.example.administrator.flyfreeze.activity.GoodsDetailsActivity;
import com.example.administrator.flyfreeze.activity.LoginActivity;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.PaymentActivity;
import com.example.administrator.flyfreeze.activity.ShopCarActivity;
import com.example.administrator.flyfreeze.activity.SuccessActivity;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.example.administrator.flyfreeze.Jobs.SEEDED_PHONE;
import static com.example.administrator.flyfreeze.Jobs.click;
import static com.example.administrator.flyfreeze.Jobs.freshCart;
import static com.example.administrator.flyfreeze.Jobs.freshShop;
import static com.example.administrator.flyfreeze.Jobs.logIn;
import static com.example.administrator.flyfreeze.Jobs.next;
import static com.example.administrator.flyfreeze.Jobs.post;
import static com.example.administrator.flyfreeze.Jobs.startApp;
import static com.example.administrator.flyfreeze.Jobs.text;
import static com.example.administrator.flyfreeze.Jobs.texts;
import static com.example.administrator.flyfreeze.Jobs.visitAddresses;
import static com.example.administrator.flyfreeze.Jobs.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the cart, the order and its payment. */
@RunWith(ShopTestRunner.class)
public class CheckoutJobsTest {

    /**
     * Cart table returned by freshCart; tests insert User rows (null id, catalog id, shown name,
     * price, an empty field, count) and read them back to see what the screens wrote, counting
     * rows as if the table starts with none.
     */
    private UserDao dao;
    /**
     * Application whose shadow holds the intents the app starts; also used to reach the user's
     * shared preferences.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test begins from a reset shop and cart, so row counts and order lists below belong
        // to that test alone.
        freshShop();
        dao = freshCart();
        app = RuntimeEnvironment.getApplication();
    }

    /** + and − in a category row change its count and the cart; the dot flies; badge and total follow. */
    @Test
    public void categoryRowChangesTheCart() throws Exception {
        MainActivity main = startApp();
        click(main.findViewById(R.id.classification_imgbtn));
        // The category list fills in after the server answers, so the test waits for a product
        // name before looking for rows.
        waitFor(() -> texts(main).contains("鲜鸡腿排"));
        // The row is the nearest parent of the product name that holds an add button, so its own
        // count and buttons can be reached.
        View row = rowOf(main, "黑猪梅花肉", R.id.goods_add_button);
        ViewGroup root = main.findViewById(R.id.classi_lay);
        // The view count is taken before the tap because the add puts one more view (the flying
        // dot) into classi_lay, checked on the next line.
        int children = root.getChildCount();
        row.findViewById(R.id.goods_add_button).performClick();
        assertEquals(children + 1, root.getChildCount());
        // Each change updates the total from its own timer thread, so the next tap waits for it.
        waitFor(() -> "38.00".equals(text(main, R.id.classi_shopprice_text)));
        // A second tap on the same row: 2 × 38.00 gives the 76.00 awaited below.
        click(row.findViewById(R.id.goods_add_button));
        assertEquals("2", text(row, R.id.shopping_num));
        assertEquals(2, (int) dao.loadAll().get(0).getCount());
        // The badge has no id here; it is the second child of the cart icon's parent.
        TextView badge = (TextView) ((ViewGroup) main.findViewById(R.id.classi_shopcar_img).getParent()).getChildAt(1);
        waitFor(() -> "76.00".equals(text(main, R.id.classi_shopprice_text)) && "2".equals(badge.getText().toString()));
        // Going from 2 to 1 brings the total back to 38.00.
        click(row.findViewById(R.id.goods_reduce_button));
        waitFor(() -> "38.00".equals(text(main, R.id.classi_shopprice_text)));
        // From 1 to 0 the reduce button hides and the row leaves the table, and the total shows
        // "0" rather than "0.00".
        click(row.findViewById(R.id.goods_reduce_button));
        assertEquals(View.GONE, row.findViewById(R.id.goods_reduce_button).getVisibility());
        assertEquals(0, dao.loadAll().size());
        waitFor(() -> "0".equals(text(main, R.id.classi_shopprice_text)) && "0".equals(badge.getText().toString()));
        // Runs one second of scheduled main-thread work so the dot's animation can end and its
        // view be removed before the count is compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(children, root.getChildCount());
    }

    /** + and 加入购物车 on the details add the count to the cart, and again to the same row. */
    @Test
    public void detailsAddToCart() throws Exception {
        GoodsDetailsActivity details = details(startApp(), "黑猪梅花肉");
        // With the count still 0 the add is refused with a toast and nothing is written.
        click(details.findViewById(R.id.goodsdetail_car));
        assertEquals("请选择商品数量", ShadowToast.getTextOfLatestToast());
        click(details.findViewById(R.id.goodsdetail_add));
        click(details.findViewById(R.id.goodsdetail_add));
        click(details.findViewById(R.id.goodsdetail_car));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // After a successful add the count on the screen goes back to 0.
        assertEquals("0", text(details, R.id.goodsdetail_count));
        click(details.findViewById(R.id.goodsdetail_add));
        // One more on the same product merges into its existing row: 2 + 1 = 3, still one row, at
        // 38.00 under catalog id 1001.
        click(details.findViewById(R.id.goodsdetail_car));
        assertEquals(1, dao.loadAll().size());
        User row = dao.loadAll().get(0);
        assertEquals("1001", row.getCatalogID());
        assertEquals(3, (int) row.getCount());
        assertEquals("38.00", row.getPrice());
    }

    /**
     * The cart from the category tab: +, − (not below 1), select, select all, delete, unselect all; the total and the
     * table follow. The ticks belong to the showing: leaving and opening the cart again starts with none.
     */
    @Test
    public void editTheCart() throws Exception {
        // The two rows go straight into the table; the cart screen reads them when opened.
        fillCart();
        MainActivity main = startApp();
        ShopCarActivity cart = openCart(main);
        assertTrue(texts(cart).containsAll(asList("黑猪梅花肉", "38.00", "2", "鲜鸡腿排", "22.00", "1")));
        View pork = rowOf(cart, "黑猪梅花肉", R.id.car_goods_select);
        View chicken = rowOf(cart, "鲜鸡腿排", R.id.car_goods_select);
        // Ticking pork (2 × 38.00) gives 76.00; ticks, not rows, decide the total.
        click(pork.findViewById(R.id.car_goods_select));
        assertEquals("76.00", text(cart, R.id.car_price_count));
        // 3 × 38.00 = 114.00.
        click(pork.findViewById(R.id.car_add_button));
        assertEquals("114.00", text(cart, R.id.car_price_count));
        // Chicken is at 1 already, so reduce leaves it at 1.
        click(chicken.findViewById(R.id.car_reduce_button));
        assertEquals("1", text(chicken, R.id.car_goods_num));
        // Select all adds chicken: 114.00 + 22.00 = 136.00.
        click(cart.findViewById(R.id.shopcar_seleimg));
        assertEquals("136.00", text(cart, R.id.car_price_count));
        // Deleting asks first; only the dialog's right button removes the row, leaving pork alone
        // at 114.00 with count 3 in the table.
        click(chicken.findViewById(R.id.car_goods_delte));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确认删除该商品吗?", text(dialog, R.id.alert_message));
        click(dialog.findViewById(R.id.alert_right_btn));
        assertEquals("114.00", text(cart, R.id.car_price_count));
        assertEquals(1, dao.loadAll().size());
        assertEquals(3, (int) dao.loadAll().get(0).getCount());
        // Everything was ticked, so the same button now clears every tick and the total drops to
        // 0.
        click(cart.findViewById(R.id.shopcar_seleimg));
        assertEquals("0", text(cart, R.id.car_price_count));
        // Pork ticked again and raised to 4: 4 × 38.00 = 152.00.
        click(pork.findViewById(R.id.car_goods_select));
        click(pork.findViewById(R.id.car_add_button));
        assertEquals("152.00", text(cart, R.id.car_price_count));

        // Leaving keeps the counts in the table but not the ticks, so the reopened cart totals 0
        // and refuses checkout.
        click(cart, R.id.sCar_back_img);
        assertTrue(cart.isFinishing());
        ShopCarActivity again = openCart(main);
        assertEquals("0", text(again, R.id.car_price_count));
        click(again, R.id.shop_carjesuan);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    /** Checkout makes an unpaid order on the server, empties the cart, and ConfirmOrder shows the items and prices. */
    @Test
    public void checkOutTheCart() throws Exception {
        String token = fillCart();
        ShopCarActivity cart = openCart(startApp());
        // Checkout with nothing ticked is refused before anything reaches the server.
        click(cart.findViewById(R.id.shop_carjesuan));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.shopcar_seleimg));
        click(cart.findViewById(R.id.shop_carjesuan));
        // Checkout waits for the server, then starts ConfirmOrder; the cart screen closes and its
        // ticked rows leave the table.
        ActivityController<ConfirmOrder> confirm = await(ConfirmOrder.class);
        assertTrue(cart.isFinishing());
        assertEquals(0, dao.loadAll().size());
        // Lets posted main-thread work run so the order's items are on screen before their texts
        // are read.
        ShadowLooper.idleMainLooper();
        // 2 × 38.00 + 22.00 = 98.00 is the order total; 97.02 matches 98.00 × 0.99, the same ratio
        // as 104.00 to 102.96 in buyNow.
        assertTrue(texts(confirm.get()).containsAll(asList("黑猪梅花肉", "鲜鸡腿排", "￥98.00", "￥97.02")));
        // The server keeps the order unpaid ("n") with the same 98.00 total.
        JSONObject order = orders(token).getJSONObject(0);
        assertEquals("n", order.optString("paystatus"));
        assertEquals("98.00", order.optString("ptotal"));
    }

    /** Checking out some of the cart, first without a default address and then with one, leaves the rest in it. */
    @Test
    public void checkOutPartOfTheCart() throws Exception {
        String token = logInWithAddress();
        dao.insert(new User(null, "1001", "黑猪梅花肉", "38.00", "", 2));
        dao.insert(new User(null, "1002", "鲜鸡腿排", "22.00", "", 1));
        dao.insert(new User(null, "1003", "冷冻虾仁", "52.00", "", 1));
        ShopCarActivity cart = openCart(startApp());
        // Only pork is ticked, so only its row leaves the table and 1002 and 1003 stay.
        click(rowOf(cart, "黑猪梅花肉", R.id.car_goods_select).findViewById(R.id.car_goods_select));
        click(cart.findViewById(R.id.shop_carjesuan));
        await(ConfirmOrder.class);
        assertEquals(asList("1002", "1003"), cartIds());
        // A fresh MainActivity; visiting the address list first keeps the saved address as the
        // default for the second checkout.
        MainActivity main = startApp();
        visitAddresses(main);
        ShopCarActivity again = openCart(main);
        click(rowOf(again, "鲜鸡腿排", R.id.car_goods_select).findViewById(R.id.car_goods_select));
        click(again.findViewById(R.id.shop_carjesuan));
        await(ConfirmOrder.class);
        assertEquals(asList("1003"), cartIds());
        // One order per checkout, two in all.
        assertEquals(2, orders(token).length());
    }

    /** 立即购买 checks the token and makes the order of this product alone; the other products stay in the cart. */
    @Test
    public void buyNow() throws Exception {
        String token = fillCart();
        // Buying from the details makes an order of two shrimp (2 × 52.00 = 104.00) without
        // touching the two cart rows fillCart put in.
        ConfirmOrder confirm = buyNow(startApp(), "冷冻虾仁", 2).get();
        assertEquals(2, dao.loadAll().size());
        assertTrue(texts(confirm).containsAll(asList("冷冻虾仁", "￥104.00", "￥102.96")));
        assertFalse(texts(confirm).contains("黑猪梅花肉"));
        assertEquals(1, orders(token).length());
    }

    /** Without a default address, 添加收货地址 opens the address list; the chosen one is set on the order and shown. */
    @Test
    public void chooseTheAddress() throws Exception {
        String token = logIn(SEEDED_PHONE);
        // The address is saved on the server but the list is never visited, so ConfirmOrder still
        // offers to add one.
        post(Config.SAVEADDRESS, "token", token, "name", "李四", "mobile", "13900000000", "pcadetail", "山东省潍坊市", "address", "东风街2号");
        ActivityController<ConfirmOrder> confirm = buyNow(startApp(), "鲜鸡腿排", 1);
        assertEquals(View.VISIBLE, confirm.get().findViewById(R.id.confirm_goods_addaddress).getVisibility());
        click(confirm.get().findViewById(R.id.confirm_goods_addaddress));
        AddressManage list = next(AddressManage.class);
        waitFor(() -> texts(list).contains("李四"));
        assertTrue(texts(list).contains("请选择收货地址"));
        // Tapping a row in the list closes it and sends an intent back to ConfirmOrder.
        tap(list, "李四");
        Intent back = awaitIntent(ConfirmOrder.class);
        assertTrue(list.isFinishing());
        // The intent goes to the same ConfirmOrder through newIntent, as onNewIntent would get it,
        // so the order on screen is kept and updated.
        confirm.newIntent(back);
        assertTrue(texts(confirm.get()).containsAll(asList("李四", "13900000000", "山东省潍坊市东风街2号")));
        // Choosing the address also writes it into the server's order as its shipping name.
        assertEquals("李四", orders(token).getJSONObject(0).getJSONObject("ordership").getString("shipname"));
    }

    /** 优惠券 opens the coupon list; the chosen coupon shows, stays when an address is chosen next, and lowers what is paid, never below 0. */
    @Test
    public void chooseACoupon() throws Exception {
        String token = logIn(SEEDED_PHONE);
        post(Config.SAVEADDRESS, "token", token, "name", "李四", "mobile", "13900000000", "pcadetail", "山东省潍坊市", "address", "东风街2号");
        ActivityController<ConfirmOrder> confirm = buyNow(startApp(), "特惠鸭胸", 1);
        // What is paid before any coupon.
        assertEquals("￥16.34", text(confirm.get(), R.id.confirm_shifu));
        pickCoupon(confirm, "新人优惠券");
        assertEquals("10.00元优惠券", text(confirm.get(), R.id.confirm_coupon));
        assertEquals("￥10.00", text(confirm.get(), R.id.confirm_couponmoney));
        // The 10.00 coupon comes off what is paid: 16.34 − 10.00 = 6.34.
        assertEquals("￥6.34", text(confirm.get(), R.id.confirm_shifu));
        click(confirm.get().findViewById(R.id.confirm_goods_addaddress));
        AddressManage list = next(AddressManage.class);
        waitFor(() -> texts(list).contains("李四"));
        tap(list, "李四");
        // Coming back from the address list keeps the coupon and the lowered price.
        confirm.newIntent(awaitIntent(ConfirmOrder.class));
        assertTrue(texts(confirm.get()).containsAll(asList("李四", "10.00元优惠券", "￥10.00", "￥6.34")));
        pickCoupon(confirm, "满减优惠券");
        // This coupon is worth more than the 16.34 owed, and what is paid stops at ￥0 instead of
        // going negative.
        assertEquals("￥0", text(confirm.get(), R.id.confirm_shifu));
    }

    /** The default address shows; submit with a remark opens the payment screen with the online discount. */
    @Test
    public void submitTheOrder() throws Exception {
        // toPayment types 多放冰 as the remark before submitting; the remark is then held in
        // GlobalVariable.beizhu.
        PaymentActivity pay = toPayment("特惠五花肉", 2);
        assertTrue(texts(pay).contains("在线支付立减1.0元"));
        assertEquals("多放冰", GlobalVariable.beizhu);
    }

    /** Paid from the wallet with a coupon: success screen, the order paid, the balance down, the coupon used, the lists reloaded. */
    @Test
    public void payFromTheWallet() throws Exception {
        String token = logInWithAddress();
        MainActivity main = startApp();
        // The order lists are loaded before buying, so the check at the end shows that paying
        // reloads them.
        ActivityController<ConfirmOrder> confirm = buyWithOrdersLoaded(main, "特惠五花肉", 2);
        pickCoupon(confirm, "满减优惠券");
        click(confirm.get().findViewById(R.id.confirm_tijao));
        PaymentActivity pay = await(PaymentActivity.class).get();
        // Row 2 of the channel list is the wallet.
        payBy(pay, 2);
        await(SuccessActivity.class);
        assertTrue(pay.isFinishing());
        JSONObject order = orders(token).getJSONObject(0);
        assertEquals("y", order.optString("paystatus"));
        // 2 × the product's price, less the discounts and the coupon, comes to 29.50 paid.
        assertEquals("29.50", order.optString("amount"));
        JSONObject account = post(Config.MYMESSAGE, "token", token).getJSONObject("data");
        // 470.50 + 29.50 = 500.00, the wallet before paying.
        assertEquals("470.50", account.getJSONObject("account").getString("amount"));
        // The coupon count goes from 2 (as couponOfALeftOrder sees when none is used) to 1.
        assertEquals(1, account.getInt("coupon"));
        click(main.findViewById(R.id.order_imgbtn));
        // The order tab is read from the server again and now shows the paid order as 配送中.
        waitFor(() -> texts(main).contains("配送中"));
    }

    /** A coupon chosen for an order that is left is not used by the next order, which shows none. */
    @Test
    public void couponOfALeftOrder() throws Exception {
        String token = logInWithAddress();
        MainActivity main = startApp();
        visitAddresses(main);
        ActivityController<ConfirmOrder> left = buyNow(main, "特惠五花肉", 2);
        pickCoupon(left, "满减优惠券");
        // Leaving this ConfirmOrder with the back button drops the chosen coupon along with the
        // order.
        click(left.get().findViewById(R.id.confirmqrder_back_img));
        ConfirmOrder confirm = buyNow(main, "鲜鸡腿排", 1).get();
        // 22.00 × 0.99 = 21.78 with no coupon taken off.
        assertTrue(texts(confirm).containsAll(asList("未使用优惠券", "￥21.78")));
        click(confirm.findViewById(R.id.confirm_tijao));
        payBy(await(PaymentActivity.class).get(), 2);
        await(SuccessActivity.class);
        // The coupon picked for the left order is still unused, so the account keeps 2.
        assertEquals(2, post(Config.MYMESSAGE, "token", token).getJSONObject("data").getInt("coupon"));
    }

    /** Alipay answers unpaid (支付失败), then 货到付款 pays the same order. */
    @Test
    public void payByTheOtherChannels() throws Exception {
        PaymentActivity pay = toPayment("鲜鸡腿排", 1);
        // toPayment does not return the token, so it is read from the user's shared preferences
        // where logging in stored it.
        String token = new SharePreferenceUtil(app, app.getString(R.string.USER_SPU)).loadStringSharedPreference("token");
        // Row 0 is Alipay; under the test runner it answers unpaid, so the screen stays and the
        // order stays "n".
        payBy(pay, 0);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("n", orders(token).getJSONObject(0).optString("paystatus"));
        // Row 3, cash on delivery, pays the same order and records its channel as cod.
        payBy(pay, 3);
        await(SuccessActivity.class);
        JSONObject order = orders(token).getJSONObject(0);
        assertEquals("y", order.optString("paystatus"));
        assertEquals("cod", order.getJSONObject("orderpay").optString("channel"));
    }

    /** WeChat Pay: WeChat's answer reaches WXPayEntryActivity; unpaid keeps the screen, paid (given here alone) closes it and reloads the order lists. */
    @Test
    public void payByWeChat() throws Exception {
        String token = logInWithAddress();
        MainActivity main = startApp();
        ActivityController<ConfirmOrder> confirm = buyWithOrdersLoaded(main, "鲜鸡腿排", 1);
        click(confirm.get().findViewById(R.id.confirm_tijao));
        PaymentActivity pay = await(PaymentActivity.class).get();
        // Row 1 is WeChat Pay.
        payBy(pay, 1);
        // The answers are given only once the payment screen is in Config.ACTIVITY_LIST, from
        // which a paid answer is expected to close it.
        waitFor(() -> Config.ACTIVITY_LIST.contains(pay));
        // errCode −2 is a non-success answer: toast 支付失败, screen kept, order still unpaid.
        weChatAnswers(-2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals("n", orders(token).getJSONObject(0).optString("paystatus"));
        // errCode 0 is success: toast 支付成功 and the payment screen finishes.
        weChatAnswers(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        click(main.findViewById(R.id.order_imgbtn));
        // The reloaded order tab shows 未支付, as the server never marked the order paid here.
        waitFor(() -> texts(main).contains("未支付"));
    }

    /** Refusals: a product short of stock, no address on submit, a short wallet, a token the server refuses. */
    @Test
    public void refusals() throws Exception {
        String token = logIn(SEEDED_PHONE);
        // Four of this product are more than the server's stock, so checkout is refused: the row
        // stays and no order is made.
        dao.insert(new User(null, "2003", "特惠牛腩", "59.00", "", 4));
        ShopCarActivity cart = openCart(startApp());
        click(cart.findViewById(R.id.shopcar_seleimg));
        click(cart.findViewById(R.id.shop_carjesuan));
        waitFor(() -> "商品库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, dao.loadAll().size());
        assertEquals(0, orders(token).length());

        // This login saved no address, so submitting is refused with a toast.
        ConfirmOrder confirm = buyNow(startApp(), "冷冻虾仁", 10).get();
        click(confirm.findViewById(R.id.confirm_tijao));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // toPayment logs in again with an address; ten at 52.00 is 520.00, above the 500.00
        // wallet, so the wallet refuses.
        PaymentActivity pay = toPayment("冷冻虾仁", 10);
        payBy(pay, 2);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        // A token the server refuses is stored in place of the real one; buying checks it and
        // sends the user to LoginActivity with a toast.
        new SharePreferenceUtil(app, app.getString(R.string.USER_SPU)).saveSharedPreferences("token", "refused");
        GoodsDetailsActivity details = details(startApp(), "黑猪梅花肉");
        click(details.findViewById(R.id.goodsdetail_add));
        click(details.findViewById(R.id.goodsdetail_buy));
        await(LoginActivity.class);
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    // ---- the paths the tests share ----

    /** Logs in and puts 黑猪梅花肉 ×2 and 鲜鸡腿排 ×1 in the cart. */
    private String fillCart() {
        // Rows go straight into the table, skipping the screens, so each test starts its cart in a
        // known state.
        String token = logIn(SEEDED_PHONE);
        dao.insert(new User(null, "1001", "黑猪梅花肉", "38.00", "", 2));
        dao.insert(new User(null, "1002", "鲜鸡腿排", "22.00", "", 1));
        return token;
    }

    /** Logs in with one address on the server, which is its default. */
    private String logInWithAddress() {
        String token = logIn(SEEDED_PHONE);
        // The only address this user has, which the server treats as the default.
        post(Config.SAVEADDRESS, "token", token, "name", "王五", "mobile", "13700000000",
                "pcadetail", "山东省潍坊市", "address", "胜利街3号");
        return token;
    }

    /** From the start to the payment screen: buy now with the default address, a remark, 提交订单. */
    private PaymentActivity toPayment(String product, int count) {
        // Visiting the address list before buying keeps the default address on ConfirmOrder,
        // checked on the next line.
        logInWithAddress();
        MainActivity main = startApp();
        visitAddresses(main);
        ConfirmOrder confirm = buyNow(main, product, count).get();
        assertTrue(texts(confirm).containsAll(asList("王五", "13700000000", "山东省潍坊市胜利街3号")));
        ((TextView) confirm.findViewById(R.id.beizhu_edit)).setText("多放冰");
        // Submitting with an address and a remark finishes ConfirmOrder and starts PaymentActivity
        // once the server answers.
        click(confirm.findViewById(R.id.confirm_tijao));
        PaymentActivity pay = await(PaymentActivity.class).get();
        assertTrue(confirm.isFinishing());
        return pay;
    }

    private ShopCarActivity openCart(MainActivity main) {
        // The cart is reached from the category tab's cart bar.
        click(main.findViewById(R.id.classification_imgbtn));
        click(main.findViewById(R.id.classi_spcar_layout));
        ShopCarActivity cart = await(ShopCarActivity.class).get();
        // Lets the cart's posted work run so its rows are bound before the caller reads them.
        ShadowLooper.idleMainLooper();
        return cart;
    }

    private GoodsDetailsActivity details(MainActivity main, String product) {
        tap(main, product);
        GoodsDetailsActivity details = next(GoodsDetailsActivity.class);
        // Details load from the server, so the helper waits until the product name shows.
        waitFor(() -> texts(details).contains(product));
        return details;
    }

    private ActivityController<ConfirmOrder> buyNow(MainActivity main, String product, int count) {
        GoodsDetailsActivity details = details(main, product);
        // Each tap on add raises the count by one.
        for (int i = 0; i < count; i++) {
            click(details.findViewById(R.id.goodsdetail_add));
        }
        click(details.findViewById(R.id.goodsdetail_buy));
        // 立即购买 asks the server first, so the activity is awaited rather than taken at once.
        return await(ConfirmOrder.class);
    }

    /** With the default address kept and the order lists loaded once, as a user who looked at them does: 立即购买. */
    private ActivityController<ConfirmOrder> buyWithOrdersLoaded(MainActivity main, String product, int count) {
        // Address list, then order tab, then back home: the state a user who looked at both has
        // when buying.
        visitAddresses(main);
        click(main.findViewById(R.id.order_imgbtn));
        click(main.findViewById(R.id.home_imgbtn));
        return buyNow(main, product, count);
    }

    private void pickCoupon(ActivityController<ConfirmOrder> confirm, String coupon) {
        click(confirm.get().findViewById(R.id.confirm_coupon));
        CouponActivity list = next(CouponActivity.class);
        waitFor(() -> texts(list).contains(coupon));
        tap(list, coupon);
        // Tapping a coupon closes the list and sends the choice back to the same ConfirmOrder
        // through newIntent.
        assertTrue(list.isFinishing());
        confirm.newIntent(awaitIntent(ConfirmOrder.class));
    }

    private void payBy(PaymentActivity pay, int row) {
        ListView channels = pay.findViewById(R.id.payment_listview);
        // Picks the channel by its position among the list's shown children; row doubles as
        // position and id.
        channels.performItemClick(channels.getChildAt(row), row, row);
        // The pay button then uses the channel picked.
        click(pay.findViewById(R.id.payment_imgbtn));
    }

    /** The WeChat app starts WXPayEntryActivity, and the SDK hands its answer to onResp. */
    private void weChatAnswers(int errCode) {
        // Built directly as the WeChat app would start it; setup runs it through create, start and
        // resume.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        entry.onResp(answer);
        // The entry activity closes itself after handing on the answer, paid or not.
        assertTrue(entry.isFinishing());
    }

    private java.util.List<String> cartIds() {
        // Catalog ids in the order the table returns its rows, compared against lists in insertion
        // order.
        return dao.loadAll().stream().map(User::getCatalogID).collect(java.util.stream.Collectors.toList());
    }

    private JSONArray orders(String token) {
        try {
            // The orders sit under data.list in the server's answer; a JSONException becomes an
            // AssertionError so the test fails without callers declaring it.
            return post(Config.GETORDER, "token", token).getJSONObject("data").getJSONArray("list");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app starts, once the server has answered, created and shown. */
    private <T extends Activity> ActivityController<T> await(Class<T> type) {
        // Built from the intent the app sent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, awaitIntent(type)).setup();
    }

    private Intent awaitIntent(Class<?> type) {
        // Server calls answer on other threads, so this polls until an intent is recorded; peek
        // leaves it in place, and the get after it removes it so the next await sees the next one.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails if the app started a different screen than the one awaited.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the clickable row or cell around the shown text. */
    private static void tap(Activity activity, String text) {
        View view = shown(activity.getWindow().getDecorView(), text);
        // Climbs from the matching text to the first ancestor with a click listener, such as a
        // list row or grid cell.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The row around the shown text, the nearest parent that holds the given view. */
    private static View rowOf(Activity activity, String text, int id) {
        View view = shown(activity.getWindow().getDecorView(), text);
        // findViewById also matches the view itself, so this stops at the first ancestor holding a
        // view with that id.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals the given text;
     * "38.00" does not match "￥38.00".
     */
    private static View shown(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
