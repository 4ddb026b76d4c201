/*
 * Shows a paged balance detail list. onCreate binds views, wires the pull-to-refresh and load-more
 * callbacks, then requests page "1" if a stored token exists. Results arrive on MyHandler, which
 * replaces aliDetailBean and totalList and hands the list to the adapter. onLoad reads both to
 * decide whether to request the next page, and onDestroy drops any pending handler messages.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.AliDetailAdp;
import com.example.administrator.flyfreeze.bean.AliDetailBean;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.RefreshLayout;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 余额
 */
public class DetailedActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @BindView(R.id.detailed_listview)
    ListView detailed_listview;
    @BindView(R.id.detailswipe_container)
    RefreshLayout detailswipe_container;                       //下拉刷新控件

    private SharePreferenceUtil sPU;
    private Context mContext = this;
    /**
     * Overwritten in initView with the stored token; requests are sent only when that value is
     * non-empty.
     */
    private String token = "token";        //记录  token
    private AliDetailBean aliDetailBean;
    /**
     * Last page number requested; it starts at 1 to match the first load in initView.
     */
    private int size = 1;
    private AliDetailAdp adapter;
    private List<AliDetailBean.ListBean> totalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed);
        ButterKnife.bind(this);
        setListener();
        initView();
    }

    /**
     *  方法名:　setListener
     *  功能描述:　设置监听
     */
    private void setListener(){
        detailswipe_container.setOnRefreshListener(this);
        detailswipe_container.setOnLoadListener(this);
    }

    /**
     * @desc 初始化控件
     */
    private void  initView(){
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        token = sPU.loadStringSharedPreference("token");
        adapter = new AliDetailAdp(mContext, totalList);
        detailed_listview.setAdapter(adapter);
        if (!TextUtils.isEmpty(token)){
            // Without a token no request is made, so the list stays empty and onLoad refuses to
            // page.
            DataModel.getAliDetail(mContext, Config.ALIDETAILED, handler, token, detailswipe_container, "1", 0);
        }
    }

    /**
     *  方法名:　onRefresh
     *  功能描述:  下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh only hides the spinner; no data is reloaded.
        detailswipe_container.setRefreshing(false);
    }

    /**
     *  方法名:　onLoad
     *  功能描述:　上啦加载
     */
    @Override
    public void onLoad() {
        //   判断当前是否还有数据,如果没有啦就不在继续请求数据
        if (totalList.size() > 0){
            // totalList can only become non-empty in the handler, which sets aliDetailBean just
            // before it, so the bean is present here.
            int total = aliDetailBean.getPagerSize();
            // size is incremented before every comparison. With getPagerSize() returning 3 and
            // size at 1, the next calls ask for page 2 and then page 3. A further call makes size
            // 4, fails 3 >= 4 and only stops the loading indicator.
            if (total >= ++ size){
                DataModel.getAliDetail(mContext, Config.ALIDETAILED, handler, token, detailswipe_container, ""+size,1);
            }else {
                detailswipe_container.setLoading(false);
            }
        }else {
            detailswipe_container.setLoading(false);
        }
    }

    @OnClick({R.id.detailed_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.detailed_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued results so handleMessage does not update views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    // 通过弱引用持有Activity的Handler
    private MyHandler handler = new MyHandler(DetailedActivity.this);
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is read through the weak reference; if it has been collected, the
            // message is ignored.
            DetailedActivity detailedActivity = (DetailedActivity) reference.get();
            if (detailedActivity != null) {
                // Only what == 0 is handled. The list is replaced with the bean's list, and the
                // adapter is reloaded only when that list has items.
                if (msg.what == 0){
                    totalList.clear();
                    aliDetailBean = (AliDetailBean) msg.obj;
                    totalList = aliDetailBean.getList();
                    if (totalList.size() > 0){
                        adapter.reloadListView(totalList, false);
                    }
                }
            }
        }
    }

}
