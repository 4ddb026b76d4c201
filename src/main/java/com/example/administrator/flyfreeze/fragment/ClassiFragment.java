/*
 * Hosts the category screen: a TabLayout over a ViewPager of ten child pages from FragmentFactory,
 * a pull-to-refresh container, a loading spinner, and a cart icon with a badge count and total
 * price. onCreateView binds views, publishes some of them through GlobalVariable statics, reads
 * the saved token and builds the pages; onActivityCreated then sums the cart rows stored through
 * greenDAO into the badge and total and wires the pager and tabs. Category data is fetched by
 * DataModel.getClass the first time onHiddenChanged reports the fragment visible and on every pull
 * to refresh. EventBus messages refresh the badge and total after cart changes or switch tabs, and
 * the cart button checks the token with the server before opening the cart.
 */
package com.example.administrator.flyfreeze.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.LoginActivity;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.SearchActivity;
import com.example.administrator.flyfreeze.activity.ShopCarActivity;
import com.example.administrator.flyfreeze.adapter.ClassiFragmentPagerAdapter;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.greendao.GreenDaoUtils;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.DecimalUtil;
import com.example.administrator.flyfreeze.utils.FragmentFactory;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;
import com.jauker.widget.BadgeView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类fragment
 */
public class ClassiFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String TAB_INDEX = "tabIndex";
    @BindView(R.id.classi_tab)
    TabLayout classi_tab;
    @BindView(R.id.classi_viewpager)
    ViewPager classi_viewpager;
    @BindView(R.id.classi_shopcar_img)
    ImageView classi_shopcar_img;
    @BindView(R.id.item_loading_image)
    RotationLoadingView item_loading_image;
    @BindView(R.id.classi_swipe_container)
    SwipeRefreshLayout classi_swipe_container;
    @BindView(R.id.classi_shopprice_text)
    TextView clasi_sppr_text;
    @BindView(R.id.classi_lay)
    RelativeLayout classi_lay;
    private ClassiFragmentPagerAdapter adapter;
    private Context mContext;
    private int tabIndex = 0;
    /**
     * Titles from R.array.arrClassiTabTitles, handed to the pager adapter together with totalList.
     */
    private String[] arrTabTitles = null;
    /**
     * The ten child pages; the pager adapter receives this list.
     */
    private List<Fragment> totalList = new ArrayList<>();
    private BadgeView badgeView;
    /**
     * Cart rows from UserDao; each loadAll replaces the list object rather than refilling it.
     */
    private List<User> mList = new ArrayList<>();
    private UserDao dao;
    private SharePreferenceUtil sUP;
    /**
     * Read once in onCreateView, so a login made later reaches this fragment only when its view is
     * rebuilt.
     */
    private String token;
    /**
     * 0 until the first data fetch in onHiddenChanged, which makes that fetch happen once per
     * instance.
     */
    private int flag = 0;

    public ClassiFragment() {
        // Required empty public constructor
    }

    /**
     * Puts tabIndex in the arguments Bundle so it survives when the system recreates the fragment
     * through the empty constructor.
     */
    public static ClassiFragment newInstance(int tabIndex) {
        ClassiFragment fragment = new ClassiFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_INDEX, tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Registration lasts from attach until onDestroy, so events can arrive while the view is
        // gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made directly through the empty constructor has no arguments and keeps
        // tabIndex 0.
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(TAB_INDEX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classi, container, false);
        ButterKnife.bind(this, view);
        // Static references that other classes can reach; each new onCreateView overwrites them
        // with this view's widgets.
        GlobalVariable.classilay = classi_lay;
        GlobalVariable.shopcarimg = classi_shopcar_img;
        sUP = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        // A missing token leaves this null or empty; onClick then sends cart taps straight to
        // LoginActivity.
        token = sUP.loadStringSharedPreference("token");
        // Must run before initView in onActivityCreated, which reads mList, totalList and
        // arrTabTitles.
        initData();
        return view;
    }

    private void initData() {
        //数据处理
        GlobalVariable.classiSwip = classi_swipe_container;
        dao = GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
        mList.clear();
        // The clear on the line above only empties the old list; loadAll supplies a fresh one.
        mList = dao.loadAll();//查看greendao存储的购物车信息
        arrTabTitles = getResources().getStringArray(R.array.arrClassiTabTitles);
        // Ten pages. The count must match the tab titles the adapter uses and the offscreen limit
        // of 10 in initView. A recreated view starts the list again.
        totalList.clear();
        for (int i = 0; i < 10; i++) {
            totalList.add(FragmentFactory.createFragment(i));
        }
        // This class only starts the spinner and passes it to DataModel.getClass; it never hides
        // it itself.
        item_loading_image.startRotationAnimation();
        item_loading_image.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        //控件初始化
        // 购物车右上方角标
        badgeView = new BadgeView(mContext);//角标
        badgeView.setTargetView(classi_shopcar_img);//设置角标的位置
        // FrameLayout.LayoutParams sizes are in pixels, so the badge is 50 by 50 px on every
        // screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(50, 50);
        badgeView.setLayoutParams(params);
        badgeView.setBackgroundResource(R.drawable.icon_number);			//设置角标的背景
        badgeView.setBadgeGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // Example: rows of price "2.5" with count 2 and price "10" with count 1 give num 3 and a
        // total of 15 in whatever form DecimalUtil returns; an empty cart leaves 0 and "0".
        int num = 0;
        String allMoney = "0";
        for (int i = 0; i < mList.size(); i++) {//计算greendao缓存数量
            User user = mList.get(i);
            num = num + user.getCount();
            // Prices are strings and are multiplied and added through DecimalUtil rather than as
            // floating-point numbers.
            String multiply = DecimalUtil.multiply(user.getPrice(), user.getCount().toString());
            allMoney = DecimalUtil.add(allMoney, multiply);
        }
        badgeView.setBadgeCount(num);
        clasi_sppr_text.setText(allMoney);
        classi_viewpager.setOffscreenPageLimit(10);
        adapter = new ClassiFragmentPagerAdapter(getChildFragmentManager(), totalList, arrTabTitles);
        classi_viewpager.setAdapter(adapter);
        // Builds the tabs from the adapter's page titles and keeps tab selection and page swipes
        // in sync.
        classi_tab.setupWithViewPager(classi_viewpager);
        classi_swipe_container.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        classi_swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes the spinner and the container so DataModel.getClass can update them after
                // the request.
                DataModel.getClass(mContext, Config.GOODSCLASS, item_loading_image, classi_swipe_container);
            }
        });
        //防止滑动冲突
        classi_viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A move inside the pager turns refresh off so a sideways swipe is not read as a
                // pull; up or cancel turns it on whatever the list position, until the list's next
                // onScroll sets it again.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        break;
                    case MotionEvent.ACTION_MOVE:
                        classi_swipe_container.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        classi_swipe_container.setEnabled(true);
                        break;
                }
                // Returning false leaves the event to the pager, so paging still works.
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        switch (message) {
            case "shopcarchange":
                //当订阅信息传来时，根据消息内容执行操作
                mList.clear();
                // Reloads the cart from the database so the totals reflect the change that raised
                // the event.
                mList = dao.loadAll();
                int num = 0;
                String allMoney = "0";
                for (int i = 0; i < mList.size(); i++) {//计算greendao缓存数量
                    User user = mList.get(i);
                    num = num + user.getCount();
                    String multiply = DecimalUtil.multiply(user.getPrice(), user.getCount().toString());
                    allMoney = DecimalUtil.add(allMoney, multiply);
                }
                // The UI update runs 490 ms later on a new Timer thread, then hops back with
                // runOnUiThread; the timer then ends its thread. mContext must be a MainActivity or
                // the cast throws.
                final Timer timer = new Timer();
                // Final copies let the anonymous TimerTask and Runnable read the computed values.
                final int finalNum = num;
                final String finalAllMoney = allMoney;
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        ((MainActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                badgeView.setBadgeCount(finalNum);
                                clasi_sppr_text.setText(finalAllMoney);
                            }
                        });
                        timer.cancel();
                    }
                };
                timer.schedule(task, 490);
                break;
            case "homeintent":
                // The event's number selects the pager page directly, counting from 0.
                classi_viewpager.setCurrentItem(messageEvent.getNum());
                break;
        }
    }

    /**
     * Wired by ClassiFragment_ViewBinding to both the search icon and the cart layout.
     */
    @OnClick({R.id.classi_search_img, R.id.classi_spcar_layout})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.classi_search_img:
                intent.setClass(mContext, SearchActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.classi_spcar_layout:
                // Without a token no request is made and the login screen opens at once.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    //联网判断是否token过期
                    OkHttpUtils.post().url(Config.VERIFICATIONTOKEN).addParams("token", token).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                String errorCode = obj.getString("errorCode");
                                Intent myintent = new Intent();
                                // errorCode "0" opens the cart; any other code shows a toast and
                                // opens login; a reply without errorCode throws JSONException,
                                // which is only printed.
                                if ("0".equals(errorCode)) {
                                    myintent.setClass(mContext, ShopCarActivity.class);
                                    mContext.startActivity(myintent);
                                } else {
                                    ToastUtil.showShort(mContext, "登录过期，请重新登录");
                                    myintent.setClass(mContext, LoginActivity.class);
                                    mContext.startActivity(myintent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // flag stays above 0 after the first fetch, so later shows do not fetch again.
        if (!hidden) {//当Fragment被选中时
            if (flag == 0) {
                DataModel.getClass(mContext, Config.GOODSCLASS, item_loading_image, classi_swipe_container);
                flag++;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAttach.
        EventBus.getDefault().unregister(this);
    }
}
