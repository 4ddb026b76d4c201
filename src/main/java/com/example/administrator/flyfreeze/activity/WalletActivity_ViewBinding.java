/*
 * ButterKnife binding for WalletActivity. It finds the balance TextView into the target's field
 * and routes clicks on the back, recharge, withdrawals and detail views to target.onClick. The
 * four clicked views are kept in private fields only so that unbind can remove their listeners.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds the balance text and the four click views of WalletActivity; unbind works only once.
 */
public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  protected T target;

  /**
   * The target has no field for this view, so the binding holds it itself in order to detach the
   * listener later.
   */
  private View walletBackImgView;

  private View walletRechargeLayoutView;

  private View walletWithdrawalsLayoutView;

  private View walletDetailedLayoutView;

  public WalletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local variable is reused for each lookup, and each result is saved to its own field
    // before the next lookup replaces it.
    View view;
    target.wallet_balance_text = finder.findRequiredViewAsType(source, R.id.wallet_balance_text, "field 'wallet_balance_text'", TextView.class);
    view = finder.findRequiredView(source, R.id.wallet_back_img, "method 'onClick'");
    walletBackImgView = view;
    // DebouncingOnClickListener ignores a repeat tap that comes right after a handled one, so a
    // quick double tap does not start the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is passed on so that WalletActivity.onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_recharge_layout, "method 'onClick'");
    walletRechargeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_withdrawals_layout, "method 'onClick'");
    walletWithdrawalsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_detailed_layout, "method 'onClick'");
    walletDetailedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wallet_balance_text = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // anonymous listeners, which refer to the target.
    walletBackImgView.setOnClickListener(null);
    walletBackImgView = null;
    walletRechargeLayoutView.setOnClickListener(null);
    walletRechargeLayoutView = null;
    walletWithdrawalsLayoutView.setOnClickListener(null);
    walletWithdrawalsLayoutView = null;
    walletDetailedLayoutView.setOnClickListener(null);
    walletDetailedLayoutView = null;

    this.target = null;
  }
}
