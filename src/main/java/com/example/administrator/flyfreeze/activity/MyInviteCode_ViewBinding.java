/*
 * Connects MyInviteCode's three text views and its back image. The constructor stores the texts
 * into the activity's fields and attaches one debounced listener to the back image. That listener
 * forwards to target.onClick. unbind nulls the fields, detaches the listener and clears the
 * target, and throws if it runs a second time.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds the three texts and the back button of MyInviteCode; unbind works only once.
 */
public class MyInviteCode_ViewBinding<T extends MyInviteCode> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept so that unbind removes the listener from the same back image view.
   */
  private View invitecodeBackImgView;

  public MyInviteCode_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout or the view is not a TextView.
    target.invitecode_mycode_text = finder.findRequiredViewAsType(source, R.id.invitecode_mycode_text, "field 'invitecode_mycode_text'", TextView.class);
    target.invitecode_name_text = finder.findRequiredViewAsType(source, R.id.invitecode_name_text, "field 'invitecode_name_text'", TextView.class);
    target.invitecode_code_text = finder.findRequiredViewAsType(source, R.id.invitecode_code_text, "field 'invitecode_code_text'", TextView.class);
    // The back image is a click source only and fills no activity field.
    view = finder.findRequiredView(source, R.id.invitecode_back_img, "method 'onClick'");
    invitecodeBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Stops a second call before it would dereference the views already released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's fields so it no longer holds the text views.
    target.invitecode_mycode_text = null;
    target.invitecode_name_text = null;
    target.invitecode_code_text = null;

    invitecodeBackImgView.setOnClickListener(null);
    invitecodeBackImgView = null;

    // Cleared last, so the check at the top of unbind catches a repeated call.
    this.target = null;
  }
}
