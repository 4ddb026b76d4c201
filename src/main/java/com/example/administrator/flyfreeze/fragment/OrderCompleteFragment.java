/*
 * Lists the user's finished orders. Once the view is built and the stored token is non-empty, it
 * attaches an adapter and requests the order list. A MessageEvent carrying "ordernocomplete" is
 * filtered down to orders with status "sign" or "finish" that hold at least one item. The two
 * refresh messages send the request again. A scroll listener enables the shared
 * GlobalVariable.orderswip refresh layout only when the list sits at its very top. The underlined
 * link hides the order fragment and switches MainActivity to its ClassiFragment.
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
import com.example.administrator.flyfreeze.adapter.CompleteAdp;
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

/**
 * 已完成订单
 */
public class OrderCompleteFragment extends BaseFragment {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String TAB_INDEX = "tabIndex";
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int tabIndex = 0;
    @BindView(R.id.order_listview)
    ListView order_listview;
    @BindView(R.id.order_lv_emptyview)
    RelativeLayout order_lv_emptyview;
    @BindView(R.id.item_loading_image)
    RotationLoadingView item_loading_image;
    @BindView(R.id.common_shop_txt)
    TextView common_shop_txt;
    /**
     * Created only when a token exists, so onEvent skips the reload while it is still null.
     */
    private CompleteAdp adapter;
    /**
     * Starts empty and is handed to the adapter; later data goes through reloadListView instead of
     * this list.
     */
    private List<OrderFragmentBean> totalList=new ArrayList<>();
    private Context mContext;
    /**
     * Set in initView and used in onDestroy; it stays null if no view was ever made.
     */
    private FragmentManager fragmentmanager=null;
    private SharePreferenceUtil sPU;
    /**
     * Replaced in onCreateView by the stored value; empty or null means logged out.
     */
    private String token="token";

    public OrderCompleteFragment() {
        // Required empty public constructor
    }

    public static OrderCompleteFragment newInstance(int pos) {
        OrderCompleteFragment fragment = new OrderCompleteFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_INDEX, pos);
        fragment.setArguments(args);
        return fragment;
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
        mContext=context;
        // Paired with the unregister in onDestroy, so events reach this fragment from attach until
        // destroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_common_order, container, false);
        ButterKnife.bind(this,view);
        sPU=new SharePreferenceUtil(mContext,getString(R.string.USER_SPU));
        // Read once per view creation, and the event handlers reuse this cached value.
        token=sPU.loadStringSharedPreference("token");
        initView();
        return view;
    }

    /**
     * Must run after ButterKnife.bind and the token load, because it touches bound views and tests
     * the token.
     */
    private void initView() {
        //添加下画线
        common_shop_txt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // When the adapter has no rows, or no adapter is set, the list shows this layout instead.
        order_listview.setEmptyView(order_lv_emptyview);

        if(!TextUtils.isEmpty(token)){
            // The adapter is attached before the request is sent, so a reply event finds it
            // non-null.
            initData();
            //获取已完成订单列表
            DataModel.getOrder(mContext,Config.GETORDER,token,item_loading_image);
        }

        order_listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // Stays false when the list has no children, so an empty list never enables the
                // refresh layout.
                boolean enable = false;
                if(order_listview != null && order_listview.getChildCount() > 0){
                    // check if the first item of the list is visible
                    boolean firstItemVisible = order_listview.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = order_listview.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }

                // Example: scrolled 10px into the first row, its top is -10, so pull-to-refresh is
                // disabled until the row is fully back.
                GlobalVariable.orderswip.setEnabled(enable);
            }
        });
        // Needs a host activity, which is why this runs while the view is being created.
        fragmentmanager=getActivity().getSupportFragmentManager();
        common_shop_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = fragmentmanager.beginTransaction();
                // Casts the context to MainActivity, so this fragment must be hosted there.
                ClassiFragment classiFragment=((MainActivity) mContext).getFragment();
                transaction.hide(GlobalVariable.orderFragment);
                // A fragment that is already added must be shown rather than added a second time.
                if(classiFragment.isAdded()){
                    transaction.show(classiFragment);
                }else {
                    transaction.add(R.id.layout_container, classiFragment);
                }
                transaction.commit();
                // Flips the shared tab icons so the selection matches the fragment now visible.
                GlobalVariable.orderimg.setSelected(false);
                GlobalVariable.classiimg.setSelected(true);
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Binds the adapter to the shared empty list together with the token it needs.
     */
    private void initData() {
        adapter=new CompleteAdp(mContext,totalList,token);
        order_listview.setAdapter(adapter);
    }


    /**
     * Runs on the main thread, so the adapter can be reloaded directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent){
        String message = messageEvent.getMessage();
        // Switching on a String needs a non-null message; any other message is ignored.
        switch (message) {
            case "ordernocomplete": {
                List<OrderFragmentBean> myList = new ArrayList<>();
                List<OrderFragmentBean> orderFragmentBeanList = messageEvent.getOrderFragmentBean();
                // Example: a "sign" bean with 2 orders is kept, a "finish" bean with 0 orders is
                // dropped, and beans of any other status are dropped.
                for (int i = 0; i < orderFragmentBeanList.size(); i++) {
                    OrderFragmentBean orderFragmentBean = orderFragmentBeanList.get(i);
                    String status = orderFragmentBean.getStatus();
                    if (orderFragmentBean.getOrders().size() > 0) {
                        switch (status) {
                            case "sign":
                                myList.add(orderFragmentBean);
                                break;
                            case "finish":
                                myList.add(orderFragmentBean);
                                break;
                        }
                    }
                }
                if (adapter != null) {
                    // Hands over a freshly built list, so the beans are passed on without touching
                    // totalList.
                    adapter.reloadListView(myList, true);
                }
                break;
            }
            // This and the next case send the same request when a token exists.
            case "updataorderfragment":
                if (!TextUtils.isEmpty(token)) {
                    //获取已完成订单列表
                    DataModel.getOrder(mContext, Config.GETORDER, token, item_loading_image);
                }

                break;
            case "udpordcompletefrag":
                if (!TextUtils.isEmpty(token)) {
                    //获取已完成订单列表
                    DataModel.getOrder(mContext, Config.GETORDER, token, item_loading_image);
                }

                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Queued, not immediate: a transaction that destroys this fragment may still be running.
        // The manager is null when the fragment goes before its view was made.
        if(fragmentmanager != null && !fragmentmanager.isDestroyed()){
            fragmentmanager.popBackStack();
        }
    }
}
