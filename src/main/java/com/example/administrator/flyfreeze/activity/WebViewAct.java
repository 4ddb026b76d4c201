/*
 * Opens a web page whose address comes from the starting intent's "url" extra. The page uses UTF-8
 * as its default text encoding and is scaled to fit the screen width. The back image closes the
 * activity.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;

public class WebViewAct extends BaseActivity {
    @BindView(R.id.my_webview)
    WebView webView;
    @BindView(R.id.web_back_img)
    ImageView webImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extra may be missing. TextUtils.isEmpty treats both null and "" as empty, so in
        // either case no page is loaded.
        String url = intent.getStringExtra("url");
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        WebSettings settings = webView.getSettings();
        // Together with overview mode, the wide viewport makes a page built for a wider screen
        // start zoomed out to the device width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.web_back_img })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.web_back_img:
                finish();
                break;
        }
    }

}
