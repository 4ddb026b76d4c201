/*
 * A static about page: onCreate shows the layout, then binds views, and a tap on the back image
 * closes the page.
 */
package com.example.administrator.flyfreeze.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;

/**
 * 关于我们（静态页面）
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView, because the back image is looked up in the content
        // view that call installs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.aboutus_back_img)
    public void onClick(View view) {
        finish();
    }
}
