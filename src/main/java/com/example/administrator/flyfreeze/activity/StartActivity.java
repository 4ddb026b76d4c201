/*
 * Shows the start layout, then posts a Runnable on a main-thread Handler that opens MainActivity
 * after 1500 ms. onDestroy removes that Runnable so it cannot fire once the screen is gone.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.flyfreeze.R;

/**
 * 启动页：显示片刻后进入首页
 */
public class StartActivity extends BaseActivity {

    @BindView(R.id.start_logo_img)
    ImageView start_logo_img;
    @BindView(R.id.start_name_text)
    TextView start_name_text;

    private Handler handler = new Handler();

    /**
     * The Handler was created during field initialisation on the main thread, so this runs on that
     * thread. finish() after startActivity takes the start screen off the back stack, so back from
     * the home page does not return here.
     */
    private Runnable toMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        handler.postDelayed(toMain, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the start screen early (back) does not open the home page afterwards.
        handler.removeCallbacks(toMain);
    }
}
