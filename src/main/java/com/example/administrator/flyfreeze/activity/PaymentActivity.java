/*
 * Lets the user pick one of four payment channels for an order and submits the payment to the
 * server. initView reads the discount extra and the stored token, then fills the list with four
 * icons whose positions 0 to 3 map to the alipay, wx, wallet and cod channels used in onClick.
 * onClick posts the token, order number, pay id, remark and, when one is set, the coupon id from
 * GlobalVariable to Config.PAYORDER. The Alipay path runs PayTask on a worker thread and hands the
 * result to mHandler on the main thread, and the WeChat path sends a PayReq through
 * MyApplication.iwxapi. The wallet and cod paths finish straight from the server reply. On success
 * the Alipay, wallet and cod routes open SuccessActivity, finish this screen and post an
 * "updataorderfragment" MessageEvent.
 */
package com.example.administrator.flyfreeze.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.PaymentAdp;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.payutils.PayResult;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//支付界面
public class PaymentActivity extends BaseActivity {

    /**
     * Message code the Alipay worker thread puts on its result message so handleMessage can
     * recognise it; any other code falls through to the default branch and is dropped.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Replaced in initView by the saved value; if that value is null or empty, the pay button
     * sends nothing and shows no message.
     */
    private String token = "token";
    private SharePreferenceUtil sPU;
    /**
     * Held as a Context but cast back to PaymentActivity in the callbacks so they can finish this
     * screen.
     */
    private Context mContext = this;
    /**
     * Replaced in initView by a fixed icon list; its order defines which list position means which
     * payment channel.
     */
    private List<Integer> mList = new ArrayList<>();

    /**
     * Shows the online-payment discount; filled by ButterKnife.bind in onCreate and null before
     * that call.
     */
    @BindView(R.id.text_discount)
    TextView textDiscount;
    /**
     * Single-choice list of payment channels; onClick reads its checked position to decide which
     * channel string to send.
     */
    @BindView(R.id.payment_listview)
    ListView payment_listview;

    /**
     * The order matters: the layout must be inflated before ButterKnife.bind finds the views, and
     * initView uses those bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Fills the screen from the launching intent and shared preferences and sets up the channel
     * list.
     */
    private void initView() {
        // The discount comes from the double extra "value", default 0, and is concatenated as a
        // double, so an extra of 5 shows "5.0" and a missing extra shows "0.0".
        textDiscount.setText("在线支付立减"+getIntent().getDoubleExtra("value", 0)+"元");

        // Reads the login token from the user preference file named by R.string.USER_SPU.
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        token = sPU.loadStringSharedPreference("token");

        // Position 0 is Alipay, 1 WeChat, 2 balance (wallet) and 3 cash on delivery; onClick
        // relies on this exact order, so reordering here changes which channel a row pays with.
        mList = Arrays.asList(R.drawable.icon_alipay, R.drawable.icon_wxpay, R.drawable.ic_balance, R.drawable.icon_cod);
        PaymentAdp adapter = new PaymentAdp(mContext, mList);
        payment_listview.setAdapter(adapter);
        // Marks row 0 as checked, so the first channel is the default selection.
        payment_listview.setItemChecked(0, true);
    }

    /**
     * Created during construction on the main thread, so it is bound to the main looper and
     * handleMessage runs there even though the Alipay result is posted from a background thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG messages are acted on; msg.obj is then the Map returned by
            // PayTask.payV2.
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" counts as success; any other value, including
                    // null (TextUtils.equals handles null), shows the failure toast and keeps the
                    // user on this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Opens the success screen, closes this one, then broadcasts
                        // "updataorderfragment" so EventBus subscribers can refresh their order
                        // data.
                        startActivity(new Intent(mContext, SuccessActivity.class));
                        ((PaymentActivity) mContext).finish();
                        EventBus.getDefault().post(new MessageEvent("updataorderfragment"));
                    } else {
                        Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Back image closes the screen; the pay button starts the request for whichever channel row is
     * checked.
     */
    @OnClick({R.id.payment_back_img, R.id.payment_imgbtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_back_img:
                finish();
                break;
            case R.id.payment_imgbtn:
                // getCheckedItemPosition returns -1 when no row is checked, in which case nothing
                // is sent.
                int checkedItemPosition = payment_listview.getCheckedItemPosition();
                if (-1 != checkedItemPosition) {
                    // Without a token no request is made and the user gets no feedback.
                    if (!TextUtils.isEmpty(token)) {
                        // Alipay channel: the server returns a signed order string that is handed
                        // to the Alipay SDK.
                        if (checkedItemPosition == 0) {

                            // Both branches post to the same endpoint; the only difference is
                            // whether a couponId parameter is added, so a null coupon means no
                            // coupon is applied.
                            if (GlobalVariable.couponId == null) {
                                // Remark, order number and pay id are read from GlobalVariable at
                                // click time, so they must be set by an earlier screen before this
                                // one opens.
                                OkHttpUtils
                                        .post()
                                        .url(Config.PAYORDER)
                                        .addParams("token", token)
                                        .addParams("channel", "alipay")
                                        .addParams("remark", GlobalVariable.beizhu)
                                        .addParams("orderNo", GlobalVariable.orderId)
                                        .addParams("orderPayId", GlobalVariable.orderPayId)
                                        .build()
                                        .execute(new StringCallback() {
                                            // A network failure only shows a toast; the selection
                                            // and shared state stay as they were, so the user can
                                            // tap again.
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                ToastUtil.showShort(mContext, "请求失败");
                                            }

                                            // An errorCode of "0" means success; any other code
                                            // shows the request-failed toast.
                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String errorCode = jsonObject.getString("errorCode");
                                                    if ("0".equals(errorCode)) {
                                                        // The "data" field holds the order string passed
                                                        // unchanged to payV2; a missing field throws
                                                        // JSONException, which is only logged, so the user
                                                        // sees nothing.
                                                        final String orderInfo = jsonObject.getString("data");
                                                        Runnable payRunnable = new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // payV2 blocks until the payment flow finishes, so
                                                                // it runs on its own thread instead of the main
                                                                // thread.
                                                                PayTask alipay = new PayTask(PaymentActivity.this);
                                                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                                                // The result map goes back to the main thread
                                                                // through mHandler under SDK_PAY_FLAG, where its
                                                                // status decides between success and failure.
                                                                Message msg = new Message();
                                                                msg.what = SDK_PAY_FLAG;
                                                                msg.obj = result;
                                                                mHandler.sendMessage(msg);
                                                            }
                                                        };
                                                        Thread payThread = new Thread(payRunnable);
                                                        payThread.start();
                                                    } else {
                                                        ToastUtil.showShort(mContext, "请求失败");
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            } else {
                                // Same Alipay request as above, with the selected coupon added as
                                // the couponId parameter.
                                OkHttpUtils
                                        .post()
                                        .url(Config.PAYORDER)
                                        .addParams("token", token)
                                        .addParams("channel", "alipay")
                                        .addParams("remark", GlobalVariable.beizhu)
                                        .addParams("orderNo", GlobalVariable.orderId)
                                        .addParams("orderPayId", GlobalVariable.orderPayId)
                                        .addParams("couponId", GlobalVariable.couponId)
                                        .build()
                                        .execute(new StringCallback() {
                                            // Network failure shows the request-failed toast.
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                ToastUtil.showShort(mContext, "请求失败");
                                            }

                                            // The reply is handled the same way as the request
                                            // without a coupon: errorCode "0" starts the Alipay
                                            // flow with the "data" string.
                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String errorCode = jsonObject.getString("errorCode");
                                                    if ("0".equals(errorCode)) {
                                                        final String orderInfo = jsonObject.getString("data");
                                                        // Background runner for the blocking payV2 call; its
                                                        // result comes back through mHandler.
                                                        Runnable payRunnable = new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                PayTask alipay = new PayTask(PaymentActivity.this);
                                                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                                                Message msg = new Message();
                                                                msg.what = SDK_PAY_FLAG;
                                                                msg.obj = result;
                                                                mHandler.sendMessage(msg);
                                                            }
                                                        };
                                                        Thread payThread = new Thread(payRunnable);
                                                        payThread.start();
                                                    } else {
                                                        ToastUtil.showShort(mContext, "请求失败");
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        } else if (checkedItemPosition == 1) {
                            // WeChat channel: the server returns the signed fields of a payment
                            // request instead of a single string.
                            if (GlobalVariable.couponId == null) {
                                OkHttpUtils
                                        .post()
                                        .url(Config.PAYORDER)
                                        .addParams("token", token)
                                        .addParams("channel", "wx")
                                        .addParams("remark", GlobalVariable.beizhu)
                                        .addParams("orderNo", GlobalVariable.orderId)
                                        .addParams("orderPayId", GlobalVariable.orderPayId)
                                        .build()
                                        .execute(new StringCallback() {
                                            // Network failure shows the request-failed toast.
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                ToastUtil.showShort(mContext, "请求失败");
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String errorCode = jsonObject.getString("errorCode");
                                                    if ("0".equals(errorCode)) {
                                                        // Registers this activity with Config before the
                                                        // WeChat app is launched; this class has no callback
                                                        // for the WeChat payment result.
                                                        Config.addActivityToList((PaymentActivity) mContext);
                                                        // Each PayReq field is copied from the same-named
                                                        // key in "data"; if any key is missing, getString
                                                        // throws, the exception is only logged and no
                                                        // request is sent.
                                                        JSONObject wxPay = jsonObject.getJSONObject("data");
                                                        PayReq request = new PayReq();
                                                        request.appId = wxPay.getString("appId");
                                                        request.partnerId = wxPay.getString("partnerId");
                                                        request.prepayId = wxPay.getString("prepayId");
                                                        request.packageValue = wxPay.getString("packageValue");
                                                        request.nonceStr = wxPay.getString("nonceStr");
                                                        request.timeStamp = wxPay.getString("timeStamp");
                                                        request.sign = wxPay.getString("sign");
                                                        // Sends the request through the shared
                                                        // MyApplication.iwxapi instance, which starts the
                                                        // WeChat payment.
                                                        MyApplication.iwxapi.sendReq(request);
                                                    } else {
                                                        ToastUtil.showShort(mContext, "请求失败");
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            } else {
                                // Same WeChat request, with the selected coupon added.
                                OkHttpUtils
                                        .post()
                                        .url(Config.PAYORDER)
                                        .addParams("token", token)
                                        .addParams("channel", "wx")
                                        .addParams("remark", GlobalVariable.beizhu)
                                        .addParams("orderNo", GlobalVariable.orderId)
                                        .addParams("orderPayId", GlobalVariable.orderPayId)
                                        .addParams("couponId", GlobalVariable.couponId)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                ToastUtil.showShort(mContext, "请求失败");
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String errorCode = jsonObject.getString("errorCode");
                                                    if ("0".equals(errorCode)) {
                                                        // Same handoff as the request without a coupon:
                                                        // register the activity, build a PayReq from "data"
                                                        // and send it.
                                                        Config.addActivityToList((PaymentActivity) mContext);
                                                        JSONObject wxPay = jsonObject.getJSONObject("data");
                                                        PayReq request = new PayReq();
                                                        request.appId = wxPay.getString("appId");
                                                        request.partnerId = wxPay.getString("partnerId");
                                                        request.prepayId = wxPay.getString("prepayId");
                                                        request.packageValue = wxPay.getString("packageValue");
                                                        request.nonceStr = wxPay.getString("nonceStr");
                                                        request.timeStamp = wxPay.getString("timeStamp");
                                                        request.sign = wxPay.getString("sign");
                                                        MyApplication.iwxapi.sendReq(request);
                                                    } else {
                                                        ToastUtil.showShort(mContext, "请求失败");
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        } else if (checkedItemPosition == 2) {
                            // Wallet (balance) channel: the server settles the payment itself, so
                            // its reply alone decides success.
                            if (GlobalVariable.couponId == null) {
                                OkHttpUtils
                                        .post()
                                        .url(Config.PAYORDER)
                                        .addParams("token", token)
                                        .addParams("channel", "wallet")
                                        .addParams("remark", GlobalVariable.beizhu)
                                        .addParams("orderNo", GlobalVariable.orderId)
                                        .addParams("orderPayId", GlobalVariable.orderPayId)
                                        .build()
                                        .execute(new StringCallback() {
                                            // On network failure the shared remark is reset to "无"
                                            // so the next order does not reuse it.
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                ToastUtil.showShort(mContext, "支付失败");
                                                GlobalVariable.beizhu = "无";
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String errorCode = jsonObject.getString("errorCode");
                                                    if ("0".equals(errorCode)) {
                                                        startActivity(new Intent(mContext, SuccessActivity.class));
                                                        ((PaymentActivity) mContext).finish();
                                                        EventBus.getDefault().post(new MessageEvent("updataorderfragment"));
                                                    } else {
                                                        // On a server error the server's own errorMsg text
                                                        // is shown instead of a fixed message.
                                                        String errorMsg = jsonObject.getString("errorMsg");
                                                        ToastUtil.showShort(mContext, errorMsg);
                                                    }
                                                    // The remark is reset after any parsed reply,
                                                    // success or not; if parsing throws first, this
                                                    // reset is skipped.
                                                    GlobalVariable.beizhu = "无";
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            } else {
                                // Wallet payment with a coupon; this path also clears
                                // GlobalVariable.couponId afterwards.
                                OkHttpUtils
                                        .post()
                                        .url(Config.PAYORDER)
                                        .addParams("token", token)
                                        .addParams("channel", "wallet")
                                        .addParams("remark", GlobalVariable.beizhu)
                                        .addParams("orderNo", GlobalVariable.orderId)
                                        .addParams("orderPayId", GlobalVariable.orderPayId)
                                        .addParams("couponId", GlobalVariable.couponId)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                // Clearing the coupon and remark means a retry from
                                                // this screen is sent without them unless an earlier
                                                // screen sets them again.
                                                GlobalVariable.couponId = null;
                                                GlobalVariable.beizhu = "无";
                                                ToastUtil.showShort(mContext, "支付失败");
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String errorCode = jsonObject.getString("errorCode");
                                                    if ("0".equals(errorCode)) {
                                                        startActivity(new Intent(mContext, SuccessActivity.class));
                                                        ((PaymentActivity) mContext).finish();
                                                        EventBus.getDefault().post(new MessageEvent("updataorderfragment"));
                                                    } else {
                                                        String errorMsg = jsonObject.getString("errorMsg");
                                                        ToastUtil.showShort(mContext, errorMsg);
                                                    }
                                                    // Coupon and remark are cleared after any parsed
                                                    // reply, so a failed payment also drops the selected
                                                    // coupon.
                                                    GlobalVariable.couponId = null;
                                                    GlobalVariable.beizhu = "无";
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        } else if (checkedItemPosition == 3) {
                            // Cash on delivery channel: the server only records the order, so
                            // success is decided by its reply alone.
                            if (GlobalVariable.couponId == null) {
                                OkHttpUtils
                                        .post()
                                        .url(Config.PAYORDER)
                                        .addParams("token", token)
                                        .addParams("channel", "cod")
                                        .addParams("remark", GlobalVariable.beizhu)
                                        .addParams("orderNo", GlobalVariable.orderId)
                                        .addParams("orderPayId", GlobalVariable.orderPayId)
                                        .build()
                                        .execute(new StringCallback() {
                                            // On network failure this path only resets the remark
                                            // and shows no message.
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                GlobalVariable.beizhu = "无";
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String errorCode = jsonObject.getString("errorCode");
                                                    if ("0".equals(errorCode)) {
                                                        // Same success sequence as the other direct
                                                        // channels: success screen, finish, then the
                                                        // order-refresh event.
                                                        startActivity(new Intent(mContext, SuccessActivity.class));
                                                        ((PaymentActivity) mContext).finish();
                                                        EventBus.getDefault().post(new MessageEvent("updataorderfragment"));
                                                    } else {
                                                        ToastUtil.showShort(mContext, "请求失败");
                                                    }
                                                    GlobalVariable.beizhu = "无";
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            } else {
                                // Cash on delivery with a coupon; the coupon is cleared after a
                                // network failure or any parsed reply.
                                OkHttpUtils
                                        .post()
                                        .url(Config.PAYORDER)
                                        .addParams("token", token)
                                        .addParams("channel", "cod")
                                        .addParams("remark", GlobalVariable.beizhu)
                                        .addParams("orderNo", GlobalVariable.orderId)
                                        .addParams("orderPayId", GlobalVariable.orderPayId)
                                        .addParams("couponId", GlobalVariable.couponId)
                                        .build()
                                        .execute(new StringCallback() {
                                            // Network failure shows a toast and clears both the
                                            // coupon and the remark.
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                ToastUtil.showShort(mContext, "请求失败");
                                                GlobalVariable.couponId = null;
                                                GlobalVariable.beizhu = "无";
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String errorCode = jsonObject.getString("errorCode");
                                                    if ("0".equals(errorCode)) {
                                                        GlobalVariable.couponId = null;
                                                        startActivity(new Intent(mContext, SuccessActivity.class));
                                                        ((PaymentActivity) mContext).finish();
                                                        EventBus.getDefault().post(new MessageEvent("updataorderfragment"));
                                                    } else {
                                                        ToastUtil.showShort(mContext, "请求失败");
                                                    }
                                                    // Runs after both the success and the error branch;
                                                    // if JSON parsing throws earlier, the coupon and
                                                    // remark stay set.
                                                    GlobalVariable.couponId = null;
                                                    GlobalVariable.beizhu = "无";
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Results from activities started for a result are ignored here; Alipay results arrive through
     * mHandler instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
