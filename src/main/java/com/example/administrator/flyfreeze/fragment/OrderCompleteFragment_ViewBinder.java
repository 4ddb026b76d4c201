/*
 * Gives ButterKnife a binder that builds an OrderCompleteFragment_ViewBinding for the fragment,
 * finder and view source it is handed.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderCompleteFragment_ViewBinder implements ViewBinder<OrderCompleteFragment> {
  @Override public Unbinder bind(Finder finder, OrderCompleteFragment target, Object source) {
    return new OrderCompleteFragment_ViewBinding<>(target, finder, source);
  }
}
