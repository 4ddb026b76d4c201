package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class ChickenFragment_ViewBinding<T extends ChickenFragment> extends CategoryFragment_ViewBinding<T> {
  public ChickenFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
