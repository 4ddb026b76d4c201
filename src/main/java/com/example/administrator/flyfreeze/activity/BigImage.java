/*
 * Shows a swipeable pager of images taken from the String array passed under the "array" extra,
 * with a counter of the current page over the total. Tapping the back image closes the screen.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.ViewPagerAdp;

public class BigImage extends BaseActivity {
    private Context mContext = this;
    @BindView(R.id.viewpager_big)
    ViewPager viewpagerBig;
    @BindView(R.id.viewpager_text)
    TextView viewpager_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Needs extras that contain the array. getExtras() returns null when there are no extras,
        // and this line then throws.
        final String[] arrays = getIntent().getExtras().getStringArray("array");
        viewpager_text.setText("1/" + arrays.length);
        ViewPagerAdp adp = new ViewPagerAdp(arrays, mContext);
        viewpagerBig.setAdapter(adp);
        viewpagerBig.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so with 3 images, selecting position 1 shows "2/3".
                // position + 1 is added as integers before the string concatenation.
                viewpager_text.setText(position + 1 + "/" + arrays.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.bigimg_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bigimg_back_img:
                finish();
                break;
        }
    }
}
