/*
 * Links FruitsFragment to its binding class: bind builds a FruitsFragment_ViewBinding from target,
 * finder and source and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FruitsFragment_ViewBinder implements ViewBinder<FruitsFragment> {
  @Override public Unbinder bind(Finder finder, FruitsFragment target, Object source) {
    return new FruitsFragment_ViewBinding<>(target, finder, source);
  }
}
