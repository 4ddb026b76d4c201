/*
 * Links ClassiCommonFragment to its binding class: bind builds a ClassiCommonFragment_ViewBinding
 * from target, finder and source and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassiCommonFragment_ViewBinder implements ViewBinder<ClassiCommonFragment> {
  @Override public Unbinder bind(Finder finder, ClassiCommonFragment target, Object source) {
    return new ClassiCommonFragment_ViewBinding<>(target, finder, source);
  }
}
