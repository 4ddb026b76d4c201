/*
 * Returns a new ConfirmOrder_ViewBinding for the given target and view source. Keep the Unbinder
 * to clear the bindings.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrder_ViewBinder implements ViewBinder<ConfirmOrder> {
  @Override
  public Unbinder bind(Finder finder, ConfirmOrder target, Object source) {
    return new ConfirmOrder_ViewBinding<>(target, finder, source);
  }
}
