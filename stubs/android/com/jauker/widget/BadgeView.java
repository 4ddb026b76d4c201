// Stand-in for the BadgeView widget (com.jauker.widget), which no registry serves: a small
// TextView laid over its target view that shows a number.
package com.jauker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xffffffff);
        setTextSize(10);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
    }

    /** Wraps the target in a FrameLayout at its place in the parent and lays the badge over it. */
    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent parent = target.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            group.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            frame.setLayoutParams(target.getLayoutParams());
            target.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(target);
            frame.addView(this);
            group.addView(frame, index);
        }
    }

    public void setBadgeGravity(int gravity) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            setLayoutParams(params);
        }
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
    }
}
