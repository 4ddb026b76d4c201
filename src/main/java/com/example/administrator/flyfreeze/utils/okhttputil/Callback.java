/*
 * Result callback for RequestCall: parseNetworkResponse turns a successful response into T off the
 * main thread, and onResponse then receives that T on the main thread.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求回调，onError和onResponse在主线程中调用
 * */
public abstract class Callback<T>
{
    /**
     * 在子线程中解析2xx的响应
     * */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /**
     * 网络错误、非2xx的响应或解析失败
     * */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
