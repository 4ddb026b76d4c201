package com.example.administrator.flyfreeze.utils.okhttputil;

import java.util.Map;

/**
 * 可添加参数的请求构建器接口
 * */
public interface HasParamsable
{
    /**
     * 添加参数
     * */
    OkHttpRequestBuilder addParams(String key, String val);

    /**
     * 为请求添加参数
     * */
    OkHttpRequestBuilder params(Map<String, String> params);
}
