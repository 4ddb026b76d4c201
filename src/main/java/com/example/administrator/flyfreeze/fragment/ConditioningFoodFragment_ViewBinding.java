package com.example.administrator.flyfreeze.fragment;

import butterknife.internal.Finder;

/**
 * Binds the views of the shared category page.
 */
public class ConditioningFoodFragment_ViewBinding<T extends ConditioningFoodFragment> extends CategoryFragment_ViewBinding<T> {
  public ConditioningFoodFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
