/*
 * Returns a new CouponActivity_ViewBinding for the given target and view source. Keep the returned
 * Unbinder for clearing.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponActivity_ViewBinder implements ViewBinder<CouponActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponActivity target, Object source) {
    return new CouponActivity_ViewBinding<>(target, finder, source);
  }
}
