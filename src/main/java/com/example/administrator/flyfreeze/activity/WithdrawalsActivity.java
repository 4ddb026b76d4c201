/*
 * Lets the user request a withdrawal of balance to an Alipay account. onCreate binds the three
 * input fields with ButterKnife and loads the login token from the user preferences. The submit
 * button posts token, amount, account and name to Config.WIHTDRAWALS. When the reply has errorCode
 * "0", the server's returned amount is subtracted from GlobalVariable.balance, a SuccessActivity
 * opens with fixed texts and this screen closes; any other errorCode shows a short toast.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.DecimalUtil;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalsActivity extends BaseActivity {
    private Context mContext = this;
    /**
     * onCreate overwrites this with whatever loadStringSharedPreference returns for "token", so
     * this literal is not what gets sent once onCreate has run.
     */
    private String token = "token";
    private SharePreferenceUtil sPU;
    @BindView(R.id.withdrawals_alipay)
    EditText withdrawals_alipay;
    @BindView(R.id.withdrawals_aliname)
    EditText withdrawals_aliname;
    @BindView(R.id.withdrawals_money)
    EditText withdrawals_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        // Binding must come after setContentView so the @BindView fields can find their views;
        // before this call they are null.
        ButterKnife.bind(this);
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        token = sPU.loadStringSharedPreference("token");
    }

    @OnClick({R.id.withdrawals_back, R.id.withdrawals_imgbtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdrawals_back:
                finish();
                break;
            case R.id.withdrawals_imgbtn:
                final String alipay = withdrawals_alipay.getText().toString().trim();
                final String aliname = withdrawals_aliname.getText().toString().trim();
                String money = withdrawals_money.getText().toString().trim();
                // All four values must be non-empty after trimming. If any one is blank the tap
                // does nothing and shows no message. The amount is sent as the typed text and is
                // not parsed or range-checked here.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(alipay) && !TextUtils.isEmpty(aliname) && !TextUtils.isEmpty(money)) {
                    OkHttpUtils.post().url(Config.WIHTDRAWALS)
                            .addParams("token", token)
                            .addParams("amount", money)
                            .addParams("alipay", alipay)
                            .addParams("name", aliname)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String errorCode = jsonObject.getString("errorCode");
                                        if ("0".equals(errorCode)) {
                                            // This local shadows the typed amount, so the value
                                            // subtracted is the server's "data" field. For
                                            // example, if the user typed 30 but the server returns
                                            // 25, the balance drops by 25.
                                            String money = jsonObject.getString("data");
                                            // Updates the shared in-memory balance through
                                            // DecimalUtil.subtract; no new balance is fetched
                                            // here.
                                            GlobalVariable.balance = DecimalUtil.subtract(GlobalVariable.balance, money);
                                            // SuccessActivity receives title, state and promess
                                            // extras, whose texts say the withdrawal request
                                            // succeeded and will be processed soon.
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, SuccessActivity.class);
                                            intent.putExtra("title", "提现成功");
                                            intent.putExtra("state", "申请提现成功");
                                            intent.putExtra("promess", "我们会尽快为您处理");
                                            startActivity(intent);
                                            // Finishing here takes the filled-in form off the back
                                            // stack behind the success page.
                                            finish();
                                        } else {
                                            ToastUtil.showShort(mContext, "请求失败");
                                        }
                                    } catch (JSONException e) {
                                        // A body that is not JSON, or one missing errorCode or
                                        // data, ends up here. It is only logged, and the user sees
                                        // no toast.
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
                break;
        }
    }
}
