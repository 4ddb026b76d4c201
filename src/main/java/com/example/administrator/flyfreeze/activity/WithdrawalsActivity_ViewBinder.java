/*
 * ButterKnife entry point for WithdrawalsActivity: bind passes target, finder and source to a new
 * WithdrawalsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.example.administrator.flyfreeze.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawalsActivity_ViewBinder implements ViewBinder<WithdrawalsActivity> {
    @Override public Unbinder bind(Finder finder, WithdrawalsActivity target, Object source) {
        return new WithdrawalsActivity_ViewBinding<>(target, finder, source);
    }
}
