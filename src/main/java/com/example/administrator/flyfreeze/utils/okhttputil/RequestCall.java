/*
 * Runs one OkHttpRequest asynchronously on the shared client and routes the outcome back to the
 * main thread. A transport failure, a non-2xx status or an exception from parsing goes to onError.
 * Otherwise the parsed value goes to onResponse. Parsing itself runs on OkHttp's worker thread,
 * and the response is closed after parsing in every case.
 */
package com.example.administrator.flyfreeze.utils.okhttputil;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 执行请求，结果交给主线程的回调
 * */
public class RequestCall
{
    private OkHttpRequest okHttpRequest;

    public RequestCall(OkHttpRequest request)
    {
        this.okHttpRequest = request;
    }

    /**
     * 异步执行请求
     * */
    public void execute(final Callback callback)
    {
        final int id = okHttpRequest.id;
        // OkHttp runs onFailure and onResponse on its dispatcher threads, so each result is posted
        // through this main-looper handler.
        final Handler delivery = new Handler(Looper.getMainLooper());
        OkHttpUtils.getOkHttpClient().newCall(okHttpRequest.generateRequest()).enqueue(new okhttp3.Callback()
        {
            @Override
            public void onFailure(final Call call, final IOException e)
            {
                sendFailResult(delivery, call, e, callback, id);
            }

            @Override
            public void onResponse(final Call call, Response response)
            {
                try
                {
                    // A non-2xx status is reported as an IOException naming the code, for example
                    // "request failed, response code is: 404", and the body is never parsed.
                    if (!response.isSuccessful())
                    {
                        sendFailResult(delivery, call, new IOException("request failed, response code is: " + response.code()), callback, id);
                        return;
                    }
                    // Parsing runs here, off the main thread. Only its result crosses to the main
                    // thread.
                    final Object result = callback.parseNetworkResponse(response, id);
                    delivery.post(new Runnable()
                    {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run()
                        {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e)
                {
                    // Exceptions from parseNetworkResponse, including IO errors while reading the
                    // body, reach onError instead of onResponse.
                    sendFailResult(delivery, call, e, callback, id);
                } finally
                {
                    // The response is closed only after parsing, so parseNetworkResponse must
                    // finish reading the body before it returns.
                    response.close();
                }
            }
        });
    }

    private static void sendFailResult(Handler delivery, final Call call, final Exception e, final Callback callback, final int id)
    {
        delivery.post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onError(call, e, id);
            }
        });
    }
}
