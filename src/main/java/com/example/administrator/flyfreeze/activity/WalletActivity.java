/*
 * Wallet page showing the balance text, with three rows that start RechargeActivity,
 * WithdrawalsActivity and DetailedActivity on top of it.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;

/**
 * 我的钱包：余额，充值、提现、明细入口
 */
public class WalletActivity extends BaseActivity {

    @BindView(R.id.wallet_balance_text)
    TextView wallet_balance_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        // RechargeActivity closes this page after a successful recharge.
        GlobalVariable.walletAct = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A withdrawal lowers GlobalVariable.balance, so it is read again on every return.
        if (!TextUtils.isEmpty(GlobalVariable.balance)) {
            wallet_balance_text.setText(GlobalVariable.balance);
        }
    }

    @OnClick({R.id.wallet_back_img, R.id.wallet_recharge_layout, R.id.wallet_withdrawals_layout, R.id.wallet_detailed_layout})
    public void onClick(View v) {
        // Each row starts a page on top without finishing this one, so onResume runs and refreshes
        // the balance when the user comes back.
        switch (v.getId()) {
            case R.id.wallet_back_img:
                finish();
                break;
            case R.id.wallet_recharge_layout:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.wallet_withdrawals_layout:
                startActivity(new Intent(this, WithdrawalsActivity.class));
                break;
            case R.id.wallet_detailed_layout:
                startActivity(new Intent(this, DetailedActivity.class));
                break;
        }
    }
}
