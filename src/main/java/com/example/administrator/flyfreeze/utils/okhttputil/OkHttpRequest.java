/*
 * Holds the fields of one request as the builders collected them. Subclasses turn them into an
 * OkHttp Request in generateRequest, and build wraps the request in a RequestCall that calls
 * generateRequest only when it executes.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import java.util.Map;

import okhttp3.Request;

/**
 * 一次请求的内容，由构建器创建
 * */
public abstract class OkHttpRequest
{
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected int id;

    protected OkHttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id)
    {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
    }

    /**
     * 生成okhttp的Request
     * */
    protected abstract Request generateRequest();

    public RequestCall build()
    {
        // The OkHttp Request is generated later, in RequestCall.execute, not here.
        return new RequestCall(this);
    }
}
