package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Resolved by ButterKnife for ClassiFragment; returns the binding whose unbind() clears the views.
 */
public final class ClassiFragment_ViewBinder implements ViewBinder<ClassiFragment> {
  @Override public Unbinder bind(Finder finder, ClassiFragment target, Object source) {
    return new ClassiFragment_ViewBinding<>(target, finder, source);
  }
}
