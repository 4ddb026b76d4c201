/*
 * Lets ButterKnife bind an OrderNoCompleteFragment by creating an
 * OrderNoCompleteFragment_ViewBinding that looks up views in the given source.
 */
package com.example.administrator.flyfreeze.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderNoCompleteFragment_ViewBinder implements ViewBinder<OrderNoCompleteFragment> {
  @Override public Unbinder bind(final Finder finder, final OrderNoCompleteFragment target,
      Object source) {
    return new OrderNoCompleteFragment_ViewBinding<>(target, finder, source);
  }
}
