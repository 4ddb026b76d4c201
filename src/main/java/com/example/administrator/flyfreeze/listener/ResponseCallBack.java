/*
 * Callback that receives a result object together with an int flag.
 */
package com.example.administrator.flyfreeze.listener;

public interface ResponseCallBack {
    void handleResponse(Object returnObj, int flag);
}
