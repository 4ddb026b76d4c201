/*
 * Shows the signed-in user's profile page: name, phone, avatar, wallet balance, coupon count and
 * the number of items in the shopping cart, plus a grid of entries that open other screens. The
 * login token is read from the USER_SPU preference file when the view is built, and every refresh
 * in onResume or onHiddenChanged sends a profile request only when that token is non-empty. The
 * on-screen values change only when a MessageEvent carrying "myfragmentupdata" arrives on
 * EventBus; the cart total is then summed from the local UserDao table. Most click targets send a
 * logged-out user to LoginActivity, and logging out clears the preference file and finishes the
 * host activity.
 */
package com.example.administrator.flyfreeze.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.AboutUsActivity;
import com.example.administrator.flyfreeze.activity.AddressManage;
import com.example.administrator.flyfreeze.activity.BindPhoneActivity;
import com.example.administrator.flyfreeze.activity.CouponActivity;
import com.example.administrator.flyfreeze.activity.LoginActivity;
import com.example.administrator.flyfreeze.activity.MyInviteCode;
import com.example.administrator.flyfreeze.activity.OftenShopActivity;
import com.example.administrator.flyfreeze.activity.SaleRuleActivity;
import com.example.administrator.flyfreeze.activity.ShopCarActivity;
import com.example.administrator.flyfreeze.activity.UserMessageActivity;
import com.example.administrator.flyfreeze.activity.VipActivity;
import com.example.administrator.flyfreeze.activity.WalletActivity;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.greendao.GreenDaoUtils;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.CircleImageView;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class MyFragment extends BaseFragment {

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String TAB_INDEX = "tabIndex";
    /**
     * ButterKnife fills these views in onCreateView; after that they are written only from
     * onEvent, which runs on the main thread.
     */
    @BindView(R.id.my_shopcar)
    TextView my_shopcar;
    @BindView(R.id.my_coupon)
    TextView my_coupon;
    @BindView(R.id.my_wallet)
    TextView my_wallet;
    @BindView(R.id.my_head_img)
    CircleImageView my_head_img;
    @BindView(R.id.my_name)
    TextView my_name;
    @BindView(R.id.my_name_img)
    ImageView my_name_img;
    @BindView(R.id.my_phone)
    TextView my_phone;
    /**
     * Its text is the number dialled by the contact entry, so it stays at its layout value until
     * the first update event arrives.
     */
    @BindView(R.id.my_phone_text)
    TextView my_phone_text;
    //数据库查询获取的数据，多个商品的集合
    private List<User> mList = new ArrayList<>();

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int tabIndex = 0;
    /**
     * Host context from onAttach; intents, the dialog, Glide and the preference helper all use it.
     */
    private Context mContext;
    /**
     * Set in onCreate and read in onEvent to total the cart rows.
     */
    private UserDao dao;

    /**
     * Opened in onCreateView; the logout dialog wipes every key in it.
     */
    private SharePreferenceUtil sUP;
    /**
     * Replaced in onCreateView by the stored value; an empty or null result means logged out for
     * every check below.
     */
    private String token = "token";
    private String sdStatus;
    /**
     * Static, so all instances share it; onCreateView rewrites it when external storage is
     * mounted, e.g. a storage root of /storage/emulated/0 gives /storage/emulated/0/myHead/.
     */
    private static String path = "/sdcard/myHead/";

    public MyFragment() {
        // Required empty public constructor
    }

    /**
     * Passes pos through the arguments Bundle so it survives the system recreating the fragment
     * with the empty constructor.
     */
    public static MyFragment newInstance(int pos) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_INDEX, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Assigned before super.onAttach, so the context is set before anything else in the
        // lifecycle uses it.
        mContext = context;
        super.onAttach(context);
        // Paired with the unregister in onDestroy, so events reach this fragment from attach until
        // destroy, including while it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(TAB_INDEX);
        }
        // The DAO comes from the GreenDaoUtils singleton session, which is the same store the cart
        // total is read from.
        dao = GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Must run before any bound view is touched; onEvent and onClick rely on these fields
        // being non-null.
        ButterKnife.bind(this, view);

        //获得外部存储路径
        sdStatus = Environment.getExternalStorageState();
        // If storage is not mounted, path keeps its earlier value.
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().getPath() + "/myHead/";
        }


        // Opens the same preference file that showDialog clears on logout.
        sUP = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        // Read once per view creation; onResume and onHiddenChanged use this cached value rather
        // than reading it again.
        token = sUP.loadStringSharedPreference("token");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the token has been loaded by the time it is tested
        // here.
        if (!TextUtils.isEmpty(token)) {
            initData();
        }

    }

    /**
     * Only sends the request; the views change later, when the matching MessageEvent reaches
     * onEvent.
     */
    private void initData() {
        //获取个人信息
        DataModel.getMymessage(mContext, Config.MYMESSAGE, token);

    }

    /**
     * Routes all 14 clickable ids; only the service-rule, about-us and contact entries work
     * without a token.
     */
    @OnClick({R.id.my_head_img, R.id.my_linlayout, R.id.coupon_layout, R.id.wallet_layout, R.id.shopcar_layout, R.id.vipclass_layout, R.id.offtenshop_layout, R.id.servicerule_layout, R.id.address_layout, R.id.bindphone_layout, R.id.invitecode_layout, R.id.aboutus_layout, R.id.contactus_layout, R.id.exitlogin_layout})
    public void onClick(View view) {
        // One Intent serves every branch: most set an explicit class, while the contact branch
        // sets an action and a URI instead.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Gated pattern used by most cases: an empty token opens LoginActivity, otherwise the
            // target screen opens.
            case R.id.my_head_img:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, UserMessageActivity.class);
                    startActivity(intent);
                }

                break;
            // When the user is already logged in, this entry only shows a toast and does not
            // navigate.
            case R.id.my_linlayout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, "请先退出再重新登录");
                }

                break;
            case R.id.coupon_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, CouponActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.wallet_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, WalletActivity.class);
                    startActivity(intent);

                }


                break;
            case R.id.shopcar_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, ShopCarActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.vipclass_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, VipActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.offtenshop_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, OftenShopActivity.class);
                    startActivity(intent);
                }

                break;
            // Open to logged-out users; no token check.
            case R.id.servicerule_layout:
                intent.setClass(mContext, SaleRuleActivity.class);
                startActivity(intent);
                break;
            case R.id.address_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, AddressManage.class);
                    startActivity(intent);
                }

                break;
            case R.id.bindphone_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, BindPhoneActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.invitecode_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, MyInviteCode.class);
                    startActivity(intent);
                }


                break;
            // Open to logged-out users; no token check.
            case R.id.aboutus_layout:
                intent.setClass(mContext, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.contactus_layout:
                intent.setAction(Intent.ACTION_CALL);
                // Builds the call URI from the phone text shown on screen, e.g. text 12345 gives
                // tel:12345.
                Uri data = Uri.parse("tel:" + my_phone_text.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
            // A logged-in user gets the confirmation dialog instead of leaving at once.
            case R.id.exitlogin_layout:
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);

                } else {
                    showDialog();
                }
                break;
        }

    }

    /**
     * Builds the logout confirmation; only the positive button changes any state.
     */
    private void showDialog() {

        // Not cancelable, so back or an outside tap cannot dismiss it and one of the two buttons
        // must be chosen.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setMessage("确定退出登录？").setCancelable(false)

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Clears the whole USER_SPU file, token included, so later checks treat
                        // the user as logged out.
                        sUP.removeAllKey();
                        GlobalVariable.headImg = null;
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        startActivity(intent);
                        // Finishes the host activity after starting LoginActivity, so back does
                        // not return to the logged-in screen.
                        getActivity().finish();

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).create();
        // The dialog is created rather than shown directly, so its window attributes can be set
        // before it appears.
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        alertDialog.show();
    }

    /**
     * Runs on the main thread, which lets it write the bound views directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        // Switching on a String needs a non-null message; any message other than the one case is
        // ignored.
        switch (message) {
            case "myfragmentupdata":
                // Appends the resize query to the avatar URL; the result is used only in the
                // non-null branch.
                String imgurl = messageEvent.getHeadImg() + "?x-oss-process=image/resize,h_400";
                // With no avatar URL the default drawable is shown and GlobalVariable.headImg is
                // left as it was.
                if (messageEvent.getHeadImg() == null) {
                    my_head_img.setImageResource(R.drawable.avatar_my_default);
                } else {
                    Glide.with(mContext).load(imgurl).into(my_head_img);
                    GlobalVariable.headImg = messageEvent.getHeadImg();
                }

                my_name.setText(messageEvent.getStoreName());
                my_name_img.setVisibility(View.VISIBLE);
                // Built by string concatenation and mirrored into GlobalVariable.balance, e.g. an
                // amount of 12.5 shows as 12.5元.
                my_wallet.setText(messageEvent.getAmount() + "元");
                GlobalVariable.balance = messageEvent.getAmount();
                my_coupon.setText(messageEvent.getCoupon() + "个");
                my_phone.setText(messageEvent.getMobile());
                my_phone_text.setText(messageEvent.getTel());

                //查询数据库，返回商品集合并累加商品数量
                mList.clear();
                // Replaces the list with every row in the table, so the total covers the whole
                // local cart.
                mList = dao.loadAll();
                int shopCount = 0;
                // Adds each row's count, e.g. rows with counts 2 and 3 give shopCount 5, shown as
                // 5件; an empty table shows 0件.
                for (int i = 0; i < mList.size(); i++) {
                    User user = mList.get(i);
                    shopCount += user.getCount();
                }

                my_shopcar.setText(shopCount + "件");
                break;

        }


    }


    /**
     * Called when a transaction hides or shows this fragment; showing it again refreshes the
     * profile in the same way as onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // fragment显示的时候调用
            if (!TextUtils.isEmpty(token)) {
                initData();
            }
        }
    }

    /**
     * Unregisters from the bus so a destroyed fragment no longer receives events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
