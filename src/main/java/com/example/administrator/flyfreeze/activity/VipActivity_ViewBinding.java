/*
 * Fills VipActivity's level and privilege text fields from the source, and sends debounced clicks
 * on the back image to the activity's onClick. unbind nulls both fields, detaches the listener and
 * clears the target. A second call throws rather than repeating the work.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

public class VipActivity_ViewBinding<T extends VipActivity> implements Unbinder {
  protected T target;

  /**
   * The back image has no activity field, so unbind uses this reference to detach its listener.
   */
  private View vipBackImgView;

  public VipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These lookups must come before the activity's onCreate sets text on the two fields, which
    // happens after the bind call there.
    target.yhright_classtext = finder.findRequiredViewAsType(source, R.id.yhright_classtext, "field 'yhright_classtext'", TextView.class);
    target.yhright_text = finder.findRequiredViewAsType(source, R.id.yhright_text, "field 'yhright_text'", TextView.class);
    view = finder.findRequiredView(source, R.id.vip_back_img, "method 'onClick'");
    vipBackImgView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yhright_classtext = null;
    target.yhright_text = null;

    vipBackImgView.setOnClickListener(null);
    vipBackImgView = null;

    this.target = null;
  }
}
