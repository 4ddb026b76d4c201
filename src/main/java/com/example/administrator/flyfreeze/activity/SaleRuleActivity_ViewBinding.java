/*
 * Wires the back control of SaleRuleActivity. The constructor finds salerule_back, which must
 * exist, and sends its clicks through a debouncing listener to target.onClick. unbind removes that
 * listener and drops the view and the target, so a second unbind throws IllegalStateException.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

public class SaleRuleActivity_ViewBinding<T extends SaleRuleActivity> implements Unbinder {
  protected T target;

  private View saleruleBackView;

  public SaleRuleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.salerule_back, "method 'onClick'");
    saleruleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    saleruleBackView.setOnClickListener(null);
    saleruleBackView = null;

    target = null;
  }
}
