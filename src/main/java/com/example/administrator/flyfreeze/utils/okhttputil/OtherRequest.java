/*
 * Turns an OkHttpRequest's fields into an OkHttp Request for any method. Params become encoded
 * query parameters, headers are added one by one, and requestBody is sent as the body. GET passes
 * a null body, and POST form requests pass their form and no params.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 任意请求方式的请求：params拼接到url的查询部分，请求体为requestBody（content不用）
 * */
public class OtherRequest extends OkHttpRequest
{
    private RequestBody requestBody;
    private String method;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag, Map<String, String> params, Map<String, String> headers, int id)
    {
        super(url, tag, params, headers, id);
        this.requestBody = requestBody;
        this.method = method;
    }

    @Override
    protected Request generateRequest()
    {
        // HttpUrl.get parses the URL. New parameters are appended after any query it already has,
        // so ".../list?a=1" with {page: 2} becomes ".../list?a=1&page=2".
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // OkHttp accepts a null body for GET but requires one for POST, which PostFormBuilder
        // always supplies.
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).tag(tag).method(method, requestBody);
        if (headers != null)
        {
            for (Map.Entry<String, String> entry : headers.entrySet())
            {
                // addHeader keeps earlier values of the same name rather than replacing them.
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
