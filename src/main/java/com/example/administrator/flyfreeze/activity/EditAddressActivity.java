/*
 * Lets the user create or edit a delivery address. initView fills the form from an optional
 * "addressBean" intent extra. Tapping the region label raises GlobalVariable.addressflag and opens
 * ChoiceSheng, and onNewIntent copies GlobalVariable.ssqaddress into that label. Saving checks the
 * inputs and posts them with the stored token to Config.SAVEADDRESS. When errorCode is "0", it
 * closes the screen and broadcasts an "addressupdate" MessageEvent through EventBus.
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
import com.example.administrator.flyfreeze.bean.AddressBean;
import com.example.administrator.flyfreeze.bean.MessageEvent;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the bound form views, which are filled only after ButterKnife.bind runs in onCreate.
 */
public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.editaddress_text)
    TextView editaddress_text;
    @BindView(R.id.addedit_name)
    EditText addedit_name;
    @BindView(R.id.addedit_phone)
    EditText addedit_phone;
    @BindView(R.id.addedit_address)
    EditText addedit_address;
    @BindView(R.id.editaddress_title)
    TextView editaddress_title;

    /**
     * Non-null only when editing; its presence decides whether the save request carries an id.
     */
    private AddressBean addressBean;                   //地址对象
    private SharePreferenceUtil sUP;
    // 上下文
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        // Binding must happen before initView, which writes into the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     *  方法名:　initView
     *  功能描述: 初始化界面
     */
    private void initView(){
        sUP = new SharePreferenceUtil(mContext, getString(R.string.USER_SPU));
        // A missing extra leaves addressBean null, so the screen stays in add mode with the
        // layout's own title and empty fields.
        addressBean = (AddressBean) getIntent().getSerializableExtra("addressBean");
        if (addressBean != null){
            editaddress_title.setText("编辑地址");
            addedit_name.setText(addressBean.getName());
            addedit_phone.setText(addressBean.getMobile());
            editaddress_text.setText(addressBean.getPcadetail());
            addedit_address.setText(addressBean.getAddress());
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when the activity is brought back with a new intent. The shared region string is
        // shown only if the comparison with "" lets it through.
        if (GlobalVariable.ssqaddress != ""){
            editaddress_text.setText(GlobalVariable.ssqaddress);
        }
    }

    @OnClick({R.id.editaddress_back, R.id.addedit_save, R.id.editaddress_text})
    public void onClick(View view) {
        // One handler serves the back button, the save button and the region label, chosen by view
        // id.
        switch (view.getId()){
            case R.id.editaddress_back:
                finish();
                break;
            case R.id.addedit_save:
                // The region value comes from the label, not an input field, so it is compared
                // with "未选择" below to tell whether a region was picked.
                String provice = editaddress_text.getText().toString().trim();
                String name = addedit_name.getText().toString().trim();
                String phone = addedit_phone.getText().toString().trim();
                String address = addedit_address.getText().toString().trim();
                // All inputs are trimmed first, so whitespace-only values count as empty. Any gap
                // shows one toast and sends nothing.
                if (name.isEmpty() || phone.isEmpty() || address.isEmpty()
                        || "未选择".equals(provice)){
                    ToastUtil.showShort(mContext, "请补全信息");
                }else {
                    //   保存地址
                    if (addressBean != null){
                        // Editing: the request carries the existing id plus the same fields as the
                        // add request.
                        OkHttpUtils
                                .post()
                                .url(Config.SAVEADDRESS)
                                .addParams("id", addressBean.getId())
                                .addParams("token", sUP.loadStringSharedPreference("token"))
                                .addParams("name", name)
                                .addParams("mobile", phone)
                                .addParams("pcadetail", provice)
                                .addParams("address", address)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A network failure only shows a toast; the form stays
                                        // open so the user can try again.
                                        ToastUtil.showShort(mContext, "网络请求错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String errorCode = jsonObject.getString("errorCode");
                                            // Success means only errorCode "0". The activity
                                            // finishes first and then posts "addressupdate" so
                                            // EventBus subscribers learn of the change.
                                            if ("0".equals(errorCode)){
                                                ToastUtil.showShort(mContext, "提交成功");
                                                finish();
                                                String message = "addressupdate";
                                                EventBus.getDefault().post(new MessageEvent(message));
                                            }else {
                                                ToastUtil.showShort(mContext, "提交失败");
                                            }
                                        } catch (JSONException e) {
                                            // A body that is not JSON, or that lacks errorCode,
                                            // ends here with only a stack trace, and the user sees
                                            // no toast.
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }else {
                        // Adding: no id is sent; otherwise the request and its response handling
                        // match the edit branch.
                        OkHttpUtils
                                .post()
                                .url(Config.SAVEADDRESS)
                                .addParams("token", sUP.loadStringSharedPreference("token"))
                                .addParams("name", name)
                                .addParams("mobile", phone)
                                .addParams("pcadetail", provice)
                                .addParams("address", address)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // As in the edit branch, a failed request leaves the form
                                        // filled in for another try.
                                        ToastUtil.showShort(mContext, "网络请求错误");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String errorCode = jsonObject.getString("errorCode");
                                            if ("0".equals(errorCode)){
                                                ToastUtil.showShort(mContext, "提交成功");
                                                finish();
                                                String message = "addressupdate";
                                                EventBus.getDefault().post(new MessageEvent(message));
                                            }else {
                                                ToastUtil.showShort(mContext, "提交失败");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                }
                break;
            case R.id.editaddress_text:
                // The flag is set before ChoiceSheng starts. This class changes the label only in
                // initView and onNewIntent.
                GlobalVariable.addressflag = true;
                startActivity(new Intent(mContext, ChoiceSheng.class));
                break;
        }
    }

}
