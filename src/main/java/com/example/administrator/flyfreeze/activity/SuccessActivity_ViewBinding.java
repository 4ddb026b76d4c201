/*
 * Fills SuccessActivity's three text fields from views in the source, and sends debounced clicks
 * on the back view to the activity's onClick. unbind nulls those fields, removes the listener and
 * clears the target. It must follow the constructor exactly once, because a repeat call throws.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

public class SuccessActivity_ViewBinding<T extends SuccessActivity> implements Unbinder {
  protected T target;

  /**
   * The back view has no field on the activity, so this reference is the only way unbind can reach
   * it to detach the listener.
   */
  private View successBackView;

  public SuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.success_titletext = finder.findRequiredViewAsType(source, R.id.success_titletext, "field 'success_titletext'", TextView.class);
    target.success_statetext = finder.findRequiredViewAsType(source, R.id.success_statetext, "field 'success_statetext'", TextView.class);
    target.success_promesstext = finder.findRequiredViewAsType(source, R.id.success_promesstext, "field 'success_promesstext'", TextView.class);
    view = finder.findRequiredView(source, R.id.success_back, "method 'onClick'");
    successBackView = view;
    // The debouncing listener drops a click that comes too soon after an earlier one, so the back
    // action is not run twice.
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

    target.success_titletext = null;
    target.success_statetext = null;
    target.success_promesstext = null;

    successBackView.setOnClickListener(null);
    successBackView = null;

    this.target = null;
  }
}
