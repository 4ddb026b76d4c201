/*
 * Drives the app's start and account flows end to end under Robolectric against the shared shop
 * server, using the Jobs helpers to start activities, click views, wait, and post straight to the
 * server. Each test starts from the seeded server state, then walks screens in order: it starts
 * MainActivity (or StartActivity), builds each started intent with next, and checks dialogs,
 * toasts, stored preferences and the server's records. The private helpers chain together:
 * loginScreen reaches LoginActivity through My, registerScreen continues to RegisterActivity,
 * askCode returns once the server has recorded a code, and logInWith and registerWith fill the
 * fields and press submit.
 */
package com.example.administrator.flyfreeze;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.flyfreeze.activity.LoginActivity;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.RegisterActivity;
import com.example.administrator.flyfreeze.activity.StartActivity;
import com.example.administrator.flyfreeze.activity.UserMessageActivity;
import com.example.administrator.flyfreeze.bean.CouponBean;
import com.example.administrator.flyfreeze.listener.CouponDialog;
import com.example.administrator.flyfreeze.utils.PermissionsActivity;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import org.junit.After;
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

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.example.administrator.flyfreeze.Jobs.SEEDED_PHONE;
import static com.example.administrator.flyfreeze.Jobs.click;
import static com.example.administrator.flyfreeze.Jobs.freshShop;
import static com.example.administrator.flyfreeze.Jobs.logIn;
import static com.example.administrator.flyfreeze.Jobs.next;
import static com.example.administrator.flyfreeze.Jobs.post;
import static com.example.administrator.flyfreeze.Jobs.startApp;
import static com.example.administrator.flyfreeze.Jobs.texts;
import static com.example.administrator.flyfreeze.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the app's start and the account: permissions, update, new coupons, location, log in, register, log out. */
@RunWith(ShopTestRunner.class)
public class StartAndAccountJobsTest {

    /**
     * A phone with no account in the seed: logInRefusals expects the server to refuse it, and
     * register creates its account.
     */
    private static final String NEW_PHONE = "13912345678";

    /** The server back to its seed before and after (the update test leaves a version, register an account). */
    @Before
    @After
    public void freshServer() {
        // Running the reset both before and after each test means a test still starts from the
        // seed when an earlier test failed before its own reset.
        freshShop();
    }

    /** A missing permission opens the permission screen; granting returns to the app, refusing finishes it. */
    @Test
    public void permissions() {
        // Idling the main looper two seconds lets StartActivity's delayed hand-off run, so it has
        // started MainActivity by the time that intent is read.
        Robolectric.buildActivity(StartActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Built from the intent StartActivity queued; setting it up checks permissions and, as
        // this test expects, queues the PermissionsActivity intent read next.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Granted case: the screen finishes, its result is fed back to main, and a pause and
        // resume must start nothing new and leave main running.
        PermissionsActivity screen = permissionScreen(asked, PackageManager.PERMISSION_GRANTED);
        assertTrue(screen.isFinishing());
        shadowOf(main.get()).receiveResult(asked, shadowOf(screen).getResultCode(), null);
        main.pause().resume();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(main.get().isFinishing());

        // Revoking the permissions makes the next resume ask again; a refusal comes back as
        // PERMISSIONS_DENIED and main then finishes.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Jobs.PERMISSIONS);
        main.pause().resume();
        asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = permissionScreen(asked, PackageManager.PERMISSION_DENIED);
        assertTrue(screen.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_DENIED, shadowOf(screen).getResultCode());
        shadowOf(main.get()).receiveResult(asked, shadowOf(screen).getResultCode(), null);
        assertTrue(main.get().isFinishing());
    }

    /** The permission screen the app asked for, answered by the user with the given result for each permission. */
    private PermissionsActivity permissionScreen(Intent asked, int answer) {
        // Guards that the intent targets the permission screen before building it from that
        // intent.
        assertEquals(PermissionsActivity.class.getName(), asked.getComponent().getClassName());
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, asked).setup().get();
        // Setting up the screen records its permission requests as started activities; clearing
        // them keeps the later getNextStartedActivity calls in permissions() seeing only the app's
        // own starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the system's permission requests
        // The answers are sized from what the screen actually requested, so for three requested
        // permissions the results array holds three copies of answer.
        String[] permissions = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[permissions.length];
        Arrays.fill(results, answer);
        // Only a grant changes the app's permission state, so main's next check sees the
        // permissions as held; a denial leaves the earlier denyPermissions in effect.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        // Calls the callback directly, as the system would after the user answers, with the same
        // permissions and one result for each.
        screen.onRequestPermissionsResult(0, permissions, results);
        return screen;
    }

    /** A server version above the app's versionCode asks to update, and 更新 downloads the server's file. */
    @Test
    public void update() throws Exception {
        // Set before startApp so that the version request made at start already sees 2.
        ShopTestRunner.SERVER.setVersion(2);
        MainActivity main = startApp();
        // The version check answers asynchronously, so the dialog only appears after the server's
        // reply has run.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("软件版本更新", shadowOf(ask).getTitle().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // The download runs off the main thread; peeking waits for the install intent without
        // consuming it, so getNextStartedActivity still returns it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved as update.apk in the app's external files directory, and its bytes
        // must equal the server's body exactly, showing the file came from the server.
        File apk = new File(main.getExternalFilesDir(null), "update.apk");
        assertEquals("shop stand-in update package\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    /** No version (null) or one not above the app's asks nothing. */
    @Test
    public void noUpdateUnlessHigher() {
        // The first start meets the seed's null version and the second meets version 1; settle
        // gives each start time to answer, so a late dialog would still fail the assertNull.
        startApp();
        settle();
        ShopTestRunner.SERVER.setVersion(1);
        startApp();
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** With a stored token the coupons not yet announced show in the coupon dialog, and only once. */
    @Test
    public void newCoupons() {
        // Storing a token for the seeded phone makes the start's coupon request one made for that
        // account.
        logIn(SEEDED_PHONE);
        startApp();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.coupondialog_listview);
        // The seed has two coupons not yet announced, and the first is priced 10.00.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("10.00", ((CouponBean) list.getAdapter().getItem(0)).getPrice());
        click(dialog.findViewById(R.id.coupondialog_close));
        assertFalse(dialog.isShowing());

        // On a second start the latest dialog must still be the closed one, so no new CouponDialog
        // opened: the server no longer reports those coupons as new.
        startApp();
        settle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /** Home shows the city of the location fix. */
    @Test
    public void location() {
        MainActivity main = startApp();
        // The city label is filled from the location fix during start, with no wait needed before
        // reading it.
        assertEquals("潍坊市", ((TextView) main.findViewById(R.id.home_address_text)).getText().toString());
    }

    /**
     * From My, a code for the phone, the countdown, and the code the server sent logs in; the new main page's
     * banner turns by itself.
     */
    @Test
    public void logInWithCode() {
        MainActivity main = startApp();
        LoginActivity login = loginScreen(main);
        TextView codeButton = (TextView) login.findViewById(R.id.login_verificationcode_text);
        // askCode returns after the server recorded the code, by which point the countdown label
        // already reads 60.
        askCode(login, R.id.phonenumber_edt, codeButton, SEEDED_PHONE);
        assertEquals("60秒后重新获取", codeButton.getText().toString());
        // One idle second ticks the countdown once, 60 to 59, and the button stays disabled while
        // it runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59秒后重新获取", codeButton.getText().toString());
        assertFalse(codeButton.isEnabled());

        // Uses the exact code the server generated for this phone.
        logInWith(login, SEEDED_PHONE, ShopTestRunner.SERVER.lastCode(SEEDED_PHONE));
        // Login and the old main page both finish; a fresh MainActivity replaces them and is built
        // with next.
        waitFor(login::isFinishing);
        assertTrue(main.isFinishing());
        MainActivity again = next(MainActivity.class);
        // Waits until a seeded product name shows, so the home data and banner are loaded before
        // its page is read.
        waitFor(() -> texts(again).contains("黑猪梅花肉"));
        ViewPager banner = again.findViewById(R.id.viewpager_home);
        int first = banner.getCurrentItem();
        // Five idle seconds advance the banner by exactly one page, for example from item 0 to
        // item 1.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(first + 1, banner.getCurrentItem());
        // Login stores the account and the token; the server's token check answering errorCode "0"
        // shows the stored token is one the server issued.
        assertEquals(SEEDED_PHONE, prefs().loadStringSharedPreference("account"));
        String token = prefs().loadStringSharedPreference("token");
        assertEquals("0", post(Config.VERIFICATIONTOKEN, "token", token).optString("errorCode"));
    }

    /** Login's checks and the server's refusals: phone empty or short, a 5-digit code, a wrong code, an unknown phone. */
    @Test
    public void logInRefusals() {
        LoginActivity login = loginScreen(startApp());
        TextView codeButton = (TextView) login.findViewById(R.id.login_verificationcode_text);
        // With an empty phone field the tap only shows a toast.
        click(codeButton);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.phonenumber_edt)).setText("1380000000");
        // Ten digits fail the local check, and the server never receives a code request for that
        // phone.
        click(codeButton);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(ShopTestRunner.SERVER.lastCode("1380000000"));

        askCode(login, R.id.phonenumber_edt, codeButton, SEEDED_PHONE);
        // A five-digit code is refused on the device with its own toast.
        logInWith(login, SEEDED_PHONE, "12345");
        assertEquals("验证码为6位数字", ShadowToast.getTextOfLatestToast());
        String code = ShopTestRunner.SERVER.lastCode(SEEDED_PHONE);
        // Picks a code sure to differ from the server's: 000000, or 111111 when the server
        // happened to send 000000.
        logInWith(login, SEEDED_PHONE, "000000".equals(code) ? "111111" : "000000");
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // A phone with no account gets the server's register prompt, and the login screen stays
        // open.
        logInWith(login, NEW_PHONE, "123456");
        waitFor(() -> "请注册账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    /**
     * After another account used the app and logged out, a new phone with an inviter's code registers from the
     * login screen, is logged in and completes its own profile, which starts empty; leaving it opens a new main page.
     */
    @Test
    public void register() throws Exception {
        // Opening My with the seeded account loads its store profile into GlobalVariable; waiting
        // for storeName ensures that load finished before logging out, so the later empty-form
        // check tests for leftover profile data.
        logIn(SEEDED_PHONE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.my_imgbtn));
        waitFor(() -> "潍坊样板饭店".equals(GlobalVariable.storeName));
        click(main.findViewById(R.id.exitlogin_layout));
        // Confirming logout opens LoginActivity, whose register link then leads to the form.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        click(next(LoginActivity.class).findViewById(R.id.register_text));
        RegisterActivity register = next(RegisterActivity.class);
        TextView codeButton = (TextView) register.findViewById(R.id.register_vcode_text);
        askCode(register, R.id.register_phonenum, codeButton, NEW_PHONE);
        assertFalse(codeButton.isEnabled());
        ((EditText) register.findViewById(R.id.register_invitanum)).setText(SEEDED_PHONE);
        // The inviter field holds the seeded phone; the server keeps it as the new account's
        // inviteCode, read back below through MYMESSAGE.
        registerWith(register, ShopTestRunner.SERVER.lastCode(NEW_PHONE));
        waitFor(register::isFinishing);
        // Peeked rather than taken, so next can still build the profile form from the same intent,
        // which carries flag set to true.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(profile.getBooleanExtra("flag", false));
        UserMessageActivity form = next(UserMessageActivity.class);
        // None of the seeded account's profile values may appear on the new account's form.
        for (String previous : new String[]{"潍坊样板饭店", "张三", "饭店", "山东省 潍坊市 奎文区 东关街道", "东风东街1号"}) {
            assertFalse(previous, texts(form).contains(previous));
        }
        String token = prefs().loadStringSharedPreference("token");
        assertEquals(NEW_PHONE, prefs().loadStringSharedPreference("tel"));
        assertEquals(SEEDED_PHONE, post(Config.MYMESSAGE, "token", token).getJSONObject("data")
                .getJSONObject("account").getString("inviteCode"));
        // Leaving the form must start a new MainActivity, which next requires.
        form.onBackPressed();
        next(MainActivity.class);
    }

    /** Registering: a phone already registered gets the server's message and stays on the form. */
    @Test
    public void registerTakenPhone() {
        // The seeded phone already has an account, so the server refuses this registration.
        RegisterActivity register = registerScreen();
        askCode(register, R.id.register_phonenum, (TextView) register.findViewById(R.id.register_vcode_text), SEEDED_PHONE);
        registerWith(register, ShopTestRunner.SERVER.lastCode(SEEDED_PHONE));
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        assertEquals("", prefs().loadStringSharedPreference("token"));
    }

    /** My → 退出登录: 取消 keeps the account, 确定 clears it and opens the login screen. */
    @Test
    public void logOut() {
        // A stored token makes My show the logout entry for the seeded account.
        logIn(SEEDED_PHONE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.my_imgbtn));
        click(main.findViewById(R.id.exitlogin_layout));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出登录？", shadowOf(ask).getMessage().toString());
        // Cancelling the confirmation keeps the stored token.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(prefs().loadStringSharedPreference("token").isEmpty());

        click(main.findViewById(R.id.exitlogin_layout));
        // Confirming clears the token, finishes main and starts LoginActivity.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", prefs().loadStringSharedPreference("token"));
        assertTrue(main.isFinishing());
        next(LoginActivity.class);
    }

    /** The way a user without a token reaches the login screen: My → the name line. */
    private LoginActivity loginScreen(MainActivity main) {
        // Without a stored token the name line on My leads to the login screen.
        click(main.findViewById(R.id.my_imgbtn));
        click(main.findViewById(R.id.my_linlayout));
        return next(LoginActivity.class);
    }

    /**
     * Login finishes when its register link is tapped, so the next started activity is the
     * registration form.
     */
    private RegisterActivity registerScreen() {
        LoginActivity login = loginScreen(startApp());
        click(login.findViewById(R.id.register_text));
        assertTrue(login.isFinishing());
        return next(RegisterActivity.class);
    }

    /** Types the phone, taps the code button and waits for the server to send the code. */
    private void askCode(Activity screen, int phoneField, TextView codeButton, String phone) {
        ((EditText) screen.findViewById(phoneField)).setText(phone);
        click(codeButton);
        // Waits on the server's record rather than the screen, so it returns only once the code
        // request has been handled.
        waitFor(() -> ShopTestRunner.SERVER.lastCode(phone) != null);
    }

    private void logInWith(LoginActivity login, String phone, String code) {
        ((EditText) login.findViewById(R.id.phonenumber_edt)).setText(phone);
        ((EditText) login.findViewById(R.id.verificationcode_edt)).setText(code);
        click(login.findViewById(R.id.login_imageview_btn));
    }

    private void registerWith(RegisterActivity register, String code) {
        ((EditText) register.findViewById(R.id.register_vcode_edt)).setText(code);
        click(register.findViewById(R.id.register_btn));
    }

    /**
     * A new helper on each call, on the preferences file named by the USER_SPU string resource,
     * reads whatever the app has stored by then.
     */
    private SharePreferenceUtil prefs() {
        return new SharePreferenceUtil(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getString(R.string.USER_SPU));
    }

    /** Lets the server's answers to the start's requests arrive and run. */
    private void settle() {
        // The condition only turns true once 1.5 seconds of real time have passed, so waitFor
        // keeps waiting that long whatever the app does, letting pending server answers arrive and
        // run.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
