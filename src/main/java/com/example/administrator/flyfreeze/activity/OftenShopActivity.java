/*
 * Shows a pull-to-refresh list of shop records fetched with the stored token. onCreate binds the
 * views, and initData then reads the token, attaches an adapter over totalList and asks
 * DataModel.getOftenShop for the data. initView sets the spinner colours, and each swipe repeats
 * the same request. Results arrive on MyHandler as a Message with what 0, which replaces totalList
 * and reloads the adapter. Messages still queued are dropped in onDestroy.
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
import com.example.administrator.flyfreeze.adapter.OftenShopAdp;
import com.example.administrator.flyfreeze.bean.OftenShopBean;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OftenShopActivity extends BaseActivity {

    private Context mContext = this;

    /**
     * Built while the fields are initialised, before onCreate runs. It reaches the activity
     * through a WeakReference and receives every loaded list.
     */
    private MyHandler handler = new MyHandler(this);

    @BindView(R.id.ofsp_swipe_container)
    SwipeRefreshLayout ofsp_swipe_container;

    @BindView(R.id.often_shop_list)
    ListView often_shop_list;

    private SharePreferenceUtil sPU;

    /**
     * The literal is a placeholder; initData overwrites it before any request uses it.
     */
    private String token = "token";

    private OftenShopAdp adapter;

    private List<OftenShopBean.DataBean> totalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_often_shop);
        ButterKnife.bind(this);
        // initData runs first, so the first load is requested before the refresh colours and
        // listener are set.
        initData();
        initView();
    }

    private void initData() {
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        token = sPU.loadStringSharedPreference("token");
        adapter = new OftenShopAdp(mContext, totalList);
        often_shop_list.setAdapter(adapter);
        // The handler and swipe container are passed to DataModel, and the loaded list comes back
        // on handler with what 0.
        DataModel.getOftenShop(mContext,Config.OFTENSHOP,handler,ofsp_swipe_container,token);
    }

    private void initView() {
        // Configure the refreshing colors
        ofsp_swipe_container.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        ofsp_swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reuses the token read once in initData, so a token changed later in preferences
                // is not seen by refreshes.
                DataModel.getOftenShop(mContext,Config.OFTENSHOP,handler,ofsp_swipe_container,token);
            }
        });
    }

    @OnClick({R.id.often_back_img})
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
            // The reference gets cleared once the activity is collected; the null check then drops
            // the message.
            OftenShopActivity mActivity = (OftenShopActivity) reference.get();
            if (mActivity != null) {
                // Only what 0 is handled; any other code is ignored.
                switch (msg.what) {
                    case 0:
                        // msg.obj must be a List of OftenShopBean.DataBean. Because of erasure the
                        // cast checks only List, so a wrong element type fails later, when an
                        // element is used.
                        totalList = (List<OftenShopBean.DataBean>) msg.obj;
                        adapter.reloadListView(totalList, true);
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, so no result is handled after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
