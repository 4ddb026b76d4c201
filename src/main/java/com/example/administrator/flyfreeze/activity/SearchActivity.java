/*
 * Searches by keyword and shows the results page by page, with pull-to-refresh and pull-up
 * loading. A search tap or a refresh resets to page 1 and calls DataModel.getSearch with mode 0,
 * and a pull at the bottom asks for the next page with mode 1 while the page count allows it.
 * Results arrive through MyHandler, where mode 0 replaces the list and mode 1 passes the new page
 * to the adapter. size and keyword carry the current page and search words between these calls,
 * and searchBean keeps the page count from the latest reply.
 */
package com.example.administrator.flyfreeze.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.SearchLVAdp;
import com.example.administrator.flyfreeze.bean.SearchBean;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.RefreshLayout;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;
import com.example.administrator.flyfreeze.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:搜索
 */
public class SearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_listview)
    ListView search_listview;
    @BindView(R.id.searchswipe_container)
    RefreshLayout searchswipe_container;
    @BindView(R.id.item_loading_image)
    RotationLoadingView item_loading_image;

    private Context mContext = this;
    /**
     * Holds the first page's items, and onLoad uses its size to tell whether a search has returned
     * anything; it is non-empty only after MyHandler has set searchBean.
     */
    private List<SearchBean.ListBean> totallist = new ArrayList<>();
    private SearchLVAdp adapter;
    private SearchBean searchBean;
    /**
     * The page number last requested: 1 after each new search or refresh, then raised by onLoad.
     */
    private int size = 1;
    /**
     * The words of the search shown, which the later pages continue.
     */
    private String keyword;
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setListener();
        initView();
        setData();

    }

    private void setListener() {
        //设置刷新，上拉加载的监听
        searchswipe_container.setOnRefreshListener(this);
        searchswipe_container.setOnLoadListener(this);
    }

    @SuppressLint({"InlinedApi", "InflateParams"})
    private void initView() {
        // 设置显示进度圈的颜色，可以设置多种颜色
        searchswipe_container.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
    }

    private void setData() {
        adapter = new SearchLVAdp(mContext, totallist);
        search_listview.setAdapter(adapter);

    }

    @OnClick({R.id.search_back_img, R.id.search_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back_img:
                finish();
                break;
            case R.id.search_img:
                String str = search_edit.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    item_loading_image.startRotationAnimation();
                    item_loading_image.setVisibility(View.VISIBLE);
                    // A new search starts again at page 1 and fixes keyword, so later pages use
                    // these words even if the text box changes.
                    size = 1;
                    keyword = str;
                    // Mode 0 is passed here and mode 1 in onLoad, matching the two cases that
                    // MyHandler handles.
                    DataModel.getSearch(mContext,Config.SEARCH,handler,searchswipe_container,
                            str,"1",0,item_loading_image);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        String str = search_edit.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            size = 1;
            // A refresh reads the text box again, so it may search new words, and it replaces
            // keyword.
            keyword = str;
            DataModel.getSearch(mContext,Config.SEARCH,handler,searchswipe_container,
                    str,"1",0,item_loading_image);
        }else {
            //没有搜索内容时停止刷新
            searchswipe_container.setRefreshing(false);
        }
    }

    @Override
    public void onLoad() {
        if (totallist.size() > 0) { //已有数据时才加载下一页
            int total = searchBean.getPagerSize();
            // size is raised before the comparison. With getPagerSize() at 3 and size at 1, pages
            // 2 and 3 are requested; the next pull makes size 4, which fails the test and only
            // stops the loading spinner.
            if (total >= (++size)) {
                DataModel.getSearch(mContext, Config.SEARCH, handler, searchswipe_container,
                        keyword, size + "", 1, item_loading_image);
            } else {
                searchswipe_container.setLoading(false);
            }

        } else {
            //没有数据时停止加载
            searchswipe_container.setLoading(false);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending results so that none are handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Works on the outer activity's fields directly, and checks the weak reference so that nothing
     * is handled once the activity is no longer reachable.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
        }
        @Override
        public void handleMessage(Message msg) {
            SearchActivity activity = (SearchActivity) reference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        // The old list is cleared and replaced by the reply's list; an empty reply
                        // shows a toast and still empties the view.
                        totallist.clear();
                        searchBean = (SearchBean) msg.obj;
                        totallist = searchBean.getList();
                        if (totallist.size() == 0) {
                            ToastUtil.showShort(mContext, "暂无相关数据");
                        }
                        adapter.reloadListView(totallist, true);
                        break;
                    case 1:
                        // A later page goes to the adapter with false and is not added to
                        // totallist, which keeps only page 1.
                        searchBean = (SearchBean) msg.obj;
                        List<SearchBean.ListBean> list = searchBean.getList();
                        adapter.reloadListView(list, false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
