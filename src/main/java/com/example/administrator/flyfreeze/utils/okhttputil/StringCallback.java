/*
 * A Callback whose parsed result is the whole response body as a string.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import java.io.IOException;

import okhttp3.Response;

/**
 * 以字符串返回响应内容
 * */
public abstract class StringCallback extends Callback<String>
{
    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException
    {
        // string() reads the entire body into memory before RequestCall closes the response.
        return response.body().string();
    }
}
