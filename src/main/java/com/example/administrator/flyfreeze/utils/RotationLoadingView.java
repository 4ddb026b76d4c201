/*
 * An ImageView that shows a loading spinner: startRotationAnimation turns the image about its
 * centre, one full turn per second, repeating until stopRotationAnimation clears the animation.
 */
package com.example.administrator.flyfreeze.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 网络加载图片：startRotationAnimation后绕中心不停旋转，stopRotationAnimation停止
 */
public class RotationLoadingView extends ImageView {

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始旋转，一圈一秒
     */
    public void startRotationAnimation() {
        // The 0.5f pivots relative to the view's own size put the axis at its centre. A 100×100
        // view turns about (50, 50).
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        // A linear interpolator keeps the speed constant, so the repeats join without a slowdown
        // at each full turn.
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    /**
     * 停止旋转
     */
    public void stopRotationAnimation() {
        // Clearing the animation stops it at once, and the image is drawn unrotated again.
        clearAnimation();
    }
}
