/*
 * Edits the merchant profile and posts it to Config.SAVEUSERMESSAGE together with the stored
 * token. Text fields are prefilled from GlobalVariable unless the flag extra is true. The merchant
 * type is picked from a list fetched from Config.USERLABLE, and the city comes back from the
 * region picker through onNewIntent. Picked values live in the merchantTag and city fields,
 * because they are shown in TextViews rather than read back from inputs. Leaving by back or after
 * a successful save either finishes this page or, when flag is true, runs toMain.
 */
package com.example.administrator.flyfreeze.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.bean.TypeDialogBean;
import com.example.administrator.flyfreeze.utils.CircleImageView;
import com.example.administrator.flyfreeze.utils.JsonUtil;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.PostFormBuilder;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息：头像、店铺名称、联系人、商户类型、所在地区、详细地址、邀请人
 * Prefilled from the GlobalVariable profile that MyFragment loads. Opened with flag=true right
 * after registration, it starts empty and goes on to MainActivity. singleTask: the region picker comes back here
 * through onNewIntent with the region in GlobalVariable.ssqaddress.
 */
public class UserMessageActivity extends BaseActivity {

    /**
     * The activity itself. It is used as the context for Glide, toasts, the dialog and intents.
     */
    private Context mContext = this;

    @BindView(R.id.user_touxiang)
    CircleImageView user_touxiang;
    @BindView(R.id.user_store_edt)
    EditText user_store_edt;
    @BindView(R.id.user_leader_edt)
    EditText user_leader_edt;
    @BindView(R.id.user_type_text)
    TextView user_type_text;
    @BindView(R.id.usemessage_back_img)
    ImageView usemessage_back_img;
    @BindView(R.id.user_address_text)
    TextView user_address_text;
    @BindView(R.id.addedit_address)
    EditText addedit_address;
    @BindView(R.id.user_inviteName)
    EditText userInviteName;
    @BindView(R.id.user_inviteCode)
    EditText userInviteCode;

    private SharePreferenceUtil sPU;
    /**
     * onCreate overwrites this with the value stored under "token" in the USER_SPU preferences,
     * and save() sends that value.
     */
    private String token = "token";
    //注册后进入
    private boolean flag = false;
    /**
     * merchantTag and city start empty, so save() rejects the profile until both have been
     * prefilled or picked.
     */
    private String merchantTag = "";
    private String city = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message);
        ButterKnife.bind(this);
        // The extra defaults to false, so an ordinary open prefills the fields from
        // GlobalVariable.
        flag = getIntent().getBooleanExtra("flag", false);
        sPU = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        token = sPU.loadStringSharedPreference("token");
        // 注册后进入时新账号还没有资料，GlobalVariable中是上一个账号的
        if (!flag) {
            initView();
        }
    }

    /**
     * Every value passes through isValue, so a field keeps the layout's content when the profile
     * holds empty text, "null" or "暂无". The avatar URL gets a resize query that asks for height
     * 400 before Glide loads it into the circular view.
     */
    private void initView() {
        if (isValue(GlobalVariable.headImg)) {
            Glide.with(mContext).load(GlobalVariable.headImg + "?x-oss-process=image/resize,h_400").into(user_touxiang);
        }
        setValue(user_store_edt, GlobalVariable.storeName);
        setValue(user_leader_edt, GlobalVariable.trueName);
        setValue(addedit_address, GlobalVariable.maddress);
        setValue(userInviteCode, GlobalVariable.inviterCode);
        setValue(userInviteName, GlobalVariable.inviterName);
        // merchantTag and city are copied into fields as well as shown, because save() reads them
        // from these fields and not from the TextViews.
        if (isValue(GlobalVariable.merchantTag)) {
            merchantTag = GlobalVariable.merchantTag;
            user_type_text.setText(merchantTag);
        }
        if (isValue(GlobalVariable.city)) {
            city = GlobalVariable.city;
            user_address_text.setText(city);
        }
    }

    /**
     * Rejects null, "", the literal text "null" and "暂无". For example, isValue("null") is false,
     * so a missing server value never appears as the word null.
     */
    private boolean isValue(String value) {
        return !TextUtils.isEmpty(value) && !"null".equals(value) && !"暂无".equals(value);
    }

    private void setValue(TextView textView, String value) {
        if (isValue(value)) {
            textView.setText(value);
        }
    }

    /**
     * 地区选择完成后回到这里
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A whitespace-only region trims to "" and leaves the previous city in place. For example,
        // " " changes nothing.
        if (!TextUtils.isEmpty(GlobalVariable.ssqaddress.trim())) {
            city = GlobalVariable.ssqaddress.trim();
            user_address_text.setText(city);
        }
    }

    @OnClick({R.id.user_touxiang, R.id.usemessage_back_img, R.id.user_sure_img, R.id.user_type_lin, R.id.user_address_lin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_touxiang:
                // 查看大图
                if (isValue(GlobalVariable.headImg)) {
                    Intent intent = new Intent(mContext, BigImage.class);
                    intent.putExtra("array", new String[]{GlobalVariable.headImg});
                    startActivity(intent);
                }
                break;
            case R.id.usemessage_back_img:
                // With flag set, the back image goes through toMain exactly as onBackPressed does,
                // so both exits behave the same.
                if (flag) {
                    toMain();
                } else {
                    finish();
                }
                break;
            case R.id.user_type_lin:
                getType();
                break;
            case R.id.user_address_lin:
                // false: the picker's last level comes back here, not to EditAddressActivity
                GlobalVariable.addressflag = false;
                startActivity(new Intent(mContext, ChoiceSheng.class));
                break;
            case R.id.user_sure_img:
                save();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back follows the same rule as the back image. Only a normal open falls through to
        // the default finish.
        if (flag) {
            toMain();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取商户类型并弹出选择框
     */
    private void getType() {
        // The request sends no parameters. On errorCode "0", the data array is parsed by
        // JsonUtil.getDialogType into TypeDialogBean items and shown in the dialog. Any other code
        // shows a toast, and a JSON parse error is only printed.
        OkHttpUtils.post().url(Config.USERLABLE).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShort(mContext, "网络请求错误");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("0".equals(jsonObject.getString("errorCode"))) {
                        showTypeDialog(JsonUtil.getDialogType(jsonObject.getJSONArray("data").toString()));
                    } else {
                        ToastUtil.showShort(mContext, "请求失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showTypeDialog(final List<TypeDialogBean> list) {
        // names[i] matches list index i, so which in the click callback indexes list directly. For
        // example, tapping the second row gives which = 1 and list.get(1).getName().
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        new AlertDialog.Builder(mContext).setTitle("商户类型")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the name is kept, and save() sends it as the merchantTag parameter.
                        merchantTag = list.get(which).getName();
                        user_type_text.setText(merchantTag);
                    }
                }).show();
    }

    /**
     * 保存个人信息
     */
    private void save() {
        String storeName = user_store_edt.getText().toString().trim();
        String trueName = user_leader_edt.getText().toString().trim();
        String address = addedit_address.getText().toString().trim();
        String inviteName = userInviteName.getText().toString().trim();
        String inviteCode = userInviteCode.getText().toString().trim();
        // Store name, contact, merchant type, city and address are required, and this check
        // returns before any request is built. Inviter name and code may stay empty.
        if (storeName.isEmpty() || trueName.isEmpty() || merchantTag.isEmpty() || city.isEmpty() || address.isEmpty()) {
            ToastUtil.showShort(mContext, "请补全信息");
            return;
        }
        // The builder is kept in a variable so that the optional inviter parameters can be added
        // before build().
        PostFormBuilder builder = OkHttpUtils.post().url(Config.SAVEUSERMESSAGE)
                .addParams("token", token)
                .addParams("storeName", storeName)
                .addParams("trueName", trueName)
                .addParams("merchantTag", merchantTag)
                .addParams("city", city)
                .addParams("address", address);
        // 邀请人选填
        if (!inviteName.isEmpty()) {
            builder.addParams("inviteName", inviteName);
        }
        if (!inviteCode.isEmpty()) {
            builder.addParams("inviteCode", inviteCode);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShort(mContext, "网络请求错误");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The page leaves only on errorCode "0". A failed save or a network error
                    // keeps the input on screen for another try.
                    if ("0".equals(jsonObject.getString("errorCode"))) {
                        ToastUtil.showShort(mContext, "保存成功");
                        if (flag) {
                            toMain();
                        } else {
                            finish();
                        }
                    } else {
                        ToastUtil.showShort(mContext, "保存失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 注册流程结束：和登录一样关闭旧的主页面，打开新的主页面
     */
    private void toMain() {
        // Finishes every activity held in the shared GlobalVariable.activitiesList, so the old
        // pages close before a new MainActivity opens.
        for (int i = 0; i < GlobalVariable.activitiesList.size(); i++) {
            GlobalVariable.activitiesList.get(i).finish();
        }
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
