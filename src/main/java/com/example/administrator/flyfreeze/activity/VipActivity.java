/*
 * Shows a member-level page. After binding, it maps the global rank string to a level label and,
 * for the higher ranks, a discount line. The back image closes the activity.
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

/*
* Vip说明页面
*/
public class VipActivity extends BaseActivity {
    @BindView(R.id.yhright_classtext)
    TextView yhright_classtext;//等级
    @BindView(R.id.yhright_text)
    TextView yhright_text;//特权
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        // R1 sets only the label, so the privilege text keeps its layout value. R2 to R4 set both
        // texts. Any other rank string changes neither text.
        switch (GlobalVariable.rank) {
            case "R1":
                yhright_classtext.setText("VIP1");
                break;
            case "R2":
                yhright_classtext.setText("VIP2");
                // 99折 means paying 99% of the price, so each higher level lowers the price by one
                // more percent (98折, then 97折).
                yhright_text.setText("全场消费99折");
                break;
            case "R3":
                yhright_classtext.setText("VIP3");
                yhright_text.setText("全场消费98折");
                break;
            case "R4":
                yhright_classtext.setText("VIP4");
                yhright_text.setText("全场消费97折");
                break;
        }
    }

    @OnClick({R.id.vip_back_img})
    public void onClick(View v) {
        // The method ignores which view was clicked, because the back image is its only bound
        // source.
        finish();
    }
}
