/*
 * Builds the UserMessageActivity_ViewBinding for a target and view source, and returns it as the
 * Unbinder that releases those bindings.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserMessageActivity_ViewBinder implements ViewBinder<UserMessageActivity> {

  @Override
  public Unbinder bind(Finder finder, UserMessageActivity target, Object source) {
    return new UserMessageActivity_ViewBinding<>(target, finder, source);
  }
}
