/*
 * Each page is an ImageView inflated from pager_image_item and loaded by Glide from the URL at
 * position modulo the array length, then removed again in destroyItem. Without looping, the pager
 * shows the array once. With looping, the count is Integer.MAX_VALUE, and subclasses react to taps
 * by overriding onPageClick.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.flyfreeze.R;

/**
 * 图片ViewPager适配器，每页用Glide加载一张图片。
 * 本类用于查看大图；轮播图(首页、商品详情)继承本类并循环显示
 */
public class ViewPagerAdp extends PagerAdapter {
    protected String[] mUrls;
    protected Context mContext;
    private boolean mLoop;

    public ViewPagerAdp(String[] urls, Context context) {
        this(urls, context, false);
    }

    /**
     * loop为true时页数无限，第position页显示第position % 图片数张，可左右一直滑动
     */
    protected ViewPagerAdp(String[] urls, Context context, boolean loop) {
        mUrls = urls;
        mContext = context;
        mLoop = loop;
    }

    @Override
    public int getCount() {
        // With looping on, the huge count makes the pager practically endless, and instantiateItem
        // wraps each position back into the array.
        return mLoop ? Integer.MAX_VALUE : mUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, with 3 URLs, position 5 gives index 2 and position 6 gives index 0.
        final int index = position % mUrls.length;
        ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.pager_image_item, container, false);
        // 轮播图铺满，大图完整显示
        if (!mLoop) {
            // Carousels keep the layout's own scale type, while the non-looping large-image view
            // fits the whole picture.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        Glide.with(mContext).load(mUrls[index]).into(imageView);
        // index is captured as a final variable, so the click reports the image index rather than
        // the unbounded page position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPageClick(index);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // ViewPager destroys pages outside its offscreen range here, so even with the endless
        // count only a few ImageViews exist at a time.
        container.removeView((View) object);
    }

    /**
     * 点击第index张图片，大图页不处理
     */
    protected void onPageClick(int index) {
    }
}
