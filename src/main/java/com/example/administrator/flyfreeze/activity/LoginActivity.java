/*
 * Signs a user in with a phone number and a verification code. One button checks the number and
 * posts it to ask for a code. Another button posts the number and the code to log in. On a
 * successful login the token, account fields and coupon fields are written to the user
 * SharedPreferences file. Every activity in GlobalVariable.activitiesList is then finished, and
 * MainActivity is started in place of this screen. The countdown helper is tied to the code text
 * view once in onCreate, started for each code request, and cancelled if that request fails.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    /**
     * Kept so the anonymous network callbacks can show toasts and build intents with this
     * activity.
     */
    private Context mContext;
    private CountDownTimerUtils mCountDownTimerUtils;

    @BindView(R.id.login_verificationcode_text)
    TextView login_vercode_text;
    @BindView(R.id.phonenumber_edt)
    EditText phonenumber_edt;
    @BindView(R.id.verificationcode_edt)
    EditText verificationcode_edt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mContext = this;
        // Binding must run before the countdown is built, because the countdown is given
        // login_vercode_text, which is null until ButterKnife fills it.
        ButterKnife.bind(this);
        // One instance, built with 60000 and 1000, is reused for every code request rather than
        // being recreated.
        mCountDownTimerUtils = new CountDownTimerUtils(login_vercode_text, 60000, 1000);
    }

    @OnClick({R.id.login_back_btn, R.id.login_verificationcode_text, R.id.login_imageview_btn, R.id.register_text, R.id.login_tip_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_btn:
                finish();
                break;
            case R.id.login_verificationcode_text:
                // The number is checked in order: not empty, exactly 11 characters, then all
                // digits with a nonzero first digit. Each failure shows a toast and returns before
                // anything is sent.
                String phnum = phonenumber_edt.getText().toString().trim();
                if (phnum.isEmpty()) {
                    ToastUtil.showShort(mContext, "手机号不能为空");
                    return;
                }
                if (phnum.length() != 11) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }
                // Example: "13812345678" is 11 long and matches. "01234567890" passes the length
                // check but fails here on its leading 0. "1381234567a" fails on the letter.
                Pattern pattern = Pattern.compile("^[1-9]\\d*$");
                Matcher matcher = pattern.matcher(phnum);
                if (!matcher.matches()) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }
                // Started before the request is sent, so the countdown runs while the call is
                // still pending.
                mCountDownTimerUtils.start();

                OkHttpUtils.post().url(Config.LOGIN_CODE).addParams("tel", phnum).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancel stops the running countdown, and onFinish is then called directly
                        // so its end-of-countdown work happens at once instead of never.
                        mCountDownTimerUtils.cancel();
                        mCountDownTimerUtils.onFinish();
                        ToastUtil.showShort(mContext, "网络请求错误");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
                break;

            case R.id.login_imageview_btn:
                String phnumt = phonenumber_edt.getText().toString().trim();
                String rvcode = verificationcode_edt.getText().toString().trim();

                // Both fields are tested together, but the toast names only the code. The phone
                // number is not checked for length or digits on this path as it is for the code
                // request.
                if (rvcode.isEmpty() || phnumt.isEmpty()) {
                    ToastUtil.showShort(mContext, "验证码不能为空");
                    return;
                }
                // Only the length is checked here, so "12345a" passes locally and is left to the
                // server.
                if (rvcode.length() != 6) {
                    ToastUtil.showShort(mContext, "验证码为6位数字");
                    return;
                }

                OkHttpUtils.post().url(Config.LOGIN).addParams("account", phnumt).
                        addParams("code", rvcode).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShort(mContext, "网络请求错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // errorCode is read as a string, so a numeric 0 in the JSON also
                            // equals "0". Code 3 prompts registration, and any other code gives a
                            // generic failure toast.
                            String errorCode = jsonObject.getString("errorCode");
                            if ("0".equals(errorCode)) {
                                // Finishes every activity in the global list, which MainActivity
                                // fills with itself. The new MainActivity started below then
                                // replaces them, and this screen finishes as well.
                                for (int i = 0; i < GlobalVariable.activitiesList.size(); i++) {
                                    GlobalVariable.activitiesList.get(i).finish();
                                }
                                // A missing "data" object throws into the catch after the listed
                                // activities were already finished, so no MainActivity is started
                                // in that case.
                                JSONObject data = jsonObject.getJSONObject("data");
                                jsonUtil(data);
                                startActivity(new Intent(mContext, MainActivity.class));
                                finish();
                            } else if ("3".equals(errorCode)) {
                                ToastUtil.showShort(mContext, "请注册账号");
                            } else {
                                ToastUtil.showShort(mContext, "登录失败");
                            }
                        } catch (JSONException e) {
                            // A malformed response body only prints a stack trace; the user sees
                            // no toast.
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.register_text:
                // Registration replaces this screen, since the activity finishes right after
                // starting RegisterActivity.
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Copies the login payload into the SharedPreferences file named by R.string.USER_SPU, one key
     * per field, reading each value with getString. A missing field throws JSONException, which
     * stops the copy at that point and leaves the keys already written in place.
     */
    private void jsonUtil(JSONObject object) {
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
            // Every coupon is written under the same seven keys, so each pass overwrites the one
            // before. With coupons A then B, only B's values remain, and an empty array leaves
            // whatever was stored earlier.
            JSONArray coupon = object.getJSONArray("coupon");
            for (int i = 0; i < coupon.length(); i++) {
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
