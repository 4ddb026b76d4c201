/*
 * Looping image carousel. A tap on any page opens BigImage with the whole URL array rather than
 * the single tapped image.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.content.Intent;

import com.example.administrator.flyfreeze.activity.BigImage;

/**
 * 商品详情图片轮播，点击查看大图
 */
public class DetailsViewPagerAdapter extends ViewPagerAdp {

    public DetailsViewPagerAdapter(String[] imageUrls, Context context) {
        super(imageUrls, context, true);
    }

    @Override
    protected void onPageClick(int index) {
        Intent intent = new Intent(mContext, BigImage.class);
        intent.putExtra("array", mUrls);
        mContext.startActivity(intent);
    }
}
