/*
 * Reuses the GET builder's url, tag, params, headers and id, but issues the request with the HEAD
 * method through OtherRequest.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        //通过OtherRequest以HEAD方式构建请求
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers,id).build();
    }
}
