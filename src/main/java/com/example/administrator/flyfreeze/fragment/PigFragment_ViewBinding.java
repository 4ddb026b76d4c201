package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class PigFragment_ViewBinding<T extends PigFragment> extends CategoryFragment_ViewBinding<T> {
  public PigFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
