/*
 * Fills ShopCarActivity's cart list, select-all image, checkout image and total text fields from
 * the source, and sends debounced clicks on the back image to the activity's onClick. The
 * select-all and checkout images get no listener here. unbind nulls the fields, detaches the back
 * listener and can run only once.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

public class ShopCarActivity_ViewBinding<T extends ShopCarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, because the activity holds no field for the back
   * image.
   */
  private View sCarBackImgView;

  public ShopCarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.shop_carlv = finder.findRequiredViewAsType(source, R.id.shop_carlv, "field 'shop_carlv'", ListView.class);
    target.shopcar_seleimg = finder.findRequiredViewAsType(source, R.id.shopcar_seleimg, "field 'shopcar_seleimg'", ImageView.class);
    target.shop_carjesuan = finder.findRequiredViewAsType(source, R.id.shop_carjesuan, "field 'shop_carjesuan'", ImageView.class);
    target.car_price_count = finder.findRequiredViewAsType(source, R.id.car_price_count, "field 'car_price_count'", TextView.class);
    view = finder.findRequiredView(source, R.id.sCar_back_img, "method 'onClick'");
    sCarBackImgView = view;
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
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shop_carlv = null;
    target.shopcar_seleimg = null;
    target.shop_carjesuan = null;
    target.car_price_count = null;

    sCarBackImgView.setOnClickListener(null);
    sCarBackImgView = null;

    this.target = null;
  }
}
