/*
 * Links BrandFragment to its binding class: bind passes target, finder and source to a new
 * BrandFragment_ViewBinding and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandFragment_ViewBinder implements ViewBinder<BrandFragment> {
  @Override public Unbinder bind(Finder finder, BrandFragment target, Object source) {
    return new BrandFragment_ViewBinding<>(target, finder, source);
  }
}
