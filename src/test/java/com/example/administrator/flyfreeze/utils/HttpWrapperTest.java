package com.example.administrator.flyfreeze.utils;

import android.os.Looper;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.ShopTestRunner;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import okhttp3.Call;

import static com.example.administrator.flyfreeze.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The HTTP wrapper posts a form and answers on the main thread; a refused request goes to onError. */
@RunWith(ShopTestRunner.class)
public class HttpWrapperTest {

    private final StringBuilder answer = new StringBuilder();

    private StringCallback callback() {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                answer.append("error");
            }

            @Override
            public void onResponse(String response, int id) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                answer.append(response);
            }
        };
    }

    @Test
    public void formPostAnswersOnTheMainThread() throws Exception {
        OkHttpUtils.post().url(Config.LOGIN_CODE).addParams("tel", "13912345678").build().execute(callback());
        waitFor(() -> answer.length() > 0);
        assertEquals("0", new JSONObject(answer.toString()).getString("errorCode"));
        assertEquals(6, ShopTestRunner.SERVER.lastCode("13912345678").length());
    }

    @Test
    public void notFoundGoesToOnError() {
        OkHttpUtils.post().url(Config.USECOUPON).build().execute(callback());
        waitFor(() -> answer.length() > 0);
        assertEquals("error", answer.toString());
    }
}
