package com.example.administrator.flyfreeze;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.flyfreeze.activity.AboutUsActivity;
import com.example.administrator.flyfreeze.activity.AddressManage;
import com.example.administrator.flyfreeze.activity.BindPhoneActivity;
import com.example.administrator.flyfreeze.activity.ChoiceSheng;
import com.example.administrator.flyfreeze.activity.ChoiceShi;
import com.example.administrator.flyfreeze.activity.CouponActivity;
import com.example.administrator.flyfreeze.activity.EditAddressActivity;
import com.example.administrator.flyfreeze.activity.LoginActivity;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.ModifyBindPhone;
import com.example.administrator.flyfreeze.activity.MyInviteCode;
import com.example.administrator.flyfreeze.activity.SaleRuleActivity;
import com.example.administrator.flyfreeze.activity.UserMessageActivity;
import com.example.administrator.flyfreeze.activity.VipActivity;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.listener.UIAlertView;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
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
import static com.example.administrator.flyfreeze.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the My page: summary, contact, profile, coupons, VIP, addresses and region picker, bound phone, invite code, about, rules. */
@RunWith(ShopTestRunner.class)
public class MyPageJobsTest {

    private String token;

    @Before
    public void setUp() {
        freshShop();
        freshCart();
    }

    /** The My page shows the server's summary of the logged-in account, with the cart's count and default avatar. */
    @Test
    public void myPageSummary() {
        freshCart().insert(new User(null, "1001", "黑猪梅花肉", "38.00", "p1001.png", 3));
        MainActivity main = myTab();
        assertTrue(texts(main).containsAll(Arrays.asList("潍坊样板饭店", SEEDED_PHONE, "500.00元", "2个", "3件", "0536-0000000")));
        click(main, R.id.my_linlayout);
        assertEquals("请先退出再重新登录", ShadowToast.getTextOfLatestToast());
        ImageView head = main.findViewById(R.id.my_head_img);
        assertEquals(R.drawable.avatar_my_default, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    /** 联系客服 dials the service phone that the server gave. */
    @Test
    public void contactDialsServicePhone() {
        MainActivity main = myTab();
        click(main, R.id.contactus_layout);
        Intent call = startedIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0536-0000000", call.getDataString());
    }

    /** Without a token each gated entry opens LoginActivity, the rules and about pages open anyway. */
    @Test
    public void entriesWithoutToken() {
        MainActivity main = startApp();
        click(main, R.id.my_imgbtn);
        int[] gated = {R.id.my_head_img, R.id.my_linlayout, R.id.coupon_layout, R.id.wallet_layout, R.id.shopcar_layout,
                R.id.vipclass_layout, R.id.offtenshop_layout, R.id.address_layout, R.id.bindphone_layout,
                R.id.invitecode_layout, R.id.exitlogin_layout};
        for (int id : gated) {
            click(main, id);
            assertEquals(LoginActivity.class.getName(), startedIntent().getComponent().getClassName());
        }
        click(main, R.id.servicerule_layout);
        assertEquals(SaleRuleActivity.class.getName(), startedIntent().getComponent().getClassName());
        click(main, R.id.aboutus_layout);
        assertEquals(AboutUsActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    /** A token the server no longer knows shows its message. */
    @Test
    public void expiredTokenShowsServerMessage() {
        new SharePreferenceUtil(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getString(R.string.USER_SPU)).saveSharedPreferences("token", "gone");
        MainActivity main = startApp();
        click(main, R.id.my_imgbtn);
        waitFor(() -> "登录过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(main).contains("0元"));
    }

    /**
     * The avatar opens the profile, prefilled; the type comes from the server's list, the region from the
     * picker (ending back here); 保存 sends it and the My page then shows the new store name.
     */
    @Test
    public void editProfile() throws Exception {
        MainActivity main = myTab();
        click(main, R.id.my_head_img);
        ActivityController<UserMessageActivity> screen = started(UserMessageActivity.class);
        UserMessageActivity profile = screen.get();
        assertTrue(texts(profile).containsAll(Arrays.asList("潍坊样板饭店", "张三", "饭店", "山东省 潍坊市 奎文区 东关街道", "东风东街1号")));
        click(profile, R.id.user_type_lin);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(profile, R.id.user_address_lin);
        pickRegion(screen, "潍城区", "南关街道");
        assertEquals("山东省 潍坊市 潍城区 南关街道", text(profile, R.id.user_address_text));
        ((EditText) profile.findViewById(R.id.user_store_edt)).setText("潍坊新店");
        click(profile, R.id.user_sure_img);
        waitFor(profile::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitFor(() -> texts(main).contains("潍坊新店"));
        JSONObject account = account();
        assertEquals("超市", account.getString("merchantTag"));
        assertEquals("山东省 潍坊市 潍城区 南关街道", account.getString("city"));
    }

    /** A profile without a store name is refused before anything is sent. */
    @Test
    public void profileNeedsAllFields() throws Exception {
        MainActivity main = myTab();
        click(main, R.id.my_head_img);
        UserMessageActivity profile = next(UserMessageActivity.class);
        ((EditText) profile.findViewById(R.id.user_store_edt)).setText(" ");
        click(profile, R.id.user_sure_img);
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
        assertEquals("潍坊样板饭店", account().getString("storeName"));
    }

    /** My coupons are the server's unused ones, with their amounts and names. */
    @Test
    public void myCoupons() {
        MainActivity main = myTab();
        click(main, R.id.coupon_layout);
        CouponActivity coupons = next(CouponActivity.class);
        waitFor(() -> texts(coupons).containsAll(Arrays.asList("10", "新人优惠券", "20", "满减优惠券")));
        assertTrue(texts(coupons).contains(".00"));
    }

    /** The VIP page shows the level of the account's rank (R2). */
    @Test
    public void vipLevel() {
        MainActivity main = myTab();
        click(main, R.id.vipclass_layout);
        assertTrue(texts(next(VipActivity.class)).containsAll(Arrays.asList("VIP2", "全场消费99折")));
    }

    /** The server's addresses; set default leaves exactly one default; delete only after confirming. */
    @Test
    public void manageAddresses() throws Exception {
        MainActivity main = myTab();
        for (String name : new String[]{"李四", "王五"}) {
            post(Config.SAVEADDRESS, "token", token, "name", name, "mobile", "13900000002",
                    "pcadetail", "山东省 潍坊市 奎文区 东关街道 ", "address", "胜利街" + name);
        }
        click(main, R.id.address_layout);
        AddressManage list = next(AddressManage.class);
        waitFor(() -> row(list, "王五") != null);
        assertEquals("默认地址", text(row(list, "李四"), R.id.address_select_text));
        row(list, "王五").findViewById(R.id.address_select).performClick();
        waitFor(() -> "默认地址".equals(text(row(list, "王五"), R.id.address_select_text)));
        assertEquals("设为默认", text(row(list, "李四"), R.id.address_select_text));
        JSONArray stored = post(Config.GETADDRESS, "token", token).getJSONArray("data");
        assertEquals("n", stored.getJSONObject(0).getString("isdefault"));
        assertEquals("y", stored.getJSONObject(1).getString("isdefault"));

        row(list, "李四").findViewById(R.id.address_adpdele).performClick();
        ShadowLooper.idleMainLooper();
        UIAlertView cancel = (UIAlertView) ShadowDialog.getLatestDialog();
        cancel.findViewById(R.id.alert_left_btn).performClick();
        assertFalse(cancel.isShowing());
        row(list, "李四").findViewById(R.id.address_adpdele).performClick();
        ShadowLooper.idleMainLooper();
        UIAlertView confirm = (UIAlertView) ShadowDialog.getLatestDialog();
        assertEquals("确认删除收货地址?", ((TextView) confirm.findViewById(R.id.alert_message)).getText().toString());
        confirm.findViewById(R.id.alert_right_btn).performClick();
        waitFor(() -> row(list, "李四") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, post(Config.GETADDRESS, "token", token).getJSONArray("data").length());
    }

    /**
     * With no address the empty view shows; 新增 checks the fields, the region comes from the
     * picker (province, city, district, town), saving returns to the list, which shows it; editing keeps it one.
     */
    @Test
    public void addAndEditAddress() throws Exception {
        MainActivity main = myTab();
        click(main, R.id.address_layout);
        AddressManage list = next(AddressManage.class);
        waitFor(() -> list.findViewById(R.id.address_lay).isShown());
        click(list, R.id.addaddress_img);
        ActivityController<EditAddressActivity> screen = started(EditAddressActivity.class);
        EditAddressActivity edit = screen.get();
        ((EditText) edit.findViewById(R.id.addedit_name)).setText("赵六");
        ((EditText) edit.findViewById(R.id.addedit_phone)).setText("13900000003");
        ((EditText) edit.findViewById(R.id.addedit_address)).setText("新华路8号");
        click(edit, R.id.addedit_save);
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.editaddress_text);
        pickRegion(screen, "奎文区", "梨园街道");
        assertEquals("山东省 潍坊市 奎文区 梨园街道 ", text(edit, R.id.editaddress_text));
        click(edit, R.id.addedit_save);
        waitFor(edit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> row(list, "赵六") != null);
        assertEquals("山东省 潍坊市 奎文区 梨园街道新华路8号", text(row(list, "赵六"), R.id.address_address));

        row(list, "赵六").findViewById(R.id.address_adpedit).performClick();
        EditAddressActivity again = next(EditAddressActivity.class);
        assertTrue(texts(again).containsAll(Arrays.asList("编辑地址", "赵六", "13900000003", "新华路8号")));
        ((EditText) again.findViewById(R.id.addedit_name)).setText("赵七");
        click(again, R.id.addedit_save);
        waitFor(() -> row(list, "赵七") != null);
        assertEquals(1, post(Config.GETADDRESS, "token", token).getJSONArray("data").length());
    }

    /** The province level's arrow closes the picker; going back a level (arrow or Back) undoes that level's pick: the next pick there runs down to the town. */
    @Test
    public void pickerAfterBackingOut() {
        MainActivity main = myTab();
        click(main, R.id.address_layout);
        click(next(AddressManage.class), R.id.addaddress_img);
        ActivityController<EditAddressActivity> screen = started(EditAddressActivity.class);
        click(screen.get(), R.id.editaddress_text);
        Activity province = next(ChoiceSheng.class);
        click(province, R.id.back_img);
        assertTrue(province.isFinishing());
        click(screen.get(), R.id.editaddress_text);
        tapRow(next(ChoiceSheng.class), "山东省");
        Activity city = next(ChoiceShi.class);
        tapRow(city, "潍坊市");
        Activity district = next(ChoiceShi.class);
        tapRow(district, "奎文区");
        click(next(ChoiceShi.class), R.id.back_img);
        tapRow(district, "潍城区");
        next(ChoiceShi.class).onBackPressed();
        district.onBackPressed();
        tapRow(city, "潍坊市");
        tapRow(next(ChoiceShi.class), "潍城区");
        tapRow(next(ChoiceShi.class), "南关街道");
        screen.newIntent(startedIntent());
        assertEquals("山东省 潍坊市 潍城区 南关街道 ", text(screen.get(), R.id.editaddress_text));
    }

    /** The bound phone moves to a new number after its code; the server holds it and 绑定手机 shows it. */
    @Test
    public void changeBoundPhone() throws Exception {
        MainActivity main = myTab();
        click(main, R.id.bindphone_layout);
        ActivityController<BindPhoneActivity> bind = started(BindPhoneActivity.class);
        assertEquals(SEEDED_PHONE, text(bind.get(), R.id.bindphone_phone_text));
        click(bind.get(), R.id.bindphone_change_btn);
        bind.pause();
        ModifyBindPhone modify = next(ModifyBindPhone.class);
        click(modify, R.id.modify_vcode_text);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.modify_phonenum)).setText("13900000001");
        click(modify, R.id.modify_vcode_text);
        waitFor(() -> ShopTestRunner.SERVER.lastCode("13900000001") != null);
        EditText code = modify.findViewById(R.id.modify_vcode_edt);
        code.setText("12345");
        click(modify, R.id.modify_complete_img);
        assertEquals("验证码为6位数字", ShadowToast.getTextOfLatestToast());
        code.setText(ShopTestRunner.SERVER.lastCode("13900000001"));
        click(modify, R.id.modify_complete_img);
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900000001", account().getString("tel"));
        modify.onBackPressed();
        bind.resume();
        assertEquals("13900000001", text(bind.get(), R.id.bindphone_phone_text));
    }

    /** A malformed phone gets no code, an empty code is refused, a number already bound or a code never sent fails. */
    @Test
    public void boundPhoneChecks() throws Exception {
        MainActivity main = myTab();
        click(main, R.id.bindphone_layout);
        click(next(BindPhoneActivity.class), R.id.bindphone_change_btn);
        ModifyBindPhone modify = next(ModifyBindPhone.class);
        EditText phone = modify.findViewById(R.id.modify_phonenum);
        phone.setText("1390000");
        click(modify, R.id.modify_vcode_text);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText(SEEDED_PHONE);
        click(modify, R.id.modify_complete_img);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.modify_vcode_edt)).setText("123456");
        click(modify, R.id.modify_complete_img);
        waitFor(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SEEDED_PHONE, account().getString("tel"));
        ShadowToast.reset();
        phone.setText("13900000002");
        click(modify, R.id.modify_complete_img);
        waitFor(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SEEDED_PHONE, account().getString("tel"));
    }

    /** The invite code page shows the account's own code (its phone) and the inviter (none yet). */
    @Test
    public void inviteCode() {
        MainActivity main = myTab();
        click(main, R.id.invitecode_layout);
        assertTrue(texts(next(MyInviteCode.class)).containsAll(Arrays.asList(SEEDED_PHONE, "暂无")));
    }

    /** About us and the sale rules show their pages from the My tab. */
    @Test
    public void aboutUsAndRules() {
        MainActivity main = myTab();
        click(main, R.id.aboutus_layout);
        assertTrue(texts(next(AboutUsActivity.class)).contains("关于我们"));
        click(main, R.id.servicerule_layout);
        assertTrue(texts(next(SaleRuleActivity.class)).contains("销售规则"));
    }

    /** Logs the seeded account in, starts the app and shows the My tab once the server's summary is on it. */
    private MainActivity myTab() {
        token = logIn(SEEDED_PHONE);
        MainActivity main = startApp();
        click(main, R.id.my_imgbtn);
        waitFor(() -> texts(main).contains("500.00元"));
        return main;
    }

    private JSONObject account() throws Exception {
        return post(Config.MYMESSAGE, "token", token).getJSONObject("data").getJSONObject("account");
    }

    private static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the app started last, created and shown, with its controller (for singleTask screens). */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        Intent intent = startedIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the picker's row of that name once the list is shown; answers how many rows it lists. */
    private static int tapRow(Activity level, String name) {
        ListView list = level.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getCount());
        for (int r = 0; r < list.getChildCount(); r++) {
            if (name.equals(text(list.getChildAt(r), R.id.text))) {
                list.getChildAt(r).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        return list.getChildCount();
    }

    /** The address list's row of that name, once laid out, or null. */
    private static View row(Activity screen, String name) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        ListView list = screen.findViewById(R.id.address_listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.address_name))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * In the picker: 山东省, then 潍坊市 (the only city kept), the district and the town; the last tap starts the
     * singleTask screen that asked, which Android hands the intent to.
     */
    private static void pickRegion(ActivityController<? extends Activity> asker, String district, String town) {
        Activity level = next(ChoiceSheng.class);
        String[] names = {"山东省", "潍坊市", district, town};
        for (int i = 0; i < names.length; i++) {
            assertEquals(new int[]{1, 1, 4, 3}[i], tapRow(level, names[i]));
            if (i < 3) {
                level = next(ChoiceShi.class);
            }
        }
        Intent back = startedIntent();
        assertEquals(asker.get().getClass().getName(), back.getComponent().getClassName());
        asker.newIntent(back);
    }
}
