/*
 * Returns a new AddressManage_ViewBinding for the given target, finder and source, which serves as
 * the Unbinder that releases the views.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressManage_ViewBinder implements ViewBinder<AddressManage> {
  @Override public Unbinder bind(Finder finder, AddressManage target, Object source) {
    return new AddressManage_ViewBinding<>(target, finder, source);
  }
}
