/*
 * Lets ButterKnife bind a PigFragment by building a PigFragment_ViewBinding for the given target
 * and view source.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PigFragment_ViewBinder implements ViewBinder<PigFragment> {
  @Override public Unbinder bind(final Finder finder, final PigFragment target, Object source) {
    return new PigFragment_ViewBinding<>(target, finder, source);
  }
}
