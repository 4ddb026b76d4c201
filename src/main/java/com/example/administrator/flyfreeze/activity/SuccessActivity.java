/*
 * Result page with three texts. Each text can be replaced by a string extra of the starting
 * Intent, and the only bound button closes the page.
 */
package com.example.administrator.flyfreeze.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;

/**
 * 操作成功页面（支付成功、提现成功）
 * Extras title, state and promess replace the three texts; an absent extra keeps the layout's words.
 */
public class SuccessActivity extends BaseActivity {

    @BindView(R.id.success_titletext)
    TextView success_titletext;
    @BindView(R.id.success_statetext)
    TextView success_statetext;
    @BindView(R.id.success_promesstext)
    TextView success_promesstext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        setExtra(success_titletext, "title");
        setExtra(success_statetext, "state");
        setExtra(success_promesstext, "promess");
    }

    /**
     * getStringExtra gives null when the key is absent, and TextUtils.isEmpty treats null and ""
     * alike, so both keep the layout's text. For example, an Intent carrying only "title" changes
     * success_titletext and leaves the other two as they are.
     */
    private void setExtra(TextView textView, String key) {
        String value = getIntent().getStringExtra(key);
        if (!TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    /**
     * finish() returns to whatever activity lies below this one in the back stack.
     */
    @OnClick({R.id.success_back})
    public void onClick(View v) {
        finish();
    }
}
