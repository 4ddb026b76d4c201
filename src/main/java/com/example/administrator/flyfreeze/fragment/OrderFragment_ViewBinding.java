/*
 * Fills the tab bar, pager and swipe-refresh fields of OrderFragment from its layout. Each lookup
 * is required and typed, and the quoted field name labels the error when a view is missing. unbind
 * nulls all three fields and then the target, so calling it twice throws IllegalStateException.
 */
package com.example.administrator.flyfreeze.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  public OrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.order_tab = finder.findRequiredViewAsType(source, R.id.order_tab, "field 'order_tab'", TabLayout.class);
    target.order_viewpager = finder.findRequiredViewAsType(source, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
    target.order_swipe_container = finder.findRequiredViewAsType(source, R.id.order_swipe_container, "field 'order_swipe_container'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_tab = null;
    target.order_viewpager = null;
    target.order_swipe_container = null;

    this.target = null;
  }
}
