/*
 * Builds the WebViewAct_ViewBinding for a target and view source, and returns it as the Unbinder
 * that releases those bindings.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewAct_ViewBinder implements ViewBinder<WebViewAct> {

  @Override
  public Unbinder bind(Finder finder, WebViewAct target, Object source) {
    return new WebViewAct_ViewBinding<>(target, finder, source);
  }
}
