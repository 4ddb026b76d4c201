/*
 * Shows the user's order groups whose status is init, pass or send, with the list filled from
 * event-bus messages rather than from a direct return value. When a stored token exists,
 * onCreateView creates the adapter and asks DataModel.getOrder for orders. An "ordernocomplete"
 * event carries order groups, which are filtered into the adapter, and an "updataorderfragment"
 * event requests the orders again. The list's scroll position enables or disables the shared
 * GlobalVariable.orderswip control, and the shop link swaps the shared order fragment for the
 * activity's ClassiFragment. The fragment receives events from onAttach until onDestroy.
 */
package com.example.administrator.flyfreeze.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.adapter.NoCompleteAdp;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.bean.OrderFragmentBean;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class OrderNoCompleteFragment extends BaseFragment {

    @BindView(R.id.order_listview) ListView order_listview;
    @BindView(R.id.order_lv_emptyview) RelativeLayout order_lv_emptyview;
    @BindView(R.id.item_loading_image) RotationLoadingView item_loading_image;
    @BindView(R.id.common_shop_txt) TextView common_shop_txt;

    private Context mContext;
    /**
     * Set from the TAB_INDEX argument in onCreate; it stays 0 when the fragment has no arguments.
     */
    private int tabIndex = 0;
    private NoCompleteAdp adapter;
    /**
     * Starts empty and is handed to the adapter in initData; filtered results reach the adapter
     * through reloadListView, not through this list.
     */
    private List<OrderFragmentBean> totalList = new ArrayList<OrderFragmentBean>();
    private SharePreferenceUtil sPU;
    /**
     * Replaced in onCreateView by the value saved under "token"; when that is empty or null, the
     * list gets no adapter and no fetch is made.
     */
    private String token = "token";
    private static final String TAB_INDEX = "tabIndex";
    private FragmentManager fragmentmanager = null;

    /**
     * Keeps tabIndex in the arguments bundle so it is still there when the system recreates the
     * fragment through the empty constructor.
     */
    public static OrderNoCompleteFragment newInstance(int tabIndex) {
        OrderNoCompleteFragment f = new OrderNoCompleteFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_INDEX, tabIndex);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(TAB_INDEX);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // An "ordernocomplete" event that arrives before initData has run is dropped, because
        // adapter is still null then.
        EventBus.getDefault().register(this);
    }

    public OrderNoCompleteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_order, container, false);
        // Binding must come before initView, which uses all four bound views.
        ButterKnife.bind(this, view);
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        token = sPU.loadStringSharedPreference("token");
        initView();
        return view;
    }

    private void initView() {
        common_shop_txt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // ListView shows this view on its own whenever the adapter is missing or empty, which
        // includes the case where no token is stored.
        order_listview.setEmptyView(order_lv_emptyview);
        if(!TextUtils.isEmpty(token)){
            // The adapter is created before the fetch starts so that a later "ordernocomplete"
            // event finds it non-null.
            initData();
            item_loading_image.startRotationAnimation();
            item_loading_image.setVisibility(View.VISIBLE);
            DataModel.getOrder(mContext,Config.GETORDER,token,item_loading_image);
        }
        order_listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is only allowed when the list is scrolled to its very top
                if (order_listview!=null && order_listview.getChildCount() > 0) {
                    boolean firstItemVisible = order_listview.getFirstVisiblePosition() == 0;
                    // Child 0's top is 0 only when the first row is fully in view; first position
                    // 0 with a top of -12 still disables refresh.
                    boolean topOfFirstItemVisible = order_listview.getChildAt(0).getTop() == 0;
                    if (firstItemVisible && topOfFirstItemVisible) {
                        GlobalVariable.orderswip.setEnabled(true);
                    } else {
                        GlobalVariable.orderswip.setEnabled(false);
                    }
                } else {
                    // A list with no child rows also disables refresh.
                    GlobalVariable.orderswip.setEnabled(false);
                }
            }
        });
        // Needs the fragment to be attached to its activity, which holds while onCreateView runs.
        fragmentmanager = getActivity().getSupportFragmentManager();
        common_shop_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction =  fragmentmanager.beginTransaction();
                // The cast requires this fragment to be hosted by MainActivity.
                ClassiFragment classiFragment = ((MainActivity) mContext).getFragment();
                transaction.hide(GlobalVariable.orderFragment);
                // The fragment is shown if it was already added and added into layout_container
                // otherwise; adding an already-added fragment would throw.
                if(classiFragment.isAdded()){
                    transaction.show(classiFragment);
                }else {
                    transaction.add(R.id.layout_container, classiFragment);
                }
                transaction.commit();
                // Updates the shared tab icons so that the category tab appears selected.
                GlobalVariable.orderimg.setSelected(false);
                GlobalVariable.classiimg.setSelected(true);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initData() {
        adapter = new NoCompleteAdp(mContext, totalList,token);
        order_listview.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent) {
        // Messages other than the two handled cases are ignored.
        switch (messageEvent.getMessage()) {
            case "ordernocomplete":
                List<OrderFragmentBean> myList = new ArrayList<OrderFragmentBean>();
                List<OrderFragmentBean> orderFragmentBeanList = messageEvent.getOrderFragmentBean();
                for (int i = 0; i < orderFragmentBeanList.size(); i++) {
                    OrderFragmentBean orderFragmentBean = orderFragmentBeanList.get(i);
                    String status = orderFragmentBean.getStatus();
                    // Groups with no orders are dropped whatever their status is.
                    if(orderFragmentBean.getOrders().size()>0){
                        // Only init, pass and send are kept. A "send" group with two orders is
                        // kept, while a "pass" group with zero orders or a group with any other
                        // status is not.
                        switch (status) {
                            case "init":
                                myList.add(orderFragmentBean);
                                break;
                            case "pass":
                                myList.add(orderFragmentBean);
                                break;
                            case "send":
                                myList.add(orderFragmentBean);
                                break;
                        }
                    }
                }
                if (adapter != null) {
                    // Nothing reaches the list until initData has created the adapter.
                    adapter.reloadListView(myList, true);
                }
                break;
            case"updataorderfragment":
                if(!TextUtils.isEmpty(token)){
                    // Requests orders again; the list itself changes only when an
                    // "ordernocomplete" event is handled.
                    DataModel.getOrder(mContext,Config.GETORDER,token,item_loading_image);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onAttach; without it, the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        // Queued, not immediate: a transaction that destroys this fragment may still be running.
        // The manager is null when the fragment goes before its view was made.
        if (fragmentmanager != null && !fragmentmanager.isDestroyed()) {
            fragmentmanager .popBackStack();
        }
    }
}
