/*
 * Hosts the orders page: a TabLayout over a ViewPager that holds the unfinished and finished order
 * lists, inside a SwipeRefreshLayout. When a token is saved, pulling to refresh posts
 * "updataorderfragment" on EventBus, and the spinner stops when an "ordernocomplete" event comes
 * back. Without a token the spinner stops at once. The swipe container is also published in
 * GlobalVariable.orderswip for the child lists.
 */
package com.example.administrator.flyfreeze.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.ClassiFragmentPagerAdapter;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单：未完成 / 已完成 两页，下拉刷新重新获取订单
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.order_tab)
    TabLayout order_tab;
    @BindView(R.id.order_viewpager)
    ViewPager order_viewpager;
    @BindView(R.id.order_swipe_container)
    SwipeRefreshLayout order_swipe_container;

    private Context mContext;
    /**
     * Index 0 labels the unfinished list and index 1 the finished one, matching the order in which
     * initView adds the pages.
     */
    private String[] arrTabTitles = {"未完成", "已完成"};
    /**
     * Holds the two list pages, rebuilt in initView.
     */
    private List<Fragment> totalList = new ArrayList<>();

    public OrderFragment() {
    }

    public static OrderFragment newInstance(int tabIndex) {
        return new OrderFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Registered here and unregistered in onDestroy, so the page receives events for as long
        // as it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        // Both order lists enable or disable this container while they scroll.
        GlobalVariable.orderswip = order_swipe_container;
        initView();
        return view;
    }

    private void initView() {
        // onCreateView runs again each time the view is rebuilt. Without this clear, the list
        // would grow by two pages per rebuild.
        totalList.clear();
        totalList.add(OrderNoCompleteFragment.newInstance(0));
        totalList.add(OrderCompleteFragment.newInstance(1));
        // The child fragment manager ties both lists to this fragment's lifecycle. arrTabTitles
        // supplies the tab labels by index.
        order_viewpager.setAdapter(new ClassiFragmentPagerAdapter(getChildFragmentManager(), totalList, arrTabTitles));
        order_tab.setupWithViewPager(order_viewpager);
        order_swipe_container.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        order_swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The token is read on every pull, so a login or logout between pulls takes
                // effect.
                String token = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU)).loadStringSharedPreference("token");
                // TextUtils.isEmpty also covers a missing token (null). With nothing to fetch, the
                // spinner is stopped right away.
                if (TextUtils.isEmpty(token)) {
                    order_swipe_container.setRefreshing(false);
                } else {
                    // Both lists request the orders again; the reply comes back as "ordernocomplete".
                    EventBus.getDefault().post(new MessageEvent("updataorderfragment"));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent) {
        // Any "ordernocomplete" event ends the refresh, whether or not this page started one.
        // setRefreshing(false) on an idle container changes nothing.
        if ("ordernocomplete".equals(messageEvent.getMessage())) {
            order_swipe_container.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAttach, so the bus no longer holds this page once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
