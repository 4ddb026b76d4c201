/*
 * Static helpers that each send a POST to a caller-given URL through OkHttpUtils, read the reply's
 * "errorCode" field and, when it is "0", turn the payload into beans with JsonUtil. The result
 * reaches the screen by one of two routes: a Message with a fixed or caller-chosen what code sent
 * to the caller's Handler, or a tagged MessageEvent posted on the default EventBus for any
 * subscriber. The callbacks also switch off the loading view, pull-to-refresh or load-more widgets
 * that were passed in, on both the error path and the response path. The class holds no state of
 * its own, but getMymessage writes account details into GlobalVariable's static fields for other
 * code to read. A JSON parse failure is only printed, so the caller then gets neither a message
 * nor an event.
 */
package com.example.administrator.flyfreeze.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.bean.AddressBean;
import com.example.administrator.flyfreeze.bean.AliDetailBean;
import com.example.administrator.flyfreeze.bean.ClassBean;
import com.example.administrator.flyfreeze.bean.CouponBean;
import com.example.administrator.flyfreeze.bean.GoodsDetialsBean;
import com.example.administrator.flyfreeze.bean.HomeBean;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.bean.OftenShopBean;
import com.example.administrator.flyfreeze.bean.OrderFragmentBean;
import com.example.administrator.flyfreeze.bean.SearchBean;
import com.example.administrator.flyfreeze.utils.JsonUtil;
import com.example.administrator.flyfreeze.utils.RefreshLayout;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static and returns at once; its result arrives later, through the callback the
 * request was given.
 */
public class DataModel {

    /**
     * Sends no parameters. On success the HomeBean goes to the handler with what 0. A non-zero
     * errorCode only hides the loader: nothing is sent and no toast is shown.
     */
    public static void getHome(final Context context, String url, final Handler handler, final RotationLoadingView loadview) {
        OkHttpUtils.post().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loader is hidden and its animation stopped on both paths, so a
                        // failed request does not leave it spinning.
                        loadview.setVisibility(View.GONE);
                        loadview.stopRotationAnimation();
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        loadview.setVisibility(View.GONE);
                        loadview.stopRotationAnimation();
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // getString throws JSONException when "errorCode" is absent, which
                            // lands in the catch below. On Android a numeric 0 is coerced to the
                            // text "0", so either form passes the check.
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                              
                                // Unlike the other methods here, this one hands the whole response
                                // to JsonUtil rather than only its "data" field.
                                HomeBean homeBean= JsonUtil.getHome(response);
                                // obtainMessage takes a Message from the handler's pool with what
                                // 0 and the bean as obj. The handler's code must read obj as a
                                // HomeBean.
                                Message message = handler.obtainMessage(0, homeBean);
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * No Handler is involved. The parsed ClassBean travels in a MessageEvent on the default
     * EventBus, so every registered subscriber sees it.
     */
    public static void getClass(final Context context, String url, final RotationLoadingView loadview, final SwipeRefreshLayout swiperefresh) {
        OkHttpUtils.post().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadview.setVisibility(View.GONE);
                        loadview.stopRotationAnimation();
                        // The swipe refresh is stopped on both paths, as the loader is, so the
                        // pull gesture always ends.
                        swiperefresh.setRefreshing(false);
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        loadview.setVisibility(View.GONE);
                        loadview.stopRotationAnimation();
                        swiperefresh.setRefreshing(false);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                ClassBean classBean= JsonUtil.getClass(response);
                                // Subscribers tell events apart by this tag string, so it must
                                // match the text they compare against.
                                MessageEvent message=new MessageEvent("classiload");
                                message.setClassBean(classBean);
                                EventBus.getDefault().post(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Sends the token. The "data" array is parsed into OftenShopBean.DataBean items and sent with
     * what 0.
     */
    public static void getOftenShop(final Context context, String url, final Handler handler, final SwipeRefreshLayout swiperefresh, String token) {
        OkHttpUtils.post().url(url)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        swiperefresh.setRefreshing(false);
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        swiperefresh.setRefreshing(false);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                // getJSONArray throws if "data" is missing or is not an array. The
                                // catch then swallows it, and the handler receives nothing.
                                JSONArray jsonArray=jsonObject.getJSONArray("data");
                                // The array is turned back into JSON text because JsonUtil's
                                // parsers take strings.
                                List<OftenShopBean.DataBean> dataBeen= JsonUtil.getOftenShop(jsonArray.toString());
                                Message message=handler.obtainMessage(0,dataBeen);
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

   /**
    * Same flow as getOftenShop, but yields a list of AddressBean. A non-zero errorCode gives no
    * toast here.
    */
   public static void getAddress(final Context context, String url, final Handler handler, final SwipeRefreshLayout swiperefresh, String token) {
        OkHttpUtils.post().url(url)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        swiperefresh.setRefreshing(false);
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        swiperefresh.setRefreshing(false);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                JSONArray jsonArray=jsonObject.getJSONArray("data");
                                List<AddressBean> dataBeen= JsonUtil.getAddress(jsonArray.toString());
                                Message message=handler.obtainMessage(0,dataBeen);
                                handler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * The message value does two jobs. It is the what code of the Message sent to the handler, and
     * when it is above 0 it also clears the RefreshLayout's load-more state.
     */
    public static void getSearch(final Context context, String url, final Handler handler, final RefreshLayout swiperefresh, String produce, String page, final int message, final RotationLoadingView loadview) {
        // Both the search text and the page number are sent as string form fields. For example, a
        // call with message 2 clears loading and refreshing and, on success, sends the SearchBean
        // with what 2. A call with message 0 leaves the load-more state alone and uses what 0.
        OkHttpUtils.post().url(url)
                .addParams("name",produce)
                .addParams("pageNow",page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        swiperefresh.setRefreshing(false);
                        loadview.setVisibility(View.GONE);
                        loadview.stopRotationAnimation();
                        // The load-more state is cleared on the error path too. Otherwise a failed
                        // page fetch would leave the footer showing as loading.
                        if (message>0) {
                            swiperefresh.setLoading(false);
                        }
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        swiperefresh.setRefreshing(false);
                        loadview.setVisibility(View.GONE);
                        loadview.stopRotationAnimation();
                        if (message>0) {
                            swiperefresh.setLoading(false);
                        }
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                // "data" is read with getString, so an object payload arrives as
                                // its JSON text, which JsonUtil.getSearch then parses.
                                String  jsonArray=jsonObject.getString("data");
                                SearchBean searchBeen= JsonUtil.getSearch(jsonArray);
                                // Because the what code is the caller's message value, the handler
                                // can tell a refreshed first result from an appended page.
                                Message msg=handler.obtainMessage(message,searchBeen);
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Flows like getOftenShop, except that a non-zero errorCode also shows a request-failed toast.
     */
    public static void getCoupon(final Context context, String url, final Handler handler, final SwipeRefreshLayout swiperefresh, String token) {
        OkHttpUtils.post().url(url)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        swiperefresh.setRefreshing(false);
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        swiperefresh.setRefreshing(false);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                JSONArray jsonArray=jsonObject.getJSONArray("data");
                                List<CouponBean> dataBeen= JsonUtil.getCoupon(jsonArray.toString());
                                Message message=handler.obtainMessage(0,dataBeen);
                                handler.sendMessage(message);
                            }else {
                                ToastUtil.showShort(context, "请求失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Sends the goods id. Inside the callbacks the name id refers to the int request id of the
     * callback parameter, not to this String argument. No loading widgets are reset on either
     * path.
     */
    public static void getGoodDetail(final Context context, String url, final Handler handler, String id) {
        OkHttpUtils.post().url(url)
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                // The "data" object is passed on as JSON text to
                                // JsonUtil.getGoodsDetail, and the GoodsDetialsBean goes out with
                                // what 0.
                                String  jsonArray=jsonObject.getString("data");
                                GoodsDetialsBean dataBeen= JsonUtil.getGoodsDetail(jsonArray);
                                Message message=handler.obtainMessage(0,dataBeen);
                                handler.sendMessage(message);
                            }else {
                                ToastUtil.showShort(context, "请求失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Sends the token and delivers the order list as a MessageEvent tagged "ordernocomplete"
     * rather than through a Handler.
     */
    public static void getOrder(final Context context, String url, String token, final RotationLoadingView loadview) {
        OkHttpUtils.post().url(url)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadview.setVisibility(View.GONE);
                        loadview.stopRotationAnimation();
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        loadview.setVisibility(View.GONE);
                        loadview.stopRotationAnimation();
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                // "data" must be an object holding a "list" field. Otherwise a
                                // JSONException ends the callback with no event posted.
                                JSONObject jsonObject1=jsonObject.getJSONObject("data");
                                // The list is read as text so that JsonUtil.getOrder can parse it.
                                String list=jsonObject1.getString("list");
                                List<OrderFragmentBean> listdata= JsonUtil.getOrder(list);
                                MessageEvent event=new MessageEvent("ordernocomplete");
                                event.setOrderFragmentBean(listdata);
                                EventBus.getDefault().post(event);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Loads the account summary and publishes it in two places: a MessageEvent tagged
     * "myfragmentupdata" and GlobalVariable's static fields. Each field is read with getString, so
     * one missing key throws partway through. The GlobalVariable fields assigned before that key
     * keep their new values, and no event is posted.
     */
    public static void getMymessage(final Context context, String url, String token) {
        OkHttpUtils.post().url(url)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShort(context,"网络连接错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                MessageEvent event=new MessageEvent("myfragmentupdata");
                                JSONObject jsonObject1=jsonObject.getJSONObject("data");
                                // "coupon" and "tel" come from the "data" object itself, while the
                                // remaining fields come from its nested "account" object.
                                event.setCoupon(jsonObject1.getString("coupon"));
                                event.setTel(jsonObject1.getString("tel"));
                                JSONObject jsonObject2=jsonObject1.getJSONObject("account");
                                event.setAmount(jsonObject2.getString("amount"));
                                event.setStoreName(jsonObject2.getString("storeName"));
                                // These static fields are shared, app-wide state. Any screen
                                // reading them later sees the values from the most recent
                                // successful call.
                                GlobalVariable.storeName=jsonObject2.getString("storeName");
                                GlobalVariable.trueName=jsonObject2.getString("trueName");
                                // a JSON null comes back from getString as the text "null"
                                GlobalVariable.inviterCode="null".equals(jsonObject2.getString("inviteCode"))?"暂无":jsonObject2.getString("inviteCode");
                                // Same substitution as inviteCode: a JSON null becomes the
                                // placeholder text instead of the word "null".
                                GlobalVariable.inviterName="null".equals(jsonObject2.getString("inviteName"))?"暂无":jsonObject2.getString("inviteName");
                                GlobalVariable.merchantTag=jsonObject2.getString("merchantTag");
                                GlobalVariable.city=jsonObject2.getString("city");
                                GlobalVariable.maddress=jsonObject2.getString("address");
                                // The account's "tel" fills both the event's mobile and
                                // GlobalVariable.inviteCode. That is a different field from
                                // inviterCode above and from the data-level "tel" given to setTel.
                                event.setMobile(jsonObject2.getString("tel"));
                                GlobalVariable.inviteCode=jsonObject2.getString("tel");
                                GlobalVariable.rank=jsonObject2.getString("rank");
                                // Here a JSON null becomes a Java null rather than placeholder
                                // text, so receivers of the event must handle a null head image.
                                event.setHeadImg("null".equals(jsonObject2.getString("headPortrait"))?null:jsonObject2.getString("headPortrait"));
                                EventBus.getDefault().post(event);
                            }else {
                                // When errorCode is not "0", the server's own "errorMsg" text is
                                // shown. If that key is missing, getString throws and no toast
                                // appears.
                                String errorMsg=jsonObject.getString("errorMsg");
                                ToastUtil.showShort(context,errorMsg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }
    /**
     * Only values of message above 0 clear the load-more state here, as in getSearch. The result is
     * always sent with what 0, whatever message is.
     */
    public static void getAliDetail(final Context context, String url, final Handler handler, String token,final RefreshLayout refreshLayout, String page, final int message) {
        // Sends the token and the page number. No refreshing state is reset on either path; only
        // the load-more state is, and only when message is above 0.
        OkHttpUtils.post().url(url)
                .addParams("token",token)
                .addParams("pageNow",page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShort(context,"网络连接错误");
                        // On failure the toast is shown before the load-more state is cleared, the
                        // reverse of the other methods' order.
                        if (message>0) {
                            refreshLayout.setLoading(false);
                        }
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (message>0) {
                            refreshLayout.setLoading(false);
                        }
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                             String errorCode=jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                // The "data" payload is passed as JSON text to
                                // JsonUtil.getAliDetail. The AliDetailBean then goes out with what
                                // 0, so the handler cannot tell a refresh from a further page by
                                // the what code.
                                String  jsonArray=jsonObject.getString("data");
                                AliDetailBean dataBeen= JsonUtil.getAliDetail(jsonArray);
                                Message msg=handler.obtainMessage(0,dataBeen);
                                handler.sendMessage(msg);
                            }else {
                                // A non-zero errorCode gives the same request-failed toast as
                                // getCoupon and getGoodDetail, and the handler receives nothing.
                                ToastUtil.showShort(context, "请求失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}
