/*
 * Shows the user's own invite code and the name and code of the person who invited them. The
 * values come from GlobalVariable and are copied into the text views once, in onCreate. The back
 * image closes the page.
 */
package com.example.administrator.flyfreeze.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;

/**
 * 我的邀请码，以及邀请我的人
 */
public class MyInviteCode extends BaseActivity {

    @BindView(R.id.invitecode_mycode_text)
    TextView invitecode_mycode_text;
    @BindView(R.id.invitecode_name_text)
    TextView invitecode_name_text;
    @BindView(R.id.invitecode_code_text)
    TextView invitecode_code_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite_code);
        // The text views are null until this binding runs, so the setText calls below must come
        // after it.
        ButterKnife.bind(this);
        // Read once in onCreate, so a change to GlobalVariable while the page is open is not shown
        // until it is created again.
        invitecode_mycode_text.setText(GlobalVariable.inviteCode);
        invitecode_name_text.setText(GlobalVariable.inviterName);
        invitecode_code_text.setText(GlobalVariable.inviterCode);
    }

    @OnClick(R.id.invitecode_back_img)
    public void onClick(View v) {
        finish();
    }
}
