/*
 * Lists the user's coupons in a pull-to-refresh list. The token and the adapter are set up first,
 * and a request is sent through DataModel. Results come back to MyHandler as message 0 holding the
 * coupon list, and that list replaces the adapter's data. A pull on the list repeats the same
 * request. When opened with the choicecoupon extra set, the adapter is told that coupons can be
 * chosen.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.CouponLVAdp;
import com.example.administrator.flyfreeze.bean.CouponBean;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 * Opened from ConfirmOrder with choicecoupon=true, a tap on a coupon picks it for the order.
 */
public class CouponActivity extends BaseActivity {

    /**
     * The activity itself, passed to the adapter, to the preference helper and to DataModel.
     */
    private Context mContext = this;

    /**
     * Receives DataModel's results on the thread that created it, here the main thread, so list
     * updates can touch views.
     */
    private MyHandler handler = new MyHandler(this);

    @BindView(R.id.coupon_swipe_container)
    SwipeRefreshLayout coupon_swipe;

    @BindView(R.id.coupon_listview)
    ListView coupon_listview;

    private SharePreferenceUtil sPU;

    /**
     * Holds a fixed string only until initData replaces it with the stored login token.
     */
    private String token = "token";

    private CouponLVAdp adapter;

    /**
     * Replaced by each result list in handleMessage; the adapter was first built with the initial
     * empty list.
     */
    private List<CouponBean> totalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * The adapter is attached before the request goes out, so a result arriving through the
     * handler always finds a list to fill.
     */
    private void initData() {
        // The flag defaults to false, so opening the page without the extra shows the coupons for
        // viewing only.
        boolean choicecoupon = getIntent().getBooleanExtra("choicecoupon", false);
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        token = sPU.loadStringSharedPreference("token");
        adapter = new CouponLVAdp(mContext, totalList, choicecoupon, sPU);
        coupon_listview.setAdapter(adapter);
        // The refresh layout is passed along with the handler; the coupon list itself comes back
        // through handleMessage.
        DataModel.getCoupon(mContext, Config.COUPON, handler, coupon_swipe, token);
    }

    private void initView() {
        coupon_swipe.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        coupon_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reuses the token read in initData, so a change to the stored token after the
                // page opened is not picked up.
                DataModel.getCoupon(mContext, Config.COUPON, handler, coupon_swipe, token);
            }
        });
    }

    @OnClick({R.id.coupon_back_img})
    public void onClick(View v) {
        finish();
    }

    private class MyHandler extends Handler {

        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Stops the message from being handled once the reference returns null.
            CouponActivity mActivity = (CouponActivity) reference.get();
            if (mActivity != null) {
                switch (msg.what) {
                    case 0:
                        // A message with any other what value is ignored.
                        totalList = (List<CouponBean>) msg.obj;
                        adapter.reloadListView(totalList, true);
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages, so a reply that arrives after destruction is never delivered to
        // the closed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
