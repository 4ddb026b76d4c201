/*
 * Base of the request builders. It holds the fields they share and returns the concrete builder
 * type T from setters, so calls can be chained.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import java.util.Map;

/**
 * 请求构建器基类，T为具体的构建器，便于链式调用
 * */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder>
{
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    /**
     * 请求地址
     * */
    @SuppressWarnings("unchecked")
    public T url(String url)
    {
        this.url = url;
        // The unchecked cast returns the subclass type, so a chain such as
        // get().url(u).addParams(k, v) type-checks.
        return (T) this;
    }

    /**
     * 构建请求
     * */
    public abstract RequestCall build();
}
