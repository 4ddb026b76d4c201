/*
 * Butter Knife entry point for MyInviteCode. bind hands the finder, activity and source to a new
 * MyInviteCode_ViewBinding, which does the lookups.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyInviteCode_ViewBinder implements ViewBinder<MyInviteCode> {
  @Override
  public Unbinder bind(Finder finder, MyInviteCode target, Object source) {
    return new MyInviteCode_ViewBinding<>(target, finder, source);
  }
}
