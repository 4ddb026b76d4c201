/*
 * Links ChickenFragment to its binding class: bind builds a ChickenFragment_ViewBinding from
 * target, finder and source and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChickenFragment_ViewBinder implements ViewBinder<ChickenFragment> {
  @Override public Unbinder bind(Finder finder, ChickenFragment target, Object source) {
    return new ChickenFragment_ViewBinding<>(target, finder, source);
  }
}
