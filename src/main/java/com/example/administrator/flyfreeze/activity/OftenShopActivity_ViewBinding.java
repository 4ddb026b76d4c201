/*
 * Butter Knife binding for OftenShopActivity. The constructor finds the list and the swipe
 * container by id, writes them into the activity's fields, and sends clicks on the back image to
 * onClick through a debouncing listener. unbind clears those fields and the listener and then
 * nulls target, so a second call throws IllegalStateException.
 */
package com.example.administrator.flyfreeze.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

// Generated code from Butter Knife. Do not modify!
public class OftenShopActivity_ViewBinding<T extends OftenShopActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View oftenBackImgView;

  public OftenShopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.often_shop_list = finder.findRequiredViewAsType(source, R.id.often_shop_list, "field 'often_shop_list'", ListView.class);
    target.ofsp_swipe_container = finder.findRequiredViewAsType(source, R.id.ofsp_swipe_container, "field 'ofsp_swipe_container'", SwipeRefreshLayout.class);
    // findRequiredView throws if the layout has no such id; the description string names the bound
    // method in that error.
    View view = finder.findRequiredView(source, R.id.often_back_img, "method 'onClick'");
    oftenBackImgView = view;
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
    // target is nulled at the end of unbind, so this guard rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.often_shop_list = null;
    target.ofsp_swipe_container = null;

    oftenBackImgView.setOnClickListener(null);
    oftenBackImgView = null;

    this.target = null;
  }
}
