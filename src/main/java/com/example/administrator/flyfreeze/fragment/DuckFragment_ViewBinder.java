/*
 * Links DuckFragment to its binding class: bind builds a DuckFragment_ViewBinding from target,
 * finder and source and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuckFragment_ViewBinder implements ViewBinder<DuckFragment> {
  @Override public Unbinder bind(Finder finder, DuckFragment target, Object source) {
    return new DuckFragment_ViewBinding<>(target, finder, source);
  }
}
