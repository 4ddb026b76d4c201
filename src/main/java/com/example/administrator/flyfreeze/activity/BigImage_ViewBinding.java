/*
 * Assigns BigImage's pager and counter fields from the layout and forwards debounced taps on the
 * back image to target.onClick. unbind clears those fields, detaches the click listener and nulls
 * the target, so a second unbind call throws IllegalStateException.
 */
package com.example.administrator.flyfreeze.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

public class BigImage_ViewBinding<T extends BigImage> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View bigimgBackImgView;

  public BigImage_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewpagerBig = finder.findRequiredViewAsType(source, R.id.viewpager_big, "field 'viewpagerBig'", ViewPager.class);
    target.viewpager_text = finder.findRequiredViewAsType(source, R.id.viewpager_text, "field 'viewpager_text'", TextView.class);
    view = finder.findRequiredView(source, R.id.bigimg_back_img, "method 'onClick'");
    bigimgBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpagerBig = null;
    target.viewpager_text = null;

    bigimgBackImgView.setOnClickListener(null);
    bigimgBackImgView = null;

    this.target = null;
  }
}
