package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class FruitsFragment_ViewBinding<T extends FruitsFragment> extends CategoryFragment_ViewBinding<T> {
  public FruitsFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
