/*
 * Shows the child districts of the area whose id arrives in the launching intent. initView starts
 * the spinner and sends a GET for that area's children. The reply is parsed in the callback and
 * handed as message 0 to MyHandler, which stops the spinner, filters the list and sets a ShiLVAdp
 * on the ListView. Leaving by the back image or the back key first steps the shared
 * GlobalVariable.size and ssqaddress back by one level.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.ShiLVAdp;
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

public class ChoiceShi extends BaseActivity {

	@BindView(R.id.listview)
	ListView listview;
	@BindView(R.id.item_loading_image)
	RotationLoadingView rotationLoadingView;
	private Context mContext = this;
	private ShiLVAdp adapter;
	/**
	 * Backs the adapter. Every message 0 adds to it, and nothing in this class clears it.
	 */
	private List<ShengBean> totalList = new ArrayList<ShengBean>();
	/**
	 * Created with this activity and emptied in onDestroy.
	 */
	private MyHandler handler = new MyHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice_sheng);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		//显示旋转图片
		rotationLoadingView.startRotationAnimation();
		rotationLoadingView.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		String id = intent.getStringExtra("id");
		// The base URL comes from the system property flyfreeze.mapurl when it is set, otherwise
		// from the fixed host. The area id from the intent is sent as the id parameter.
		OkHttpUtils
				.get()
				.url(System.getProperty("flyfreeze.mapurl", "http://apis.map.qq.com") + "/ws/district/v1/getchildren")
				.addParams("key","YOUR_MAP_API_KEY")
				.addParams("id",id)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// A failed request stops and hides the spinner and shows a toast. The list
						// stays empty.
						rotationLoadingView.stopRotationAnimation();
						rotationLoadingView.setVisibility(View.GONE);
						ToastUtil.showShort(mContext, "网络请求错误");
					}
					
					@Override
					public void onResponse(String response, int id) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							String message = jsonObject.getString("message");
							// Only a "query ok" reply is used, and only the first entry of
							// "result" is parsed into the list. Other replies leave the spinner
							// running.
							if ("query ok".equals(message)){
								JSONArray array = jsonObject.getJSONArray("result");
								String json = array.getString(0);
								List<ShengBean> listBeen = JsonUtil.getSheng(json);
								// The parsed list travels to the handler as msg.obj with what 0,
								// the only code handleMessage acts on.
								Message msg = handler.obtainMessage(0, listBeen);
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							// A malformed reply or a missing key ends up here and is handled like
							// a network failure.
							e.printStackTrace();
							rotationLoadingView.stopRotationAnimation();
							rotationLoadingView.setVisibility(View.GONE);
							ToastUtil.showShort(mContext, "请求失败");
						}
						
					}
				});
	}

	@OnClick(R.id.back_img)
	public void onClick(View v){
		switch (v.getId()){
			case R.id.back_img:
				// undoLevel runs before finish, so the shared level state is rolled back whichever
				// way the screen is left.
				undoLevel();
				finish();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		undoLevel();
		super.onBackPressed();
	}

	/**
	 * 返回上一级时撤销进入这一级的那一步：size 减一，ssqaddress 去掉最后选的名称
	 */
	private void undoLevel() {
		// The guard keeps size from going below zero when it is already 0.
		if (GlobalVariable.size > 0) {
			GlobalVariable.size--;
		}
		String address = GlobalVariable.ssqaddress.trim();
		// Cuts off the last space-separated name. Example: "AA BB " trims to "AA BB", whose last
		// space is at index 2, so the result is "AA " with its trailing space. A single name with
		// no space gives lastIndexOf -1 and an empty string.
		GlobalVariable.ssqaddress = address.substring(0, address.lastIndexOf(' ') + 1);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any queued message 0, so the list is not filled after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	private class MyHandler extends Handler{
		/**
		 * Holds the activity weakly, so a pending message does not keep a finished activity
		 * reachable.
		 */
		private WeakReference<Context> reference;
		public MyHandler(Context context){
			reference = new WeakReference<Context>(context);
		}
		@Override
		public void handleMessage(Message msg) {
			ChoiceShi activity = (ChoiceShi) reference.get();
			// If the activity has already been collected, the message is ignored.
			if (activity==null) return;
			switch (msg.what){
				case 0:
					//停止动画
					rotationLoadingView.stopRotationAnimation();
					rotationLoadingView.setVisibility(View.GONE);
					List<ShengBean> listBeen = (List<ShengBean>) msg.obj;
					String name = listBeen.get(0).getFullname();
					// Takes the last character of the first entry's full name. A name ending in 市
					// marks the whole reply as a city list.
					String substring = name.substring(name.length() - 1, name.length());
					// For a city list, only entries whose full name equals the one fixed city name
					// are kept. Any other list is shown whole.
					if ("市".equals(substring)){
						for (int i = 0 ; i < listBeen.size(); i++){
							if ("潍坊市".equals(listBeen.get(i).getFullname())){
								totalList.add(listBeen.get(i));
							}
						}
					}else {
						totalList.addAll(listBeen);
					}
					// A new adapter is built over totalList on every message, so a second message
					// shows the earlier entries plus the new ones.
					adapter = new ShiLVAdp(mContext, totalList);
					listview.setAdapter(adapter);
					break;
				default:
					break;
			}
		}
	}
}
