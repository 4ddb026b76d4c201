package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class CattleSheepFragment_ViewBinding<T extends CattleSheepFragment> extends CategoryFragment_ViewBinding<T> {
  public CattleSheepFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
