/*
 * Builds POST requests whose params go as a URL-encoded form body. build copies params into a
 * FormBody and passes null params to OtherRequest, so nothing is appended to the URL.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * POST表单请求构建器，参数作为表单发送（没有参数时发送空表单）
 * */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable
{
    @Override
    public RequestCall build()
    {
        FormBody.Builder form = new FormBody.Builder();
        // With null params the form is empty but still a body, which OkHttp's POST requires.
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        //参数已在表单中，不再拼接到url
        return new OtherRequest(form.build(), null, "POST", url, tag, null, headers, id).build();
    }

    @Override
    public PostFormBuilder params(Map<String, String> params)
    {
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val)
    {
        if (this.params == null)
        {
            // Insertion order is kept, so form fields are sent in the order they were added.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
