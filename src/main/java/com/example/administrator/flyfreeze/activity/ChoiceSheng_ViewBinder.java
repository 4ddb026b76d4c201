/*
 * Returns a new ChoiceSheng_ViewBinding for the target, finder and source, serving as the Unbinder
 * that releases the activity's bound views.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceSheng_ViewBinder implements ViewBinder<ChoiceSheng> {
  @Override public Unbinder bind(Finder finder, ChoiceSheng target, Object source) {
    return new ChoiceSheng_ViewBinding<>(target, finder, source);
  }
}
