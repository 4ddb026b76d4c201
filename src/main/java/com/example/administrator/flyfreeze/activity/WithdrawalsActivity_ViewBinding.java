/*
 * ButterKnife binding for WithdrawalsActivity. It fills the target's three EditText fields and
 * sends clicks on the back and button views to target.onClick. unbind clears the fields and both
 * listeners, and a second call throws.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds WithdrawalsActivity's views and its onClick handlers; unbind() clears them.
 */
public class WithdrawalsActivity_ViewBinding<T extends WithdrawalsActivity> implements Unbinder {
  protected T target;

  private View withdrawalsBackView;

  private View withdrawalsImgbtnView;

  public WithdrawalsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks the type at bind time, so a layout that changes one of these
    // views away from EditText fails here rather than at first use.
    target.withdrawals_alipay = finder.findRequiredViewAsType(source, R.id.withdrawals_alipay, "field 'withdrawals_alipay'", EditText.class);
    target.withdrawals_aliname = finder.findRequiredViewAsType(source, R.id.withdrawals_aliname, "field 'withdrawals_aliname'", EditText.class);
    target.withdrawals_money = finder.findRequiredViewAsType(source, R.id.withdrawals_money, "field 'withdrawals_money'", EditText.class);
    // The back and button views have no target field, so they are held here only so their
    // listeners can be detached in unbind.
    view = finder.findRequiredView(source, R.id.withdrawals_back, "method 'onClick'");
    withdrawalsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.withdrawals_imgbtn, "method 'onClick'");
    withdrawalsImgbtnView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.withdrawals_alipay = null;
    target.withdrawals_aliname = null;
    target.withdrawals_money = null;

    // The listeners are cleared before the references are nulled, since afterwards there would be
    // no way left to reach these views.
    withdrawalsBackView.setOnClickListener(null);
    withdrawalsBackView = null;
    withdrawalsImgbtnView.setOnClickListener(null);
    withdrawalsImgbtnView = null;

    this.target = null;
  }
}
