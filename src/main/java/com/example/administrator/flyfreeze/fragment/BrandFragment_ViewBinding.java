package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class BrandFragment_ViewBinding<T extends BrandFragment> extends CategoryFragment_ViewBinding<T> {
  public BrandFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
