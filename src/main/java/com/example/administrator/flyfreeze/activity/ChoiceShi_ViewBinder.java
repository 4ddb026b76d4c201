/*
 * Returns a new ChoiceShi_ViewBinding for the given target and view source. The Unbinder it
 * returns is what clears those bindings later.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceShi_ViewBinder implements ViewBinder<ChoiceShi> {
  @Override
  public Unbinder bind(Finder finder, ChoiceShi target, Object source) {
    return new ChoiceShi_ViewBinding<>(target, finder, source);
  }
}
