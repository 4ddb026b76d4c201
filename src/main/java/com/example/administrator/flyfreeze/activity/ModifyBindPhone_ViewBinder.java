/*
 * Butter Knife entry point for ModifyBindPhone. bind hands the finder, activity and source to a
 * new ModifyBindPhone_ViewBinding, which does the lookups.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ModifyBindPhone_ViewBinder implements ViewBinder<ModifyBindPhone> {
  @Override
  public Unbinder bind(Finder finder, ModifyBindPhone target, Object source) {
    return new ModifyBindPhone_ViewBinding<>(target, finder, source);
  }
}
