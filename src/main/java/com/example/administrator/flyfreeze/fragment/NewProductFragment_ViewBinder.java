/*
 * Gives ButterKnife a binder that builds a NewProductFragment_ViewBinding for the fragment, finder
 * and view source, and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewProductFragment_ViewBinder implements ViewBinder<NewProductFragment> {
  @Override public Unbinder bind(Finder finder, NewProductFragment target, Object source) {
    return new NewProductFragment_ViewBinding<>(target, finder, source);
  }
}
