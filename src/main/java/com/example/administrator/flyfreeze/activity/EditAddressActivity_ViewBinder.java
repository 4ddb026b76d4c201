/*
 * Builds the EditAddressActivity view binding for a source and returns it as the Unbinder that
 * later releases the bound views and click listeners.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * @desc 编辑地址
 */

public final class EditAddressActivity_ViewBinder implements ViewBinder<EditAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, EditAddressActivity target, Object source) {
    return new EditAddressActivity_ViewBinding<>(target, finder, source);
  }
}
