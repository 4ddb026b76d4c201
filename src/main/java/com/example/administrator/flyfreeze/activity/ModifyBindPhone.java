/*
 * Lets the user request a verification code for a typed phone number and then post the number, the
 * typed code and the stored token to bind the number. Butter Knife injects the views in onCreate,
 * and onClick then routes taps on the code label, the complete image and the back image.
 * Requesting a code starts the countdown on the code label, and a failed request cancels it. When
 * the bind reply has errorCode "0", the number is saved under "tel" in the same preference file
 * that supplies the token.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.CountDownTimerUtils;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyBindPhone extends BaseActivity {

    /**
     * Captures the activity itself when the field is initialised; it serves as the Context for
     * toasts and the preference helper.
     */
    private Context mContext = this;

    @BindView(R.id.modify_vcode_edt)
    EditText modify_vcode_edt;

    @BindView(R.id.modify_vcode_text)
    TextView modify_vcode_text;

    @BindView(R.id.modify_phonenum)
    EditText modify_phonenum;

    /**
     * Opened on the preference file named by R.string.USER_SPU; "token" is read from it and "tel"
     * is written to it.
     */
    private SharePreferenceUtil sUP;

    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        ButterKnife.bind(this);
        sUP = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        // A 60000 ms run with 1000 ms ticks gives 60 ticks. The timer is created once, so every
        // code request reuses this same instance.
        mCountDownTimerUtils = new CountDownTimerUtils(modify_vcode_text, 60000, 1000);
    }

    @OnClick({R.id.modify_vcode_text, R.id.modify_complete_img, R.id.bindphone_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bindphone_back_img:
                finish();
                break;
            case R.id.modify_vcode_text:
                String phnum = modify_phonenum.getText().toString().trim();
                if (phnum.isEmpty()) {
                    ToastUtil.showShort(mContext, "手机号不能为空");
                    break;
                }
                // Needs exactly 11 characters, all digits, the first not 0: "12345678901" passes,
                // while "01234567890" and the 10-digit "1234567890" get the hint toast.
                if (phnum.length() == 11 && phnum.matches("^[1-9]\\d*$")) {
                    // Starts before the request is sent, so the countdown runs while the reply is
                    // pending; onError below undoes it.
                    mCountDownTimerUtils.start();

                    OkHttpUtils.post().url(Config.BINDPHONECODE)
                            .addParams("tel", phnum).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // cancel only stops further ticks. onFinish is then called
                                    // directly so the label gets the same end state as when the
                                    // timer runs out.
                                    mCountDownTimerUtils.cancel();
                                    mCountDownTimerUtils.onFinish();
                                    ToastUtil.showShort(mContext, "网络请求错误");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                }
                            });

                } else {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                }

                break;
            case R.id.modify_complete_img:
                String phnumt = modify_phonenum.getText().toString().trim();
                String rvcode = modify_vcode_edt.getText().toString().trim();
                if (!(rvcode).isEmpty() && !phnumt.isEmpty()) {
                    // Only the length is tested: "123456" goes on to the request, while "12345"
                    // shows the six-digit hint.
                    if (rvcode.length() != 6) {
                        ToastUtil.showShort(mContext, "验证码为6位数字");
                    } else {
                        OkHttpUtils.post().url(Config.BINDPHONE)
                                .addParams("tel", phnumt)
                                .addParams("code", rvcode)
                                .addParams("token", sUP.loadStringSharedPreference("token")).build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtil.showShort(mContext, "网络请求错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject json = new JSONObject(response);
                                            // getString throws JSONException if "errorCode" is
                                            // absent, which the catch below reports as a bind
                                            // failure. Android's implementation also turns a
                                            // numeric 0 into "0".
                                            String errorCode = json.getString("errorCode");
                                            if ("0".equals(errorCode)) {
                                                ToastUtil.showShort(mContext, "绑定成功");
                                                // 绑定手机页显示的号码
                                                sUP.saveSharedPreferences("tel", phnumt);
                                            } else {
                                                ToastUtil.showShort(mContext, "绑定失败");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.showShort(mContext, "绑定失败");
                                        }
                                    }
                                });
                    }
                } else {
                    ToastUtil.showShort(mContext, "验证码不能为空");
                }


                break;
        }
    }
}
