/*
 * Fills the four bound view fields of OrderNoCompleteFragment from a source and clears them again
 * on unbind. The constructor looks up each view by id through the Finder, which fails when a
 * required view is missing or has the wrong type. unbind nulls the same four fields and drops the
 * target, so a second unbind throws.
 */
package com.example.administrator.flyfreeze.fragment;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;

public class OrderNoCompleteFragment_ViewBinding<T extends OrderNoCompleteFragment> implements Unbinder {
  protected T target;

  public OrderNoCompleteFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is absent.
    target.order_listview = finder.findRequiredViewAsType(source, R.id.order_listview, "field 'order_listview'", ListView.class);
    target.order_lv_emptyview = finder.findRequiredViewAsType(source, R.id.order_lv_emptyview, "field 'order_lv_emptyview'", RelativeLayout.class);
    target.item_loading_image = finder.findRequiredViewAsType(source, R.id.item_loading_image, "field 'item_loading_image'", RotationLoadingView.class);
    target.common_shop_txt = finder.findRequiredViewAsType(source, R.id.common_shop_txt, "field 'common_shop_txt'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_listview = null;
    target.order_lv_emptyview = null;
    target.item_loading_image = null;
    target.common_shop_txt = null;

    this.target = null;
  }
}
