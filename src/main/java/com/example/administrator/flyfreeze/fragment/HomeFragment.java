/*
 * Builds the home tab: it starts a Baidu location client whose fixes are posted as "address"
 * events and shown as a city name, asks DataModel for the home data, and lays out eight category
 * icons. The home data reply fills a banner ViewPager with indicator dots, three promotion images
 * and three product grids. A click on a category icon, or on the new or brand image, hides this
 * fragment, shows the ClassiFragment held by MainActivity and posts a "homeintent" MessageEvent
 * with a number for the chosen entry; the last icon opens SaleRuleActivity instead. Data replies
 * and banner page moves arrive as messages on one Handler, and the EventBus registration lasts
 * from onAttach to onDestroy.
 */
package com.example.administrator.flyfreeze.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.SaleRuleActivity;
import com.example.administrator.flyfreeze.adapter.HomeFragmentBGVAdp;
import com.example.administrator.flyfreeze.adapter.HomeFragmentGVAdp;
import com.example.administrator.flyfreeze.adapter.HomeFragmentTHGVAdp;
import com.example.administrator.flyfreeze.adapter.HomeViewPagerAdapter;
import com.example.administrator.flyfreeze.adapter.RecycleViewAdapter;
import com.example.administrator.flyfreeze.bean.HomeBean;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.AutoRunTask;
import com.example.administrator.flyfreeze.utils.MyGridView;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//主页的配置界面
public class HomeFragment extends BaseFragment implements BDLocationListener {
    /**
     * Key under which newInstance stores the tab index in the arguments; onCreate reads it back
     * into tabIndex.
     */
    private static final String TAB_INDEX = "tabIndex";
    private int tabIndex;
    private Context mContext;
    /**
     * Holds this fragment, set in onAttach, so the anonymous click listener in initView, where
     * this means the listener, can hide the fragment in a transaction.
     */
    private HomeFragment homeFragment = null;
    /**
     * Last home data taken from the handler; it is replaced on each what==0 message.
     */
    private HomeBean homeBeen = null;


    /**
     * Drawable ids in the order the category grid shows them; a click's position in this list
     * decides its action in initView.
     */
    private List<Integer> picList =new ArrayList<>();//分类入口需要显示的图标
    @BindView(R.id.viewpager_home) ViewPager viewpager_home;//轮播图viewpager对象
    @BindView(R.id.home_viewpager_points) LinearLayout home_viewpager_points;//viewpager下的小点点
    private HomeViewPagerAdapter madapter;//viewpager适配器

    @BindView(R.id.home_recycleview) RecyclerView home_recycleview;


    @BindView(R.id.home_new_img)
    ImageView home_new_img;//首页新品折扣图片
    @BindView(R.id.home_selecte_img)
    ImageView home_selecte_img;//精选品牌折扣图片
    @BindView(R.id.home_specialoffer_img)
    ImageView home_specialoffer_img;//特卖区网络图片

    private FragmentManager fragmentmanager=null;

    @BindView(R.id.item_loading_image) RotationLoadingView item_loading_image;//首页网络加载图片


    @BindView(R.id.home_address_text)
    TextView home_address_text;//定位按钮城市显示

    @BindView(R.id.new_gradview)
    MyGridView new_gradview;//新品区GridView
    @BindView(R.id.tehui_gradview)
    MyGridView tehui_gradview;//特惠区GridView
    @BindView(R.id.brand_gradview)
    MyGridView brand_gradview;//精选品牌GridView

    public LocationClient mLocationClient = null;//百度定位服务SDK

    /**
     * Banner entries; after a load the field points at the list from the reply, and the
     * page-change listener reads the field, so the dots follow the latest list.
     */
    List<HomeBean.DataBean.IndexImgBean> mList=new ArrayList<>();//viewpager集合
    /**
     * Puts tabIndex in the argument bundle rather than the constructor, because the framework
     * rebuilds fragments through the empty constructor and restores only the arguments.
     */
    public static HomeFragment newInstance(int tabIndex) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_INDEX, tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the views, Glide and the cast to MainActivity in the click handlers, so the
        // host has to be a MainActivity; the EventBus registration here pairs with the unregister
        // in onDestroy.
        mContext = context;
        homeFragment = this;
        // 注册
        EventBus.getDefault().register(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(TAB_INDEX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // The client is built, given this listener and its options, and only then started, so the
        // first fix already uses the settings from initLocation; onDestroy stops it.
        mLocationClient = new LocationClient(getContext());
//注册监听函数
        mLocationClient.registerLocationListener(this);
        initLocation();
        mLocationClient.start();
        // initData runs here, after ButterKnife has bound the loading view that it animates.
        initData();
        return view;
    }
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // With a 1000 ms span the SDK keeps locating, so onReceiveLocation and the city label keep
        // updating until the client is stopped.
        option.setScanSpan(1000);//设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//gps有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }


    private void initData() {

        // Taken from the host activity after attach; onClick and the category listener use it, and
        // onDestroy checks it for null.
        fragmentmanager=getActivity().getSupportFragmentManager();
        item_loading_image.startRotationAnimation();
        item_loading_image.setVisibility(View.VISIBLE);

        // The reply reaches handler as a what==0 message with a HomeBean in obj; the loading view
        // is passed along with it.
        DataModel.getHome(mContext,Config.HOME,handler,item_loading_image);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so home_recycleview is already bound when initView sets it up.
        initView();

    }

    private void initView() {
//        使用网格布局显示分类图标
        GridLayoutManager mLayoutManager=new GridLayoutManager(mContext,4,GridLayoutManager.VERTICAL,false);
        assert home_recycleview != null;
        // Four columns over the eight icons give two rows.
        home_recycleview.setLayoutManager(mLayoutManager);
        picList = Arrays.asList(R.drawable.ic_meat,R.drawable.ic_chicken,R.drawable.ic_duck,R.drawable.ic_beef,R.drawable.ic_delicacy
                ,R.drawable.ic_seafood,R.drawable.ic_brand,R.drawable.ic_rules);
        final RecycleViewAdapter adapter=new RecycleViewAdapter(mContext,picList);
        home_recycleview.setAdapter(adapter);
//        点击前七项会跳转到分类界面，最后一项打开销售规则界面
        adapter.setOnRecyclerViewItemClickListener(new RecycleViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                MessageEvent event=null;
                // Positions 0 to 6 all switch to the category screen first; for position 7 event
                // stays null, which works only because case 7 never touches it.
                if (position!=7) {
                    FragmentTransaction transaction = fragmentmanager.beginTransaction();
                    // The ClassiFragment instance belongs to MainActivity, so repeated clicks
                    // reuse it: it is added on first use and only shown after that.
                    ClassiFragment classiFragment = ((MainActivity) mContext).getFragment();
                   event = new MessageEvent("homeintent");
                    // homeFragment is used here because this inside the listener is the listener
                    // itself.
                    transaction.hide(homeFragment);
                    if (classiFragment.isAdded()) {
                        transaction.show(classiFragment);
                    } else {
                        transaction.add(R.id.layout_container, classiFragment);
                    }
                    transaction.commit();
                }
                // Positions 0 to 5 send numbers 2 to 7 and position 6 sends 9, e.g. the fourth
                // icon (position 3) posts num 5. commit only schedules the transaction, so the
                // event is posted before the switch has run.
                switch (position){
                    case 0:
                        event.setNum(2);
                        EventBus.getDefault().post(event);
                        break;
                    case 1:
                        event.setNum(3);
                        EventBus.getDefault().post(event);
                        break;
                    case 2:
                        event.setNum(4);
                        EventBus.getDefault().post(event);
                        break;
                    case 3:
                        event.setNum(5);
                        EventBus.getDefault().post(event);
                        break;
                    case 4:
                        event.setNum(6);
                        EventBus.getDefault().post(event);
                        break;
                    case 5:
                        event.setNum(7);
                        EventBus.getDefault().post(event);
                        break;
                    case 6:
                        event.setNum(9);
                        EventBus.getDefault().post(event);
                        break;
                    case 7:
                        Intent intent=new Intent(mContext,SaleRuleActivity.class);
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    @OnClick({R.id.home_new_img,R.id.home_selecte_img,R.id.home_specialoffer_img})
    public void onClick(View v) {
        // Same switch to the category screen as the icon grid, done before the view id is checked.
        FragmentTransaction transaction = fragmentmanager.beginTransaction();
        ClassiFragment classiFragment = ((MainActivity) mContext).getFragment();
        MessageEvent event = new MessageEvent("homeintent");
        transaction.hide(homeFragment);
        if (classiFragment.isAdded()) {
            transaction.show(classiFragment);
        } else {
            transaction.add(R.id.layout_container, classiFragment);
        }
        transaction.commit();
        // The two promotion images use numbers 0 and 1, below the 2 to 9 sent by the category
        // icons.
        switch (v.getId()){
            case R.id.home_new_img:
                 event.setNum(0);
                EventBus.getDefault().post(event);
                break;
            case R.id.home_selecte_img:
                event.setNum(1);
                EventBus.getDefault().post(event);
                break;
            case R.id.home_specialoffer_img:
        }
    }

    /**
     * 设置订阅方法,当接收到事件的时候，会调用该方法
     外部回调方法，目的是获取数据
     这边使用的是EventBus实现界面之间的数据传递
     **/
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(MessageEvent messageEvent) {
        // This fragment receives the "address" events that its own location callback posts;
        // MainThread mode delivers them on the main thread, so the TextView may be changed. Other
        // messages, such as "homeintent", match no case and are ignored.
        switch (messageEvent.getMessage()){
            case "address":
                String address=messageEvent.getAddress();
                // Keeps the text after "省" up to and including "市", so "浙江省杭州市西湖区" gives "杭州市".
                // Without "省", indexOf is -1 and the cut starts at 0, so "北京市朝阳区" gives "北京市".
                // No address, or no "市" after the "省", leaves the label as it is.
                if (address == null || address.indexOf("市") <= address.indexOf("省")) {
                    break;
                }
                String cityName=address.substring(address.indexOf("省")+1,address.indexOf("市")+1);
                home_address_text.setText(cityName);
                break;

        }

    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage can touch views. what==0 carries the home data and what==1 a banner page index
     * in arg1; DataModel and AutoRunTask both receive this handler.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Only the first special-area entry is read, and its three pictures go into
                    // the three promotion images; an empty list throws here.
                    homeBeen= (HomeBean) msg.obj;
                    final List<HomeBean.DataBean.SpecialareaImgBean> specialareaImg=homeBeen.getData().getSpecialareaImg();
                    Glide.with(mContext).load(specialareaImg.get(0).getSpecial_pic()).into(home_specialoffer_img);
                    Glide.with(mContext).load(specialareaImg.get(0).getBrand_pic()).into(home_selecte_img);
                    Glide.with(mContext).load(specialareaImg.get(0).getNew_pic()).into(home_new_img);

                    final List<HomeBean.DataBean.IsnewBean> isnew=homeBeen.getData().getIsnew();
                    final List<HomeBean.DataBean.TehuiBean> tehui=homeBeen.getData().getTehui();
                    final List<HomeBean.DataBean.BrandBean> brand=homeBeen.getData().getBrand();

                    // Each grid gets its own adapter over its own section list from the reply.
                    HomeFragmentGVAdp adp=new HomeFragmentGVAdp(mContext,isnew);
                    new_gradview.setAdapter(adp);

                    HomeFragmentTHGVAdp adptehui=new HomeFragmentTHGVAdp(mContext,tehui);
                    tehui_gradview.setAdapter(adptehui);

                    HomeFragmentBGVAdp badp=new HomeFragmentBGVAdp(mContext,brand);
                    brand_gradview.setAdapter(badp);

                    // clear empties the old list object before the field is pointed at the new
                    // one, so any earlier reference to it now sees an empty list.
                    mList.clear();
                    mList = homeBeen.getData().getIndexImg();

                    // The dots are rebuilt on each load: one 15 by 15 pixel view per banner entry,
                    // 5 pixels apart, all empty at first.
                    home_viewpager_points.removeAllViews();
                    for (int i = 0; i < mList.size(); i++) {
                        View points = new View(mContext);
                        points.setBackgroundResource(R.mipmap.dot_empty);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                (15, 15);
                        params.leftMargin = 5;
                        points.setLayoutParams(params);
                        home_viewpager_points.addView(points);
                    }
                    // With no entries the pager gets no adapter and no dot is filled.
                    if (mList.size() > 0) {
                        home_viewpager_points.getChildAt(0).setBackgroundResource(R.mipmap.dot_full);
                        // The start index is size*5000, a multiple of the size, so position % size
                        // is 0 and matches the first dot; with 4 images the pager starts at 20000.
                        madapter = new HomeViewPagerAdapter(mList, mContext);
                        //设置适配器
                        viewpager_home.setAdapter(madapter);
                        //	设置一开始中间位置，保证可以向左向右切换
                        viewpager_home.setCurrentItem(mList.size()*5000);
                    }

                    viewpager_home.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // Every dot is reset and then the one at position % size is filled;
                            // with 4 images, page 20006 fills dot 2.
                            for(int i=0;i<home_viewpager_points.getChildCount();i++){
                                home_viewpager_points.getChildAt(i).setBackgroundResource(R.mipmap.dot_empty);
                                if (i==position % mList.size())
                                //这边一定要通过相除取余才能实现精确到指定位置跳转
                                {
                                    home_viewpager_points.getChildAt(i).setBackgroundResource(R.mipmap.dot_full);
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // The task gets the handler and the pager; a touch pauses it on ACTION_DOWN
                    // and resumes it on ACTION_UP or ACTION_CANCEL.
                    final AutoRunTask autoTask = AutoRunTask.newInstance(handler,viewpager_home);
                    autoTask.startRun();
                    viewpager_home.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()){
                                case MotionEvent.ACTION_DOWN:
                                    autoTask.stopRun();
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    autoTask.startRun();
                                    break;
                            }
                            // Returning false leaves the touch to the ViewPager, so swiping still
                            // works while the task is paused.
                            return false;
                        }
                    });


                    break;

                case 1:
                    // arg1 is an absolute pager index in the same range as the start index, not an
                    // index into mList.
                    int index=msg.arg1;
                    viewpager_home.setCurrentItem(index);
                    break;

            }

        }


    };
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the repeated location requests; clearing the handler drops any data or page
        // messages still queued.
        mLocationClient.stop();
        handler.removeCallbacksAndMessages(null);
        // Pairs with the register call in onAttach.
        EventBus.getDefault().unregister(this);
        // Queued, not immediate: a transaction that destroys this fragment may still be running.
        // The manager is null when the fragment goes before its view was made.
        if (fragmentmanager != null && !fragmentmanager.isDestroyed()) {
            fragmentmanager.popBackStack();
        }

    }
    @Override
    public void onReceiveLocation(BDLocation location) {
//获取定位结果
        StringBuffer sb = new StringBuffer(256);
        if(sb.toString()==""){
            initLocation();
            mLocationClient.start();
        }
        // GPS, network and offline fixes each post an "address" event with the SDK's address
        // string, and onEvent cuts the city out of it; the three error types only add text to the
        // local buffer.
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            // GPS定位结果
            // 通知主线程更新UI
            MessageEvent event=new MessageEvent("address");
            event.setAddress(location.getAddrStr());
            EventBus.getDefault().post(event);
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            // 网络定位结果
            // 通知主线程更新UI
            MessageEvent event=new MessageEvent("address");
            event.setAddress(location.getAddrStr());
            EventBus.getDefault().post(event);
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            // 离线定位结果
            // 通知主线程更新UI
            MessageEvent event=new MessageEvent("address");
            event.setAddress(location.getAddrStr());
            EventBus.getDefault().post(event);
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            sb.append("\ndescribe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            sb.append("\ndescribe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            sb.append("\ndescribe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }


    }

    /**
     * Part of BDLocationListener; hotspot notices are ignored.
     */
    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }
}
