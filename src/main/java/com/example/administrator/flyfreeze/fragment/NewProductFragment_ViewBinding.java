package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class NewProductFragment_ViewBinding<T extends NewProductFragment> extends CategoryFragment_ViewBinding<T> {
  public NewProductFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
