/*
 * Connects PaymentActivity's discount text and list to its fields, and its back and pay images to
 * its click handler. Fields are filled first, then one debounced listener is attached to each
 * image. Both listeners forward to target.onClick, which tells the two apart by id. unbind
 * reverses this once.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds PaymentActivity's views and its onClick handlers; unbind() clears them.
 */
public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks bindings already released.
   */
  protected T target;

  /**
   * Both image views are kept so that unbind detaches each listener from the view it was set on.
   */
  private View paymentBackImgView;

  private View paymentImgbtnView;

  public PaymentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The resource id text_discount fills the field textDiscount; the lookup fails if the view is
    // missing or not a TextView.
    target.textDiscount = finder.findRequiredViewAsType(source, R.id.text_discount, "field 'textDiscount'", TextView.class);
    target.payment_listview = finder.findRequiredViewAsType(source, R.id.payment_listview, "field 'payment_listview'", ListView.class);
    // The two images are click sources only and fill no activity fields.
    view = finder.findRequiredView(source, R.id.payment_back_img, "method 'onClick'");
    paymentBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payment_imgbtn, "method 'onClick'");
    paymentImgbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fields reachable while this.target is reset only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines the activity no longer holds the text or list views.
    target.textDiscount = null;
    target.payment_listview = null;

    paymentBackImgView.setOnClickListener(null);
    paymentBackImgView = null;
    paymentImgbtnView.setOnClickListener(null);
    paymentImgbtnView = null;

    // Set last, so a second unbind throws at the check above.
    this.target = null;
  }
}
