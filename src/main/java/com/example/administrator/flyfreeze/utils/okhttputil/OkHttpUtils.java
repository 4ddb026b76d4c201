/*
 * Entry point of the request helpers. get and post each return a new builder, and all requests run
 * on one shared OkHttpClient.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口：get()以查询参数发送，post()以表单发送
 * */
public class OkHttpUtils
{
    /**
     * One client for all requests, so its connection pool and dispatcher threads are reused.
     */
    private static final OkHttpClient mOkHttpClient = new OkHttpClient();

    /**
     * GET请求
     * */
    public static GetBuilder get()
    {
        return new GetBuilder();
    }

    /**
     * POST表单请求
     * */
    public static PostFormBuilder post()
    {
        return new PostFormBuilder();
    }

    static OkHttpClient getOkHttpClient()
    {
        return mOkHttpClient;
    }
}
