/*
 * Butter Knife entry point for OftenShopActivity. bind hands the finder, activity and source to a
 * new OftenShopActivity_ViewBinding, which does the lookups.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class OftenShopActivity_ViewBinder implements ViewBinder<OftenShopActivity> {
  @Override
  public Unbinder bind(Finder finder, OftenShopActivity target, Object source) {
    return new OftenShopActivity_ViewBinding<>(target, finder, source);
  }
}
