/*
 * Binds SaleRuleActivity for ButterKnife by returning a SaleRuleActivity_ViewBinding built from
 * the given target, finder and source.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleRuleActivity_ViewBinder implements ViewBinder<SaleRuleActivity> {
  @Override public Unbinder bind(Finder finder, SaleRuleActivity target, Object source) {
    return new SaleRuleActivity_ViewBinding<>(target, finder, source);
  }
}
