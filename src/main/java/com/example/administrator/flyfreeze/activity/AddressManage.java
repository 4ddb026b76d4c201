/*
 * Lists the user's saved shipping addresses with pull-to-refresh. When launched with the
 * choiceaddress extra set, it acts as an address picker with a different title. onCreate binds
 * views and registers for EventBus events; initData then loads the token from preferences,
 * attaches the adapter and requests the addresses through DataModel.getAddress. The response comes
 * back to MyHandler as message 0 carrying the list, which replaces totalList and reloads the
 * adapter. The same request repeats on a pull-down refresh and on every "addressupdate" event, and
 * onDestroy drops pending messages and unregisters from EventBus.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.AddressManageAdp;
import com.example.administrator.flyfreeze.bean.AddressBean;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddressManage extends BaseActivity {
    private Context mContext = this;
    @BindView(R.id.address_listview)
    ListView address_listview;
    @BindView(R.id.address_swipe_container)
    SwipeRefreshLayout address_swipe_container;
    @BindView(R.id.address_lay)
    LinearLayout address_lay;
    @BindView(R.id.addaddress_title)
    TextView addaddress_title;

    /**
     * Placeholder until initData replaces it with the token stored under "token" in the user
     * preferences.
     */
    private String token = "token";
    private List<AddressBean> totalList = new ArrayList<>();
    private AddressManageAdp adapter;
    private SharePreferenceUtil sPU;
    /**
     * Read from the launching intent. When true, the title text changes and the flag is passed to
     * the adapter.
     */
    private boolean choiceaddress = false;
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        // Binding must happen before initData and initView, because both use the bound views
        // immediately.
        ButterKnife.bind(this);
        // Registered before the first request so that any "addressupdate" event posted from here
        // on triggers a reload. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    private void initData() {
        choiceaddress = getIntent().getBooleanExtra("choiceaddress", false);
        if (choiceaddress) {
            addaddress_title.setText("请选择收货地址");
        }
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        // Loaded before the adapter is built, because the adapter receives the token as a
        // constructor argument.
        token = sPU.loadStringSharedPreference("token");
        adapter = new AddressManageAdp(mContext, totalList, sPU, choiceaddress, token, handler, address_swipe_container);
        address_listview.setAdapter(adapter);
        // While the adapter is empty, address_lay is shown in place of the list.
        address_listview.setEmptyView(address_lay);

        DataModel.getAddress(mContext, Config.GETADDRESS, handler, address_swipe_container, token);
    }

    private void initView() {
        //下拉刷新
        address_swipe_container.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        address_swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                DataModel.getAddress(mContext, Config.GETADDRESS, handler, address_swipe_container, token);
            }
        });
    }

    @OnClick({R.id.addressmanage_back_img, R.id.addaddress_img})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.addressmanage_back_img:
                finish();
                break;
            case R.id.addaddress_img:
                intent.setClass(mContext, EditAddressActivity.class);
                startActivity(intent);
                break;
        }
    }

    public class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns null once the activity has been collected, and the message is then ignored.
            AddressManage activity = (AddressManage) reference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        //获取地址
                        totalList = (List<AddressBean>) msg.obj;
                        adapter.reloadListView(totalList, true);
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        // Calling equals on the literal keeps a null message from throwing.
        if ("addressupdate".equals(message)) {
            DataModel.getAddress(mContext, Config.GETADDRESS, handler, address_swipe_container, token);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued address results so none are delivered after the views are torn down.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
