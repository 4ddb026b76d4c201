/*
 * Plays the add-to-cart effect: a copy of the tapped image is laid over it inside root, flown
 * along a curve to the centre of the cart icon, and removed afterwards. All positions are read in
 * window coordinates and turned into offsets within root.
 */
package com.example.administrator.flyfreeze.model;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 加入购物车动画
 */
public class AnimationUtils {

    /**
     * 从start处复制一个小圆点加到root中，沿抛物线飞到购物车图标cart后移除
     */
    public static void addCart(ImageView start, Context context, final RelativeLayout root, ImageView cart) {
        int[] rootLoc = new int[2];
        int[] startLoc = new int[2];
        int[] cartLoc = new int[2];
        // Window coordinates make the three views comparable even though they sit in different
        // parents.
        root.getLocationInWindow(rootLoc);
        start.getLocationInWindow(startLoc);
        cart.getLocationInWindow(cartLoc);

        final ImageView dot = new ImageView(context);
        dot.setImageDrawable(start.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(start.getWidth(), start.getHeight());
        // Subtracting root's position puts the copy over start: start at x 300 and root at x 20
        // give a left margin of 280.
        params.leftMargin = startLoc[0] - rootLoc[0];
        params.topMargin = startLoc[1] - rootLoc[1];
        root.addView(dot, params);

        // 目标为购物车图标中心
        float dx = cartLoc[0] + cart.getWidth() / 2f - startLoc[0] - start.getWidth() / 2f;
        // Example: start at (300, 800) sized 100 and cart at (900, 100) sized 60 give dx = 580 and
        // dy = -720, so the dot flies up and right.
        float dy = cartLoc[1] + cart.getHeight() / 2f - startLoc[1] - start.getHeight() / 2f;
        // 水平匀速、竖直加速，合成抛物线
        TranslateAnimation moveX = new TranslateAnimation(0, dx, 0, 0);
        moveX.setInterpolator(new LinearInterpolator());
        TranslateAnimation moveY = new TranslateAnimation(0, 0, 0, dy);
        moveY.setInterpolator(new AccelerateInterpolator());
        // false lets each child keep its own interpolator; a shared one would make the path
        // straight.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(moveX);
        set.addAnimation(moveY);
        set.setDuration(600);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画回调中不能直接移除正在绘制的控件
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        root.removeView(dot);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        dot.startAnimation(set);
    }
}
