/*
 * Butter Knife entry point for OrderDetails. bind hands the finder, activity and source to a new
 * OrderDetails_ViewBinding, which does the lookups.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class OrderDetails_ViewBinder implements ViewBinder<OrderDetails> {
  @Override
  public Unbinder bind(Finder finder, OrderDetails target, Object source) {
    return new OrderDetails_ViewBinding<>(target, finder, source);
  }
}
