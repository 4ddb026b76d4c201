/*
 * Lets the user top up a balance by typing an amount and choosing Alipay or WeChat Pay from a
 * two-row list. On tap, the amount is checked, then posted to Config.RECHARGE with the stored
 * token and the channel name, and the server's errorCode decides whether to go on. For Alipay, the
 * returned order string is paid through PayTask on a worker thread, and the outcome is posted back
 * to mHandler on the main thread, which shows a toast and closes screens. For WeChat, the returned
 * fields fill a PayReq that is handed to the WeChat API, and this class does not receive that
 * payment's outcome.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.RechareLVAdapter;
import com.example.administrator.flyfreeze.payutils.PayResult;
import com.example.administrator.flyfreeze.utils.DecimalUtil;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:充值界面
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.recharge_listview)
    ListView recharge_listview;
    @BindView(R.id.recharge_edit)
    EditText recharge_edit;
    private Context mContext = this;
    private SharePreferenceUtil sUP;
    /**
     * Starts as the text "token" and is replaced in initView by the value stored under "token" in
     * the USER_SPU preferences; it is sent with every recharge request.
     */
    private String token = "token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Drawable ids for the payment rows, and the row index picks the channel: 0 is Alipay and 1 is
     * WeChat, matching the branches in onClick.
     */
    private List<Integer> mList = new ArrayList<>();

    private void initView() {
        sUP = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        token = sUP.loadStringSharedPreference("token");

        mList = Arrays.asList(R.drawable.icon_alipay, R.drawable.icon_wxpay);
        RechareLVAdapter adapter = new RechareLVAdapter(mContext, mList);
        recharge_listview.setAdapter(adapter);
        // Checks row 0 so that Alipay is the channel used when the user picks nothing.
        recharge_listview.setItemChecked(0, true);
    }

    @OnClick({R.id.recharge_back_img, R.id.recharge_imgbtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_back_img:
                finish();
                break;
            case R.id.recharge_imgbtn:
                String amoumt = recharge_edit.getText().toString().trim();
                // If no row is checked, this position matches neither 0 nor 1 below and no request
                // is sent.
                int position = recharge_listview.getCheckedItemPosition();
                // Empty input stops here with a prompt, and otherwise Config.isNumeric must accept
                // the text before any request is made.
                if (TextUtils.isEmpty(amoumt)) {
                    ToastUtil.showShort(mContext, "请输入充值金额");
                    break;
                }else if (!Config.isNumeric(amoumt)) {
                    ToastUtil.showShort(mContext, "请输入整数金额");
                    break;
                }
                if (position == 0) {
                    // The entered amount goes through DecimalUtil.multiplyWithScale with factor
                    // "100" and scale 0 before it is posted as "amount".
                    String pricezfb = DecimalUtil.multiplyWithScale(amoumt,"100",0);
                    OkHttpUtils.post().url(Config.RECHARGE).addParams("amount", pricezfb)
                            .addParams("token", token).addParams("channel", "alipay")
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
                                // Only errorCode "0" goes on, and then "data" holds the order
                                // string that PayTask needs; any other code shows a generic
                                // failure toast.
                                if ("0".equals(errorCode)) {
                                    final String orderInfo = jsonObject.getString("data");

                                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs
                                    // off the main thread, and its result map is passed to
                                    // mHandler under SDK_PAY_FLAG so that the UI work happens back
                                    // on the main thread.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(RechargeActivity.this);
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
                                // A reply that is not JSON or lacks a key only prints the stack
                                // trace, and the user gets no message.
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (position == 1) {
                    if (!TextUtils.isEmpty(amoumt)) {
                        String pricewx = DecimalUtil.multiplyWithScale(amoumt,"100",0);
                        OkHttpUtils.post().url(Config.RECHARGE).addParams("amount", pricewx)
                                .addParams("token", token).addParams("channel", "wx")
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
                                        // mContext is this activity, so the cast holds, and the
                                        // activity is passed to Config.addActivityToList before
                                        // the hand-off to WeChat.
                                        Config.addActivityToList((RechargeActivity)mContext);
                                        JSONObject wxPay = jsonObject.getJSONObject("data");
                                        // Each PayReq field is copied from the key of the same
                                        // name in "data"; a missing key throws, so sendReq is not
                                        // reached.
                                        PayReq request = new PayReq();
                                        request.appId = wxPay.getString("appId");
                                        request.partnerId = wxPay.getString("partnerId");
                                        request.prepayId = wxPay.getString("prepayId");
                                        request.packageValue = wxPay.getString("packageValue");
                                        request.nonceStr = wxPay.getString("nonceStr");
                                        request.timeStamp = wxPay.getString("timeStamp");
                                        request.sign = wxPay.getString("sign");
                                        // No result for this path reaches mHandler or
                                        // onActivityResult in this class.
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
                }
                break;
        }
    }

    /**
     * Created as a field while the activity is built on the main thread, so messages posted from
     * the pay thread are handled there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by payV2, and PayResult wraps it so its status
                    // and result can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showShort(mContext, "充值成功");
                        // On success this screen closes, and the wallet screen also closes if
                        // GlobalVariable.walletAct holds one.
                        finish();
                        if (null != GlobalVariable.walletAct) {
                            GlobalVariable.walletAct.finish();

                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The what value that links the pay thread's message to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Results delivered to this activity are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


}
