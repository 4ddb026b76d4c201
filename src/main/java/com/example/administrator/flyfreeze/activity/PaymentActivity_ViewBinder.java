/*
 * Connects PaymentActivity to its view binding: bind wraps the target, finder and source in a
 * PaymentActivity_ViewBinding and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentActivity_ViewBinder implements ViewBinder<PaymentActivity> {
  @Override public Unbinder bind(Finder finder, PaymentActivity target, Object source) {
    return new PaymentActivity_ViewBinding<>(target, finder, source);
  }
}
