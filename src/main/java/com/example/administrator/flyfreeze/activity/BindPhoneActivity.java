/*
 * Shows the phone number bound to the account and opens ModifyBindPhone to change it. The number
 * is read from the user preferences file each time the page resumes, so it reflects a save made
 * while this page was hidden. Clicks on both buttons arrive at one onClick and are told apart by
 * view id.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;

/**
 * 绑定手机：显示已绑定的手机号，进入更换手机号
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.bindphone_phone_text)
    TextView bindphone_phone_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Reading here rather than in onCreate refreshes the number when the user returns from
        // ModifyBindPhone.
        super.onResume();
        // Saved at login or registration, and by ModifyBindPhone on success.
        SharePreferenceUtil sPU = new SharePreferenceUtil(this, getString(R.string.USER_SPU));
        bindphone_phone_text.setText(sPU.loadStringSharedPreference("tel"));
    }

    @OnClick({R.id.bindphone_back_img, R.id.bindphone_change_btn})
    public void onClick(View v) {
        // Both bound views share this handler, so the id decides between closing the page and
        // opening the change screen.
        switch (v.getId()) {
            case R.id.bindphone_back_img:
                finish();
                break;
            case R.id.bindphone_change_btn:
                // This page stays on the back stack, so onResume runs again when the change screen
                // closes.
                startActivity(new Intent(this, ModifyBindPhone.class));
                break;
        }
    }
}
