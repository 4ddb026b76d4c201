/*
 * Builds GET requests. addParams collects query parameters, and build turns them into an
 * OtherRequest that appends them to the URL.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET请求构建器，参数拼接到url的查询部分
 * */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable
{
    @Override
    public RequestCall build()
    {
        // No body is passed, so OtherRequest sends a body-less GET and encodes params into the
        // query.
        return new OtherRequest(null, null, "GET", url, tag, params, headers, id).build();
    }

    @Override
    public GetBuilder params(Map<String, String> params)
    {
        // Replaces any params added before, and keeps the caller's map itself rather than a copy.
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val)
    {
        if (this.params == null)
        {
            // A LinkedHashMap keeps the insertion order, so query parameters appear in the order
            // they were added.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
