/*
 * Lets the user pick a province. On open it shows a spinning loader and requests the district list
 * from a map web service whose base URL comes from the flyfreeze.mapurl system property. When the
 * response carries the message "query ok", its first result element is parsed by JsonUtil.getSheng
 * and posted to MyHandler as message 0. The handler stops the loader, keeps only entries whose
 * full name is "山东省", and shows them through a new ShengLVAdp. Network errors and JSON failures
 * stop the loader and show a short toast.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.ShengLVAdp;
import com.example.administrator.flyfreeze.bean.ShengBean;
import com.example.administrator.flyfreeze.utils.JsonUtil;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceSheng extends BaseActivity {
    private Context mContext = this;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.item_loading_image)
    RotationLoadingView rotationLoadingView;

    /**
     * Filled only by the handler, and holds the filtered provinces shown in the list.
     */
    private List<ShengBean> totalList = new ArrayList<>();
    private ShengLVAdp adapter;
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_sheng);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rotationLoadingView.startRotationAnimation();
        rotationLoadingView.setVisibility(View.VISIBLE);
        // The request is asynchronous and sends a key query parameter. The loader started above
        // stays visible until onError, the catch block or the handler stops it.
        OkHttpUtils.get().url(System.getProperty("flyfreeze.mapurl", "http://apis.map.qq.com") + "/ws/district/v1/list").addParams("key", "YOUR_MAP_API_KEY").build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        rotationLoadingView.stopRotationAnimation();
                        rotationLoadingView.setVisibility(View.GONE);
                        ToastUtil.showShort(mContext, "网络请求错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message");
                            if ("query ok".equals(message)) {
                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                // Takes the first element of the result array as JSON text for the
                                // parser. An empty array makes getString(0) throw JSONException,
                                // which is handled below.
                                String json = jsonArray.getString(0);
                                List<ShengBean> sheng = JsonUtil.getSheng(json);
                                // The parsed list travels in msg.obj with what set to 0, the only
                                // case MyHandler handles.
                                Message msg = handler.obtainMessage(0, sheng);
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            rotationLoadingView.stopRotationAnimation();
                            rotationLoadingView.setVisibility(View.GONE);
                            ToastUtil.showShort(mContext, "请求失败");
                        }
                    }
                });
    }

    @OnClick({R.id.back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            ChoiceSheng activity = (ChoiceSheng) reference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        //请求地址
                        rotationLoadingView.stopRotationAnimation();
                        rotationLoadingView.setVisibility(View.GONE);
                        List<ShengBean> sheng = (List<ShengBean>) msg.obj;
                        // Filters by exact full-name match, so a response without that name leaves
                        // totalList empty and the list view blank.
                        for (int i = 0; i < sheng.size(); i++) {
                            if ("山东省".equals(sheng.get(i).getFullname())) {
                                totalList.add(sheng.get(i));
                            }
                        }
                        // A fresh adapter is created and set each time a result is handled.
                        adapter = new ShengLVAdp(mContext, totalList);
                        listview.setAdapter(adapter);
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a queued result so the handler does not touch the list after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
