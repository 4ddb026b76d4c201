/*
 * Connects a ConfirmOrder screen to its layout. The constructor fills each text, list, layout and
 * edit field by id. It wires five clickable views to target.onClick through debouncing listeners,
 * two of which are also fields. unbind clears every field and listener and may run only once.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

public class ConfirmOrder_ViewBinding<T extends ConfirmOrder> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener.
   */
  private View confirmGoodsAddaddressView;

  private View confirmCouponView;

  private View confirmqrderBackImgView;

  private View confirmTijaoView;

  private View confirmAddrGoimgView;

  public ConfirmOrder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.confirm_price_count = finder.findRequiredViewAsType(source, R.id.confirm_price_count, "field 'confirm_price_count'", TextView.class);
    target.confirm_name = finder.findRequiredViewAsType(source, R.id.confirm_name, "field 'confirm_name'", TextView.class);
    target.confirm_mobile = finder.findRequiredViewAsType(source, R.id.confirm_mobile, "field 'confirm_mobile'", TextView.class);
    target.confirm_address = finder.findRequiredViewAsType(source, R.id.confirm_address, "field 'confirm_address'", TextView.class);
    target.confirm_goods_relalay = finder.findRequiredViewAsType(source, R.id.confirm_goods_relalay, "field 'confirm_goods_relalay'", RelativeLayout.class);
    // The add-address view is both a field and a click target, so it is found once, cast to
    // TextView for the field, and then given the listener.
    confirmGoodsAddaddressView = finder.findRequiredView(source, R.id.confirm_goods_addaddress, "field 'confirm_goods_addaddress' and method 'onClick'");
    target.confirm_goods_addaddress = finder.castView(confirmGoodsAddaddressView, R.id.confirm_goods_addaddress, "field 'confirm_goods_addaddress'", TextView.class);
    confirmGoodsAddaddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.confirm_amount_pri = finder.findRequiredViewAsType(source, R.id.confirm_amount_pri, "field 'confirm_amount_pri'", TextView.class);
    target.confirm_member_pri = finder.findRequiredViewAsType(source, R.id.confirm_member_pri, "field 'confirm_member_pri'", TextView.class);
    target.confirm_shifu = finder.findRequiredViewAsType(source, R.id.confirm_shifu, "field 'confirm_shifu'", TextView.class);
    target.confirm_couponmoney = finder.findRequiredViewAsType(source, R.id.confirm_couponmoney, "field 'confirm_couponmoney'", TextView.class);
    // The coupon label follows the same pattern: one lookup serves both the field and the
    // listener.
    confirmCouponView = finder.findRequiredView(source, R.id.confirm_coupon, "field 'confirm_coupon' and method 'onClick'");
    target.confirm_coupon = finder.castView(confirmCouponView, R.id.confirm_coupon, "field 'confirm_coupon'", TextView.class);
    confirmCouponView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.confirm_listview = finder.findRequiredViewAsType(source, R.id.confirm_listview, "field 'confirm_listview'", ListView.class);
    target.beizhu_edit = finder.findRequiredViewAsType(source, R.id.beizhu_edit, "field 'beizhu_edit'", EditText.class);
    // The back image, submit button and address arrow are only click targets and are never stored
    // on the target.
    confirmqrderBackImgView = finder.findRequiredView(source, R.id.confirmqrder_back_img, "method 'onClick'");
    confirmqrderBackImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    confirmTijaoView = finder.findRequiredView(source, R.id.confirm_tijao, "method 'onClick'");
    confirmTijaoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    confirmAddrGoimgView = finder.findRequiredView(source, R.id.confirm_addr_goimg, "method 'onClick'");
    confirmAddrGoimgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirm_price_count = null;
    target.confirm_name = null;
    target.confirm_mobile = null;
    target.confirm_address = null;
    target.confirm_goods_relalay = null;
    target.confirm_goods_addaddress = null;
    target.confirm_amount_pri = null;
    target.confirm_member_pri = null;
    target.confirm_shifu = null;
    target.confirm_couponmoney = null;
    target.confirm_coupon = null;
    target.confirm_listview = null;
    target.beizhu_edit = null;

    // The listeners hold the target, so each one is detached before its view reference is dropped.
    confirmGoodsAddaddressView.setOnClickListener(null);
    confirmGoodsAddaddressView = null;
    confirmCouponView.setOnClickListener(null);
    confirmCouponView = null;
    confirmqrderBackImgView.setOnClickListener(null);
    confirmqrderBackImgView = null;
    confirmTijaoView.setOnClickListener(null);
    confirmTijaoView = null;
    confirmAddrGoimgView.setOnClickListener(null);
    confirmAddrGoimgView = null;

    this.target = null;
  }
}
