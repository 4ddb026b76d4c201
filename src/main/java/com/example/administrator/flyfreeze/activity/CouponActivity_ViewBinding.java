/*
 * Connects CouponActivity to its layout. The constructor looks up the required swipe container and
 * list view into the activity's fields, and routes clicks on the back image to onClick through a
 * debouncing listener. unbind undoes this and can run only once.
 */
package com.example.administrator.flyfreeze.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * @desc 我的优惠券
 */
public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View couponBackImgView;

  public CouponActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.coupon_swipe = finder.findRequiredViewAsType(source, R.id.coupon_swipe_container, "field 'coupon_swipe'", SwipeRefreshLayout.class);
    target.coupon_listview = finder.findRequiredViewAsType(source, R.id.coupon_listview, "field 'coupon_listview'", ListView.class);
    view = finder.findRequiredView(source, R.id.coupon_back_img, "method 'onClick'");
    couponBackImgView = view;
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
    // A second unbind finds target already null and fails here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coupon_swipe = null;
    target.coupon_listview = null;

    couponBackImgView.setOnClickListener(null);
    couponBackImgView = null;

    this.target = null;
  }
}
