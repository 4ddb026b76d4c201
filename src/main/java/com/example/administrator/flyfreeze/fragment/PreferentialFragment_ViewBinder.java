/*
 * Lets ButterKnife bind a PreferentialFragment by returning a PreferentialFragment_ViewBinding
 * built from the target, finder and source.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PreferentialFragment_ViewBinder implements ViewBinder<PreferentialFragment> {
  @Override public Unbinder bind(final Finder finder, final PreferentialFragment target,
      Object source) {
    return new PreferentialFragment_ViewBinding<>(target, finder, source);
  }
}
