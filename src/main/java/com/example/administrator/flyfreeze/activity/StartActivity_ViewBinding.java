/*
 * ButterKnife binding for StartActivity. It sets the target's logo and name fields from views
 * found in source, and the Required lookups report a view that is missing or has the wrong type.
 * unbind nulls both fields and then the target.
 */
package com.example.administrator.flyfreeze.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds the logo and the name of StartActivity; unbind works only once.
 */
public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  public StartActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.start_logo_img = finder.findRequiredViewAsType(source, R.id.start_logo_img, "field 'start_logo_img'", ImageView.class);
    target.start_name_text = finder.findRequiredViewAsType(source, R.id.start_name_text, "field 'start_name_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so any later call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.start_logo_img = null;
    target.start_name_text = null;

    this.target = null;
  }
}
