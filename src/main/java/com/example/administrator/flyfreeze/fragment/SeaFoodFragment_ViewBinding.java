package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class SeaFoodFragment_ViewBinding<T extends SeaFoodFragment> extends CategoryFragment_ViewBinding<T> {
  public SeaFoodFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
