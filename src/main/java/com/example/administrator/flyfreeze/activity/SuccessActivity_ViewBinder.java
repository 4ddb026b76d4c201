/*
 * Builds the SuccessActivity_ViewBinding for a target and view source, and returns it as the
 * Unbinder that releases those bindings.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuccessActivity_ViewBinder implements ViewBinder<SuccessActivity> {

  @Override
  public Unbinder bind(Finder finder, SuccessActivity target, Object source) {
    return new SuccessActivity_ViewBinding<>(target, finder, source);
  }
}
