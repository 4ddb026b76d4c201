package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class PreferentialFragment_ViewBinding<T extends PreferentialFragment> extends CategoryFragment_ViewBinding<T> {
  public PreferentialFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
