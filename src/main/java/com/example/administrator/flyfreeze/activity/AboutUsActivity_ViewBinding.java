/*
 * Connects AboutUsActivity's back image to its onClick handler, and can later detach it. The
 * constructor finds the view and hooks a click listener. unbind removes that listener and drops
 * both references.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds the back button of AboutUsActivity; unbind works only once.
 */
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks bindings that were already
   * released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener from the same view it was attached to.
   */
  private View aboutusBackImgView;

  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.aboutus_back_img, "method 'onClick'");
    aboutusBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    aboutusBackImgView.setOnClickListener(null);
    aboutusBackImgView = null;

    target = null;
  }
}
