/*
 * Registers a new user by phone number and a text-message code, with an optional invite code.
 * Tapping the code label checks the number, starts a countdown on that label and asks
 * Config.REGISTER_CODE to send a code; a network error stops the countdown. Tapping register
 * checks the code's length and posts to Config.REGISTER, adding inviteCode only when one was
 * typed. On success, jsonUtil stores the returned token, account and coupon fields in the USER_SPU
 * preferences, then UserMessageActivity opens with flag true and this screen closes.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.CountDownTimerUtils;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_phonenum)
    EditText register_phonenum;
    @BindView(R.id.register_vcode_edt)
    EditText register_vcode_edt;
    @BindView(R.id.register_vcode_text)
    TextView register_vcode_text;
    @BindView(R.id.register_invitanum)
    EditText register_invitanum;

    /**
     * Set to this in onCreate, so it is null until then.
     */
    private Context mContext = null;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mContext = this;
        ButterKnife.bind(this);
        // The countdown runs on register_vcode_text for 60000 ms in steps of 1000 ms, which is 60
        // ticks.
        mCountDownTimerUtils = new CountDownTimerUtils(register_vcode_text, 60000L, 1000L);
    }

    @OnClick({R.id.register_back_btn, R.id.register_vcode_text, R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back_btn:
                finish();
                break;
            case R.id.register_vcode_text:
                String phnum = register_phonenum.getText().toString().trim();
                // An empty number is refused first. Otherwise the number must be exactly 11
                // characters matching ^[1-9]\d*$, that is, all digits with a non-zero first digit:
                // "12345678901" passes, while "01234567890" or a 10-digit number gets the
                // wrong-number toast.
                if (phnum.isEmpty()) {
                    ToastUtil.showShort(mContext, "手机号不能为空");
                    break;
                } else if (phnum.length() == 11 && phnum.matches("^[1-9]\\d*$")) {
                    // The countdown starts before the request returns; a failed send stops it.
                    mCountDownTimerUtils.start();//开始倒计时
                    //请求网络获取验证码
                    OkHttpUtils.post().url(Config.REGISTER_CODE).addParams("tel", phnum)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // cancel stops the ticks but does not call onFinish, so onFinish is
                            // called directly to reset the label for another try.
                            mCountDownTimerUtils.cancel();
                            mCountDownTimerUtils.onFinish();
                            ToastUtil.showShort(mContext, "网络请求错误");
                        }

                        // The server's reply is not read, so the countdown keeps running whatever
                        // the server answers.
                        @Override
                        public void onResponse(String response, int id) {
                        }
                    });
                } else {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                }
                break;
            case R.id.register_btn:
                String phnumt = register_phonenum.getText().toString().trim();
                String rvcode = register_vcode_edt.getText().toString().trim();
                String invitanum = register_invitanum.getText().toString().trim();
                // An empty phone number or an empty code gives the same empty-code toast. The code
                // must then be exactly 6 characters, and only its length is tested.
                if (rvcode.isEmpty() || phnumt.isEmpty()) {
                    ToastUtil.showShort(mContext, "验证码不能为空");
                    break;
                } else if (rvcode.length() != 6) {
                    ToastUtil.showShort(mContext, "验证码为6位数字");
                    break;
                } else {
                    // The two branches differ only in the inviteCode parameter and in the extra
                    // screens that a successful reply closes.
                    if (invitanum.isEmpty()) {
                        OkHttpUtils.post().url(Config.REGISTER).addParams("tel", phnumt)
                                .addParams("code", rvcode)
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.showShort(mContext, "网络请求错误");
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String errorCode = jsonObject.getString("errorCode");
                                    // On errorCode "0", jsonUtil stores "data" before the next
                                    // screen opens, so that screen can read the saved values; any
                                    // other code shows the server's errorMsg.
                                    if ("0".equals(errorCode)) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        jsonUtil(data);
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, UserMessageActivity.class);
                                        intent.putExtra("flag", true);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        ToastUtil.showShort(mContext, jsonObject.getString("errorMsg"));
                                    }
                                } catch (JSONException e) {
                                    // A malformed reply only prints the stack trace, and the user
                                    // sees nothing.
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        OkHttpUtils.post().url(Config.REGISTER).addParams("tel", phnumt)
                                .addParams("code", rvcode).addParams("inviteCode", invitanum)
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.showShort(mContext, "网络请求错误");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String errorCode = jsonObject.getString("errorCode");
                                    if ("0".equals(errorCode)) {
                                        // With an invite code, success first finishes every
                                        // activity held in GlobalVariable.activitiesList, then
                                        // stores the data and opens UserMessageActivity.
                                        for (int i = 0; i < GlobalVariable.activitiesList.size(); i++) {
                                            GlobalVariable.activitiesList.get(i).finish();
                                        }
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        jsonUtil(data);
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, UserMessageActivity.class);
                                        intent.putExtra("flag", true);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        ToastUtil.showShort(mContext, jsonObject.getString("errorMsg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 对获取的json数据进行解析存储
     */
    private void jsonUtil(JSONObject object) {
        // Each value is written under a key of the same name. The first missing key throws and the
        // catch logs it, so the keys saved before it stay and the rest are skipped.
        SharePreferenceUtil sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        try {
            sPU.saveSharedPreferences("token", object.getString("token"));
            JSONObject account = object.getJSONObject("account");
            sPU.saveSharedPreferences("account", account.getString("account"));
            sPU.saveSharedPreferences("nickname", account.getString("nickname"));
            sPU.saveSharedPreferences("sex", account.getString("sex"));
            sPU.saveSharedPreferences("amount", account.getString("amount"));
            sPU.saveSharedPreferences("tel", account.getString("tel"));
            sPU.saveSharedPreferences("emailIsActive", account.getString("emailIsActive"));
            sPU.saveSharedPreferences("freeze", account.getString("freeze"));
            sPU.saveSharedPreferences("diffAreaLogin", account.getString("diffAreaLogin"));
            sPU.saveSharedPreferences("regeistDate", account.getString("regeistDate"));
            sPU.saveSharedPreferences("accessToken", account.getString("accessToken"));
            // coupon must be present as an array; if it is not, no coupon key is stored.
            JSONArray coupon = object.getJSONArray("coupon");
            for (int i = 0; i < coupon.length(); i++) {
                // Each coupon writes the same keys, so the last one's values stay. An empty array
                // stores no coupon keys.
                JSONObject arrayObject = coupon.getJSONObject(i);
                sPU.saveSharedPreferences("price", arrayObject.getString("price"));
                sPU.saveSharedPreferences("code", arrayObject.getString("code"));
                sPU.saveSharedPreferences("accountID", arrayObject.getString("accountID"));
                sPU.saveSharedPreferences("deleteFlag", arrayObject.getString("deleteFlag"));
                sPU.saveSharedPreferences("create_time", arrayObject.getString("create_time"));
                sPU.saveSharedPreferences("type", arrayObject.getString("type"));
                sPU.saveSharedPreferences("createrID", arrayObject.getString("createrID"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
