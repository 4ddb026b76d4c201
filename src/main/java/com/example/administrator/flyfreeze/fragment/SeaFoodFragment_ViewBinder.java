/*
 * Lets ButterKnife bind a SeaFoodFragment by returning a SeaFoodFragment_ViewBinding built from
 * the target, finder and source.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeaFoodFragment_ViewBinder implements ViewBinder<SeaFoodFragment> {
  @Override public Unbinder bind(final Finder finder, final SeaFoodFragment target, Object source) {
    return new SeaFoodFragment_ViewBinding<>(target, finder, source);
  }
}
