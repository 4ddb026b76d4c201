/*
 * Creates the DetailedActivity view binding for a source; the returned Unbinder is what later
 * releases those bindings.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * @desc  余额
 */

public final class DetailedActivity_ViewBinder implements ViewBinder<DetailedActivity> {
  @Override
  public Unbinder bind(Finder finder, DetailedActivity target, Object source) {
    return new DetailedActivity_ViewBinding<>(target, finder, source);
  }
}
