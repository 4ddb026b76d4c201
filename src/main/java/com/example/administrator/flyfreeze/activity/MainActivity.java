/*
 * Hosts the main tabbed screen: four fragments share one container and are switched by four image
 * buttons, with the chosen button marked selected. On creation it records itself in
 * GlobalVariable.activitiesList, registers with EventBus, loads the saved token and asks the
 * server for a newer version. If a token exists it also asks for coupons, whose result goes
 * through MyHandler to a coupon dialog. Each resume refreshes the global frequent-shop map and
 * opens the permissions screen if any listed permission is missing. onDestroy removes pending
 * handler messages and the EventBus registration, and two back presses within two seconds end the
 * process.
 */
package com.example.administrator.flyfreeze.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.bean.CouponBean;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.bean.OftenShopBean;
import com.example.administrator.flyfreeze.fragment.ClassiFragment;
import com.example.administrator.flyfreeze.fragment.HomeFragment;
import com.example.administrator.flyfreeze.fragment.MyFragment;
import com.example.administrator.flyfreeze.fragment.OrderFragment;
import com.example.administrator.flyfreeze.listener.CouponDialog;
import com.example.administrator.flyfreeze.utils.FragmentHelper;
import com.example.administrator.flyfreeze.utils.JsonUtil;
import com.example.administrator.flyfreeze.utils.PermissionsActivity;
import com.example.administrator.flyfreeze.utils.PermissionsChecker;
import com.example.administrator.flyfreeze.utils.PromessUtil;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.UpdateManager;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * The initializer runs at construction, so mContext is this activity itself; it is later cast
     * back to MainActivity and Activity.
     */
    private Context mContext = this;
    private FragmentManager manager = null;
    /**
     * initData fixes the order as 0 home, 1 classification, 2 order and 3 my, and onClick passes
     * these same indices to FragmentHelper.
     */
    private List<Fragment> totalList = new ArrayList<Fragment>();

    @BindView(R.id.home_imgbtn)
    ImageView home_imgbtn;

    @BindView(R.id.classification_imgbtn)
    ImageView classification_imgbtn;

    @BindView(R.id.order_imgbtn)
    ImageView order_imgbtn;

    @BindView(R.id.my_imgbtn)
    ImageView my_imgbtn;

    /**
     * The initial value is replaced in onCreate by the stored token. After that, an empty or null
     * value skips every token-based request.
     */
    private String token = "token";
    private SharePreferenceUtil sPU;

    private List<CouponBean> couponList = new ArrayList<>();
    /**
     * Kept apart from totalList so initData can hide it after the first switches; getFragment
     * exposes it publicly.
     */
    private ClassiFragment fragment;

    public ClassiFragment getFragment() {
        return fragment;
    }

    public void setFragment(ClassiFragment fragment) {
        this.fragment = fragment;
    }

    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private static final int REQUEST_CODE = 0; // 权限页面的请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        mPermissionsChecker = new PermissionsChecker(this);

        // Registered here and unregistered in onDestroy, so onEvent only receives events between
        // the two.
        EventBus.getDefault().register(this);
        // Clearing and then adding leaves this as the only entry, which LoginActivity's success
        // path finishes before it starts a new MainActivity.
        GlobalVariable.activitiesList.clear();
        GlobalVariable.activitiesList.add((MainActivity)mContext);
        initPromess();

        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        // Loaded before initData and checkUp run. GlobalVariable.token is set only when this value
        // is non-empty.
        token = sPU.loadStringSharedPreference("token");
        initData();
        checkUp();

        if (!TextUtils.isEmpty(token)) {
            GlobalVariable.token = token;
            findCoupon();
        }

    }
    private void checkUp() {
        // Network errors are ignored. An update manager is built only when errorCode is "0",
        // version is not the text "null", and the parsed version beats the installed one. For
        // example, server "12" against installed 11 prompts an update, while "11" does nothing.
        OkHttpUtils.post().url(Config.VERSIONUP).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errorCode = jsonObject.getString("errorCode");
                    if ("0".equals(errorCode)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String url = data.getString("url");
                        String version = data.getString("version");
                        // The server may send the literal text "null" as the version; that case is
                        // skipped before parseInt.
                        if (!"null".equals(version)) {
                            int versionUp = Integer.parseInt(version);
                            if (versionUp > getVerCode()) {
                                UpdateManager mUpdateManager = new UpdateManager(mContext, url);
                                mUpdateManager.checkUpdateInfo();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取应用程序版本号，获取失败时返回-1
     */
    private int getVerCode() {
        // If the lookup fails, -1 is returned, so in checkUp any server version of 0 or more
        // counts as newer.
        int verCode = -1;
        try {
            verCode = this.getPackageManager().getPackageInfo(
                    "com.example.administrator.flyfreeze", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return verCode;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at first start, so the frequent-shop map is reloaded each
        // time the screen comes back.
        if (!TextUtils.isEmpty(token)) {
            getOftenShop();
        }
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }
    }

    private void getOftenShop() {
        OkHttpUtils.post().url(Config.OFTENSHOP).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errorCode = jsonObject.getString("errorCode");
                    if ("0".equals(errorCode)) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<OftenShopBean.DataBean> home = JsonUtil.getOftenShop(data.toString());
                        // The map is cleared only after a successful response, so a failed call or
                        // a nonzero code keeps the previous entries. Each id maps to itself, so
                        // the map works as a set of shop ids.
                        GlobalVariable.mOftenShopMap.clear();
                        for (int i = 0; i < home.size(); i++) {
                            GlobalVariable.mOftenShopMap.put(home.get(i).getId(), home.get(i).getId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void findCoupon() {
        OkHttpUtils.post().url(Config.NEWCOUPON).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errorCode = jsonObject.getString("errorCode");
                    if ("0".equals(errorCode)) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<CouponBean> coupon = JsonUtil.getCoupon(data.toString());
                        // The list is handed to the handler with what 0, and the dialog is shown
                        // from handleMessage rather than from this callback.
                        Message msg = handler.obtainMessage(0, coupon);
                        handler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Built during construction with this activity; Handler's no-argument constructor ties it to
     * the looper of the thread that builds the activity.
     */
    private MyHandler handler = new MyHandler(this);
    private class MyHandler extends Handler {

        /**
         * The weak reference lets handleMessage skip work once the activity has been collected.
         */
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
        }



        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = (MainActivity) reference.get();


            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        // The assignment and showDialog act on the enclosing MainActivity, not on
                        // the local activity variable; the null check only decides whether they
                        // run. An empty list shows no dialog.
                        couponList = (List<CouponBean>) msg.obj;

                        if (couponList.size() > 0) {
                            showDialog(couponList);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }
    private void initPromess() {
        if (Build.VERSION.SDK_INT >= 23) {// 获取读写权限
            PromessUtil.verifyStoragePermissions((Activity) mContext);
        }
    }

    private void initData() {
        // Publishes the classification and order tab buttons and the order fragment through
        // GlobalVariable for use outside this class.
        GlobalVariable.classiimg = classification_imgbtn;
        GlobalVariable.orderimg = order_imgbtn;
        manager = getSupportFragmentManager();
        fragment = ClassiFragment.newInstance(1);
        setFragment(fragment);
        totalList.add(HomeFragment.newInstance(0));
        totalList.add(fragment);
        OrderFragment orderFragment = OrderFragment.newInstance(2);
        GlobalVariable.orderFragment = orderFragment;
        totalList.add(orderFragment);
        totalList.add(MyFragment.newInstance(3));

        // Index 1 is switched to before index 0, and the classification fragment is then hidden in
        // its own transaction. This leaves home in view with its button selected to match.
        FragmentHelper.switchFragment(manager, totalList, 1, R.id.layout_container, 0, 0);
        FragmentHelper.switchFragment(manager, totalList, 0, R.id.layout_container, 0, 0);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
        home_imgbtn.setSelected(true);
    }

    @OnClick({R.id.home_imgbtn, R.id.classification_imgbtn, R.id.order_imgbtn, R.id.my_imgbtn})
    public void onClick(View v) {
        // All four buttons are cleared first, so exactly one stays selected after the switch
        // below.
        selectLineartLayout();
        switch (v.getId()) {
            case R.id.home_imgbtn:
                home_imgbtn.setSelected(true);
                FragmentHelper.switchFragment(manager, totalList, 0, R.id.layout_container, 0, 0);
                break;
            case R.id.classification_imgbtn:
                classification_imgbtn.setSelected(true);
                FragmentHelper.switchFragment(manager, totalList, 1, R.id.layout_container, 0, 0);
                break;
            case R.id.order_imgbtn:
                order_imgbtn.setSelected(true);
                FragmentHelper.switchFragment(manager, totalList, 2, R.id.layout_container, 0, 0);
                break;
            case R.id.my_imgbtn:
                my_imgbtn.setSelected(true);
                FragmentHelper.switchFragment(manager, totalList, 3, R.id.layout_container, 0, 0);
                break;
            default:
                break;
        }
    }

    private void selectLineartLayout() {
        home_imgbtn.setSelected(false);
        classification_imgbtn.setSelected(false);
        order_imgbtn.setSelected(false);
        my_imgbtn.setSelected(false);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        // Only "homeintent" acts. It moves the highlight to the classification button without
        // switching fragments here, and any other message is ignored. MainThread delivery makes
        // the view changes allowed.
        switch (message) {
            case "homeintent":
                selectLineartLayout();
                classification_imgbtn.setSelected(true);
                break;
            default:
                break;
        }
    }

    private void showDialog(List<CouponBean> list) {
        // Final so the anonymous listener can dismiss this same dialog instance.
        final CouponDialog dialog = new CouponDialog(mContext, list);
        dialog.show();

        dialog.setClicklistener(new CouponDialog.CouponClickListenerInterface() {
            @Override
            public void colseDialog() {
                dialog.dismiss();
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending coupon messages, so no dialog is shown for an activity that is being
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // The back stack is popped only while the fragment manager still reports it is not
        // destroyed.
        if (!manager.isDestroyed()) {
            manager.popBackStackImmediate();
        }
    }
    /**
     * Because it starts at 0, the first back press always shows the toast, since the current time
     * is far beyond 2000 ms.
     */
    private long exitTime = 0; //定义一个变量，来标识是否退出

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 is
            // 1500 apart, so the activity finishes and the process exits. A press at 12500 instead
            // is 2500 apart and only shows the toast again. Both branches return true, which
            // consumes the key.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                // 两次按返回键间隔超过2秒时只提示
                ToastUtil.showShort(mContext, "再按一次退出程序");
                exitTime = System.currentTimeMillis();   //将系统当前的时间赋值给exitTime

            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void startPermissionsActivity() {
        // REQUEST_CODE lets onActivityResult tell the permission screen's result apart from any
        // other.
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 权限页面返回结果码1时关闭页面
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        }
    }
}
