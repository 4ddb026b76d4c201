/*
 * Links CattleSheepFragment to its binding class: bind builds a CattleSheepFragment_ViewBinding
 * from target, finder and source and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CattleSheepFragment_ViewBinder implements ViewBinder<CattleSheepFragment> {
  @Override public Unbinder bind(Finder finder, CattleSheepFragment target, Object source) {
    return new CattleSheepFragment_ViewBinding<>(target, finder, source);
  }
}
