/*
 * Butter Knife binding for OrderDetails. The constructor finds eleven views by id and writes them
 * into the activity's @BindView fields. It also sends clicks on the back and phone views to the
 * one onClick method through debouncing listeners, and onClick tells the two apart by view id.
 * unbind nulls every field, detaches both listeners and clears target, so the activity's views
 * cannot be used after unbinding. A second call fails the guard and throws IllegalStateException.
 * The field names and ids must match the activity's declarations.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

// Generated code from Butter Knife. Do not modify!
public class OrderDetails_ViewBinding<T extends OrderDetails> implements Unbinder {
  protected T target;

  /**
   * Kept with orderdetailsPhoneView so that unbind can remove both click listeners.
   */
  private View orderdetailsBackView;

  private View orderdetailsPhoneView;

  public OrderDetails_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that message.
    target.orderdetails_state = finder.findRequiredViewAsType(source, R.id.orderdetails_state, "field 'orderdetails_state'", TextView.class);
    target.orderdetails_total = finder.findRequiredViewAsType(source, R.id.orderdetails_total, "field 'orderdetails_total'", TextView.class);
    // Here the field name differs from its id: odetails_huiyuanjia is bound from
    // R.id.orderdetails_huiyuanjia.
    target.odetails_huiyuanjia = finder.findRequiredViewAsType(source, R.id.orderdetails_huiyuanjia, "field 'odetails_huiyuanjia'", TextView.class);
    target.orderdetails_coupon = finder.findRequiredViewAsType(source, R.id.orderdetails_coupon, "field 'orderdetails_coupon'", TextView.class);
    target.orderdetails_amount = finder.findRequiredViewAsType(source, R.id.orderdetails_amount, "field 'orderdetails_amount'", TextView.class);
    target.orderdetails_address = finder.findRequiredViewAsType(source, R.id.orderdetails_address, "field 'orderdetails_address'", TextView.class);
    target.orderdetails_orderid = finder.findRequiredViewAsType(source, R.id.orderdetails_orderid, "field 'orderdetails_orderid'", TextView.class);
    target.orderdetails_createtime = finder.findRequiredViewAsType(source, R.id.orderdetails_createtime, "field 'orderdetails_createtime'", TextView.class);
    target.orderdetails_finish = finder.findRequiredViewAsType(source, R.id.orderdetails_finish, "field 'orderdetails_finish'", TextView.class);
    target.orderdetails_listview = finder.findRequiredViewAsType(source, R.id.orderdetails_listview, "field 'orderdetails_listview'", ListView.class);
    target.orderdetails_beizhu = finder.findRequiredViewAsType(source, R.id.orderdetails_beizhu, "field 'orderdetails_beizhu'", TextView.class);
    // Both click views send clicks to the same onClick method, which switches on the view id.
    View view = finder.findRequiredView(source, R.id.orderdetails_back, "method 'onClick'");
    orderdetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for the second click target after the first is stored in its field.
    view = finder.findRequiredView(source, R.id.orderdetails_phone, "method 'onClick'");
    orderdetailsPhoneView = view;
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
    // target is cleared at the end of unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderdetails_state = null;
    target.orderdetails_total = null;
    target.odetails_huiyuanjia = null;
    target.orderdetails_coupon = null;
    target.orderdetails_amount = null;
    target.orderdetails_address = null;
    target.orderdetails_orderid = null;
    target.orderdetails_createtime = null;
    target.orderdetails_finish = null;
    target.orderdetails_listview = null;
    target.orderdetails_beizhu = null;

    // Listeners are detached before the references are dropped, so a later tap does not reach the
    // unbound activity.
    orderdetailsBackView.setOnClickListener(null);
    orderdetailsBackView = null;
    orderdetailsPhoneView.setOnClickListener(null);
    orderdetailsPhoneView = null;

    this.target = null;
  }
}
