package com.example.administrator.flyfreeze;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.flyfreeze.activity.AddressManage;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.StartActivity;
import com.example.administrator.flyfreeze.greendao.GreenDaoUtils;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.utils.AutoRunTask;
import com.example.administrator.flyfreeze.utils.FragmentFactory;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the app's start, following the screens it opens, the server's answers, the cart. */
public class Jobs {

    /** The permissions the manifest asks for, which the phone's user grants. */
    public static final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The account the server's seed data holds, with a wallet balance and two coupons. */
    public static final String SEEDED_PHONE = "13800000000";

    /** Puts the server back to its seed data, so each test starts from the same shop. */
    public static void freshShop() {
        try {
            ShopTestRunner.SERVER.reset();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A form POST to the server stand-in, as the app sends them (params: name, value, ...); answers the JSON. */
    public static JSONObject post(String url, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the phone in with the code the server sent, and keeps the token and phone where the login screen keeps them. */
    public static String logIn(String phone) {
        post(Config.LOGIN_CODE, "tel", phone);
        try {
            String token = post(Config.LOGIN, "account", phone, "code", ShopTestRunner.SERVER.lastCode(phone))
                    .getJSONObject("data").getString("token");
            SharePreferenceUtil prefs = new SharePreferenceUtil(RuntimeEnvironment.getApplication(),
                    RuntimeEnvironment.getApplication().getString(R.string.USER_SPU));
            prefs.saveSharedPreferences("token", token);
            prefs.saveSharedPreferences("tel", phone);
            return token;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app as the launcher does, with the permissions granted, and returns the home screen once loaded. */
    public static MainActivity startApp() {
        newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Robolectric.buildActivity(StartActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        final MainActivity main = next(MainActivity.class);
        waitFor(() -> texts(main).contains("黑猪梅花肉"));
        return main;
    }

    /**
     * Robolectric keeps the app's statics from test to test and never destroys an earlier test's screens, so each
     * start puts back what a new process has: ButterKnife's tap switch on (a test that ends right after a tap
     * leaves the task that turns it back on unrun), a new EventBus, no category pages kept by FragmentFactory,
     * no banner timer, no token, favourites or coupon in GlobalVariable.
     */
    public static void newProcess() {
        set(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        set(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        set(FragmentFactory.class, "mFragments", new java.util.HashMap<>());
        set(AutoRunTask.class, "auto", null);
        GlobalVariable.token = null;
        GlobalVariable.mOftenShopMap.clear();
        GlobalVariable.couponId = null;
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** My → 收货地址 and back to Home, as a user with addresses does: drawing the list keeps the default one for the order screens. */
    public static void visitAddresses(MainActivity main) {
        click(main, R.id.my_imgbtn);
        click(main, R.id.address_layout);
        AddressManage list = next(AddressManage.class);
        waitFor(() -> texts(list).contains("默认地址"));
        click(list, R.id.addressmanage_back_img);
        click(main, R.id.home_imgbtn);
    }

    /** The activity that the app started last, checked to be of the given type, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown text views of the activity, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the view and runs what the tap posted (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Each test has a new application and data folder, so the cart database is opened anew. */
    public static UserDao freshCart() {
        try {
            Field field = GreenDaoUtils.class.getDeclaredField("greenDaoUtils");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserDao dao = GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
        dao.deleteAll();
        return dao;
    }
}
