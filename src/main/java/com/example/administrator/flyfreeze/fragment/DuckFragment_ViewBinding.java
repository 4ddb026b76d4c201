package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class DuckFragment_ViewBinding<T extends DuckFragment> extends CategoryFragment_ViewBinding<T> {
  public DuckFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
