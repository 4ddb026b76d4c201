/*
 * Shows a fixed rules screen from activity_sale_rule, and its only action is the back control
 * salerule_back, which closes the activity.
 */
package com.example.administrator.flyfreeze.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;

public class SaleRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_rule);
        ButterKnife.bind(this);
    }
    @OnClick(R.id.salerule_back)
    public void onClick(View view) {
        finish();
    }
}
