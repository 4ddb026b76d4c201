package com.example.administrator.flyfreeze.utils.okhttputil;

/**
 * 解析接口类
 * */
public interface IGenericsSerializator
{
    /**
     * 解析
     * */
    <T> T transform(String response, Class<T> classOfT);
}
