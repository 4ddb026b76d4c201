/*
 * Shows one product's details and lets the user change a quantity, add to the local cart, toggle
 * the product in the often-bought list, share, or buy it at once. DataModel.getGoodDetail delivers
 * its result to mHandler as message 0, which sets detialsBean and fills the text, the attribute
 * rows, the HTML description and the image pager. Until that message arrives detialsBean is null,
 * so the cart and often-bought taps do nothing. The counter TextView is the only store of the
 * chosen quantity. Both the cart and buy flows read it, and the cart flow resets it to 0.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.DetailsViewPagerAdapter;
import com.example.administrator.flyfreeze.bean.BuySpecInfo;
import com.example.administrator.flyfreeze.bean.GoodsDetialsBean;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.bean.OrderBean;
import com.example.administrator.flyfreeze.bean.ShopCarBean;
import com.example.administrator.flyfreeze.greendao.GreenDaoUtils;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.listener.ShoppingCartBiz;
import com.example.administrator.flyfreeze.model.DataModel;
import com.example.administrator.flyfreeze.utils.AutoRunTask;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.goodsdetail_ofshopimg)
    ImageView goodsdetail_ofshopimg;
    /**
     * Used for toasts, intents and views, and cast back to GoodsDetailsActivity when this screen
     * is added to GlobalVariable.activitiesList before login.
     */
    private Context mContext = this;
    @BindView(R.id.viewpager_details)
    ViewPager viewpager_details;
    @BindView(R.id.details_viewpager_points)
    LinearLayout details_viewpager_points;
    @BindView(R.id.details_name_text)
    TextView details_name_text;
    @BindView(R.id.xinxi_lin)
    LinearLayout xinxi_lin;
    @BindView(R.id.details_xprice_text)
    TextView details_xprice_text;
    @BindView(R.id.details_yprice_text)
    TextView details_yprice_text;
    @BindView(R.id.webView)
    WebView webView;
    private DetailsViewPagerAdapter madapter;
    /**
     * Replaced in onCreate by the intent's "ID" extra; initView requests details only when the
     * value is non-empty.
     */
    private String catalogID = "catalogID";
    @BindView(R.id.goodsdetail_count)
    TextView goodsdetail_count;
    // 存放购买商品id的集合
    private List<OrderBean> goodsIds = new ArrayList<OrderBean>();
    /**
     * Loaded once in onCreate and used by the buy flow, while the often-bought toggle checks
     * GlobalVariable.token instead.
     */
    private String token;
    /**
     * Null until handler message 0 arrives; the click branches that need product data check it
     * first.
     */
    private GoodsDetialsBean detialsBean;
    private int flage;
    private UserDao dao;
    private SharePreferenceUtil sPU;
    /**
     * Saved default address id; when present, the order request also carries it as
     * selectAddressID.
     */
    private String addressid;
    @BindView(R.id.details_weight_text)
    ImageView details_weight_text;
    /**
     * Receives the detail result as what 0 and a page index as what 1; the same handler is also
     * given to AutoRunTask.
     */
    private MyHandler mHandler = new MyHandler(GoodsDetailsActivity.this);
    /**
     * Image URLs split from the details; its length is the modulus that maps pager positions to
     * indicator dots.
     */
    private String[] imgarr;

    /**
     * UI适配数据
     * @param detialsBean
     */
    private void upDateView(GoodsDetialsBean detialsBean) {
        details_name_text.setText(detialsBean.getName());
        details_xprice_text.setText("￥"+detialsBean.getNowPrice());
        details_yprice_text.setText("￥"+detialsBean.getPrice()+"/kg");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
        // The product id arrives as the "ID" extra and is sent with the detail request.
        catalogID = getIntent().getStringExtra("ID");
        // The cart DAO and the saved token and address are loaded before initView, so they are set
        // before the user can tap anything.
        dao = GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        addressid = sPU.loadStringSharedPreference("defaultid");
        token = sPU.loadStringSharedPreference("token");
        initView();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        // 设置默认编码
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // 适应屏幕
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (!catalogID.isEmpty()){
            DataModel.getGoodDetail(mContext, Config.GOODSDETAIL, mHandler, catalogID);
        }
    }

    @OnClick({R.id.goods_detail_back, R.id.details_weight_text, R.id.goodsdetail_reduce, R.id.goodsdetail_add,R.id.goodsdetail_car,R.id.goodsdetail_ofshop, R.id.goodsdetail_buy})
    /**
     * 监听事件
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_detail_back:
                GoodsDetailsActivity.this.finish();
                break;
            case R.id.details_weight_text:
                // 分享
                showShare();
                break;
            case R.id.goodsdetail_reduce:
                // The decrement is skipped when the text is "0", so the counter cannot go below
                // zero this way: "2" becomes "1", then "0", and further taps are ignored.
                String countText = goodsdetail_count.getText().toString();
                if (!"0".equals(countText)) {
                    int count = Integer.parseInt(countText);
                    count--;
                    goodsdetail_count.setText("" + count);
                }
                break;
            case R.id.goodsdetail_add:
                // The increment has no upper limit; the value is parsed back from the TextView
                // text each time.
                int num = Integer.parseInt(goodsdetail_count.getText().toString());
                num++;
                goodsdetail_count.setText("" + num);
                break;
            case R.id.goodsdetail_ofshop:
                // The star image's selected state stands for membership in the often-bought list.
                // Selected sends a remove request and unselected sends an add request. Without
                // GlobalVariable.token or loaded details, neither request is sent. The two
                // endpoints take the id under the keys productID and productId.
                Boolean flag = goodsdetail_ofshopimg.isSelected();
                if (flag && GlobalVariable.token!=null&&detialsBean!=null){
                    //移除常购列表
                    OkHttpUtils.post().url(Config.DELOFTENSHOP)
                            .addParams("token",GlobalVariable.token)
                            .addParams("productID",detialsBean.getId())
                            .build().execute(new StringCallback() {
                        // On a network failure the star and GlobalVariable.mOftenShopMap stay as
                        // they were.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String errorCode = jsonObject.getString("errorCode");
                                // The local map and the star change only after the server answers
                                // errorCode "0"; any other code shows a toast and leaves them
                                // alone.
                                if ("0".equals(errorCode)){
                                    GlobalVariable.mOftenShopMap.remove(detialsBean.getId());
                                    goodsdetail_ofshopimg.setSelected(false);
                                }else{

                                    ToastUtil.showShort(mContext,"请求失败");

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }else if (!flag&&GlobalVariable.token!=null&&detialsBean!=null){
                    OkHttpUtils.post().url(Config.ADDOFTENSHOP)
                            .addParams("token",GlobalVariable.token)
                            .addParams("productId",detialsBean.getId())
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String errorCode = jsonObject.getString("errorCode");
                                if ("0".equals(errorCode)){
                                    // The product id is stored as both key and value, and the
                                    // handler's later lookup only checks the key for non-null.
                                    GlobalVariable.mOftenShopMap.put(detialsBean.getId(),detialsBean.getId());
                                    goodsdetail_ofshopimg.setSelected(true);
                                }else{

                                    ToastUtil.showShort(mContext,"请求失败");

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
            case R.id.goodsdetail_car:
                // A count of zero is refused before the cart is touched; before the details
                // arrive a tap does nothing.
                if ("0".equals(goodsdetail_count.getText().toString())) {
                    ToastUtil.showShort(mContext, "请选择商品数量");
                } else if (detialsBean != null) {

                    // Cart rows are GreenDao User records keyed by CatalogID. With no match a new
                    // row is inserted with the current count. Otherwise the count is added to the
                    // first match: a row holding 3 plus a counter of 2 becomes 5.
                    List<User> load = dao.queryBuilder().where(UserDao.Properties.CatalogID.eq(detialsBean.getId())).list();
                    if (load.size() == 0) {
                        User user = new User();
                        user.setCatalogID(detialsBean.getId());
                        user.setName(detialsBean.getName());
                        user.setPrice(detialsBean.getNowPrice());
                        user.setImgurl(detialsBean.getPicture());
                        user.setCount(Integer.parseInt(goodsdetail_count.getText().toString()));
                        dao.insert(user);

                    } else {
                        int oldCount = load.get(0).getCount();
                        int addCount = Integer.parseInt(goodsdetail_count.getText().toString());
                        int newCount = oldCount + addCount;
                        load.get(0).setCount(newCount);
                        dao.update(load.get(0));
                    }
                    // The counter returns to 0 so the next tap must choose a quantity again. The
                    // "shopcarchange" event tells subscribers that the cart changed.
                    goodsdetail_count.setText("0");
                    String message = "shopcarchange";
                    EventBus.getDefault().post(new MessageEvent(message));
                    ToastUtil.showShort(mContext, "加入购物车成功");


                }
                break;
            case R.id.goodsdetail_buy:
                // A zero count stops the purchase. With a saved token the token is verified first.
                // Without one, this screen is added to activitiesList and LoginActivity opens.
                if ("0".equals(goodsdetail_count.getText().toString())) {

                    ToastUtil.showShort(mContext, "请选择商品数量");
                } else {
                    if (!TextUtils.isEmpty(token)) {//验证登录
                        // Only errorCode "0" from the token check leads to order creation; any
                        // other code is handled as an expired login.
                        OkHttpUtils.post().url(Config.VERIFICATIONTOKEN).addParams("token", token).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.showShort(mContext, "网络请求错误");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String errorCode = jsonObject.getString("errorCode");
                                    Intent myintent = new Intent();
                                    if ("0".equals(errorCode)) {
                                        // Clearing goodsIds first makes the order contain just
                                        // this product, with its id parsed to an int, its current
                                        // price and the chosen count.
                                        goodsIds.clear();
                                        OrderBean orderBean = new OrderBean();

                                        if (detialsBean != null) {
                                            //成立订单时传入数据
                                            orderBean.setId(Integer.parseInt(detialsBean.getId()));
                                            orderBean.setNowPrice(detialsBean.getNowPrice());
                                            //加入待付款界面及确认订单页面的数据匹配

                                            GlobalVariable.goodsList.clear();
                                            ShopCarBean shopCarBean = new ShopCarBean();
                                            shopCarBean.setPicture(detialsBean.getPicture());
                                            shopCarBean.setAmount(detialsBean.getNowPrice());
                                            shopCarBean.setProductNumber(Integer.parseInt(goodsdetail_count.getText().toString()));
                                            shopCarBean.setProductName(detialsBean.getName());
                                            GlobalVariable.goodsList.add(shopCarBean);

                                        }
                                        //获取数量
                                        orderBean.setBuyCount(Integer.parseInt(goodsdetail_count.getText().toString()));
                                        BuySpecInfo buySpecInfo = new BuySpecInfo();
                                        // The spec size is always sent as "0".
                                        buySpecInfo.setSpecSize("0");
                                        orderBean.setBuySpecInfo(buySpecInfo);
                                        goodsIds.add(orderBean);
                                        Gson gson = new Gson();
                                        // Yields a one-element JSON array, e.g.
                                        // [{"id":12,"buyCount":2,...}] for product 12 with count
                                        // 2.
                                        final String json = gson.toJson(goodsIds);
                                        // The two requests below are the same except that
                                        // selectAddressID is added only when a default address was
                                        // saved.
                                        if (TextUtils.isEmpty(addressid)) {
                                            OkHttpUtils.post().url(Config.CREATEORDER)
                                                    .addParams("token", token)
                                                    .addParams("p", json)
                                                    .build().execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    ToastUtil.showShort(mContext, "网络请求错误");
                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response);
                                                        String errorCode = jsonObject.getString("errorCode");
                                                        if ("0".equals(errorCode)) {
                                                            // On success only this product's row leaves the
                                                            // local cart. Listeners are then told to reload,
                                                            // and ConfirmOrder opens with flag "shopcar" and
                                                            // the returned data.
                                                            ShoppingCartBiz.delGood(detialsBean.getId());
                                                            String message = "shopcarchange";
                                                            EventBus.getDefault().post(new MessageEvent(message));
                                                            //跳转到确认页面
                                                            // flag 区分迁移到哪个地方
                                                            String data = jsonObject.getString("data");
                                                            Intent intent = new Intent();
                                                            intent.putExtra("flag", "shopcar");
                                                            intent.putExtra("data", data);
                                                            intent.setClass(mContext, ConfirmOrder.class);
                                                            mContext.startActivity(intent);
                                                        } else {

                                                            ToastUtil.showShort(mContext, "请求失败");

                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });

                                        } else {
                                            // Same success path as the branch above: the product
                                            // leaves the local cart, "shopcarchange" is posted,
                                            // and ConfirmOrder opens with flag "shopcar" and the
                                            // returned data.
                                            OkHttpUtils.post().url(Config.CREATEORDER)
                                                    .addParams("selectAddressID", addressid)
                                                    .addParams("token", token)
                                                    .addParams("p", json)
                                                    .build().execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    ToastUtil.showShort(mContext, "网络请求错误");
                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response);
                                                        String errorCode = jsonObject.getString("errorCode");
                                                        if ("0".equals(errorCode)) {
                                                            ShoppingCartBiz.delGood(detialsBean.getId());
                                                            String message = "shopcarchange";
                                                            EventBus.getDefault().post(new MessageEvent(message));
                                                            //跳转到确认页面
                                                            // flag 区分迁移到哪个地方
                                                            String data = jsonObject.getString("data");
                                                            Intent intent = new Intent();
                                                            intent.putExtra("flag", "shopcar");
                                                            intent.putExtra("data", data);
                                                            intent.setClass(mContext, ConfirmOrder.class);
                                                            mContext.startActivity(intent);
                                                        } else {

                                                            ToastUtil.showShort(mContext, "请求失败");

                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });

                                        }
                                    } else {
                                        // An expired token takes the same route as having none:
                                        // this screen is added to activitiesList and LoginActivity
                                        // is opened.
                                        ToastUtil.showShort(mContext, "登录过期，请重新登录");
                                        GlobalVariable.activitiesList.add((GoodsDetailsActivity) mContext);
                                        myintent.setClass(mContext, LoginActivity.class);
                                        mContext.startActivity(myintent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } else { //没登录
                        GlobalVariable.activitiesList.add((GoodsDetailsActivity) mContext);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }

                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending message and runnable on mHandler, so no page change or detail update
        // runs after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
//自定义handler，防止内存泄漏
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }
        @Override
        public void handleMessage(Message msg) {
            GoodsDetailsActivity activity = (GoodsDetailsActivity) reference.get();
            if (activity!=null){
                switch (msg.what) {
                    case 0:
                        // Each attribute entry is read as a map with "name" and "value" and
                        // becomes its own TextView; {name=Weight, value=5kg} shows "Weight：5kg".
                        detialsBean = (GoodsDetialsBean) msg.obj;
                        List<?> attributeList = detialsBean.getAttributeList();

                        for (int i = 0; i < attributeList.size(); i++){
                            TextView textView = new TextView(mContext);
                            textView.setTextSize(16);
                            Map<String, String> map = (Map<String, String>) attributeList.get(i);
                            String attribute = map.get("name") + "：" + map.get("value");
                            textView.setText(attribute);
                            xinxi_lin.addView(textView);
                        }
                        // The star starts selected when the product id already has an entry in
                        // GlobalVariable.mOftenShopMap.
                        if (GlobalVariable.mOftenShopMap.get(detialsBean.getId())!=null){
                            goodsdetail_ofshopimg.setSelected(true);
                        }
                        upDateView(detialsBean);

                        // The description is raw HTML loaded with no base URL, so links in it are
                        // not resolved against any address.
                        webView.loadDataWithBaseURL(null, detialsBean.getProductHTML(),
                                "text/html", "UTF-8", null);
                        // 获取图片类型数组
                        String imgStr = detialsBean.getImages();
                        // A comma-separated list such as "a.jpg,b.jpg" becomes two entries; text
                        // without a comma becomes a one-element array.
                        if (imgStr != null && imgStr.indexOf(",") != -1) {
                            imgarr = imgStr.split(",");
                        } else {
                            imgarr = new String[]{"" + imgStr};
                        }
                        // Old dots are removed before the adapter is rebuilt, so a repeated
                        // message 0 does not stack extra dots.
                        details_viewpager_points.removeAllViews();
                        madapter = new DetailsViewPagerAdapter(imgarr, mContext);
                        viewpager_details.setAdapter(madapter);
                        // 当viewpager中图片多于一张时启用自动轮播
                        if (imgarr.length > 1) {
                            for (int i = 0; i < imgarr.length; i++) {
                                View points = new View(mContext);
                                points.setBackgroundResource(R.mipmap.dot_empty);
                                // Each dot is 15 by 15 with a left margin of 5. These LayoutParams
                                // values are in pixels, and the first dot starts filled.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                                params.leftMargin = 5;
                                points.setLayoutParams(params);
                                details_viewpager_points.addView(points);
                            }
                            details_viewpager_points.getChildAt(0).setBackgroundResource(R.mipmap.dot_full);
                            // Starting at 5000 times the image count leaves room to swipe
                            // backward. With 3 images the start is 15000, and 15000 % 3 = 0 lines
                            // up with the first image.
                            viewpager_details.setCurrentItem(5000 * imgarr.length);// 实现可无限循环
                            viewpager_details.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    // Every scroll callback repaints all dots and fills the one at
                                    // position % length; with 3 images, position 15004 fills dot
                                    // 1.
                                    for (int i = 0; i < details_viewpager_points.getChildCount(); i++) {
                                        details_viewpager_points.getChildAt(i).setBackgroundResource(R.mipmap.dot_empty);
                                        if (i == position % imgarr.length) {
                                            details_viewpager_points.getChildAt(i).setBackgroundResource(R.mipmap.dot_full);
                                        }
                                    }
                                }
                                @Override
                                public void onPageSelected(int position) {
                                }
                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // Rotation starts right away. A touch down stops it, and up or cancel
                            // restarts it. The touch listener returns false so the pager still
                            // handles the swipe.
                            final AutoRunTask autoTask = new AutoRunTask(mHandler, viewpager_details);
                            autoTask.startRun();
                            viewpager_details.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    switch (event.getAction()) {
                                        case MotionEvent.ACTION_DOWN:// 停止轮播
                                            autoTask.stopRun();
                                            break;
                                        case MotionEvent.ACTION_UP:
                                        case MotionEvent.ACTION_CANCEL:// 开始轮播
                                            autoTask.startRun();
                                            break;
                                    }
                                    return false;
                                }
                            });
                        }
                        break;
                    case 1:
                        // Message 1 carries the target page in arg1 and moves the pager there
                        // directly.
                        int index = msg.arg1;
                        viewpager_details.setCurrentItem(index);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 分享代码
     */
    private void showShare() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题链接
        oks.setTitleUrl("http://download.example/jshop/download.flt");
        // 分享文本
        oks.setText("点击收获更多惊喜！");
        // 分享网络图片
        oks.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1520488553832&di=bad6b68c51ef5a130ae2e4e43831b135&imgtype=0&src=http%3A%2F%2Fimg.taopic.com%2Fuploads%2Fallimg%2F130225%2F234604-13022513163699.jpg");
        // 分享链接
        oks.setUrl("http://download.example/jshop/download.flt");
        // 网站链接
        oks.setSiteUrl("http://download.example/jshop/download.flt");


// 启动分享GUI
        oks.show(this);
    }
}
