/*
 * Returns a new BigImage_ViewBinding built from the target, finder and source, as the Unbinder for
 * this activity.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigImage_ViewBinder implements ViewBinder<BigImage> {
  @Override public Unbinder bind(Finder finder, BigImage target, Object source) {
    return new BigImage_ViewBinding<>(target, finder, source);
  }
}
