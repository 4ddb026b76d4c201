package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links ConditioningFoodFragment to its binding class: bind builds a
 * ConditioningFoodFragment_ViewBinding from target, finder and source and returns it as the
 * Unbinder.
 */
public final class ConditioningFoodFragment_ViewBinder implements ViewBinder<ConditioningFoodFragment> {
  @Override public Unbinder bind(Finder finder, ConditioningFoodFragment target, Object source) {
    return new ConditioningFoodFragment_ViewBinding<>(target, finder, source);
  }
}
