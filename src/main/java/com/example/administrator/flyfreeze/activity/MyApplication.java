package com.example.administrator.flyfreeze.activity;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application (manifest android:name). Keeps the application Context for the cart database
 * and registers the app with WeChat for WeChat Pay.
 */
public class MyApplication extends Application {
    /**
     * WeChat app id. The code does not give one, so this placeholder must be replaced by the id
     * registered on the WeChat open platform (the server's pay "appId").
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI iwxapi;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        //注册到微信
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        iwxapi.registerApp(APP_ID);
    }

    /**
     * 全局的Context
     */
    public static Context getContext() {
        return context;
    }
}
