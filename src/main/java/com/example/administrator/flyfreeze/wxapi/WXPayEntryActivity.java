/*
 * Receives pay results from the payment SDK. On create, and on each new intent, the intent goes to
 * the shared MyApplication.iwxapi, which calls back onReq or onResp with this activity as the
 * handler. onResp handles only pay responses. Success shows a toast, posts the
 * "updataorderfragment" event on EventBus and finishes all activities through Config. Any other
 * code shows a failure toast. The activity finishes itself after every response.
 */
package com.example.administrator.flyfreeze.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.activity.BaseActivity;
import com.example.administrator.flyfreeze.activity.MyApplication;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果: the WeChat app returns here (the SDK's rule: <package>.wxapi.WXPayEntryActivity)
 * after PaymentActivity or RechargeActivity sent a PayReq.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the SDK's result from the intent and calls onResp on this handler.
        MyApplication.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest result rather than the first one.
        setIntent(intent);
        MyApplication.iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only errCode 0 counts as paid. Every other code, a cancel included, takes the
            // failure branch.
            if (resp.errCode == 0) {
                ToastUtil.showShort(this, "支付成功");
                // Subscribers to this event string are told to refresh the order list.
                EventBus.getDefault().post(new MessageEvent("updataorderfragment"));
                //关闭发起支付的界面
                Config.finishAllActivity();
            } else {
                ToastUtil.showShort(this, "支付失败");
            }
        }
        // The activity finishes for every response type, so it never stays on screen.
        finish();
    }
}
