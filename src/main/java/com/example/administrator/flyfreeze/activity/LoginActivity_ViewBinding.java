/*
 * Connects LoginActivity's input fields and five clickable views to the activity. The verification
 * code text is both written into a field and given a click listener. The two edit texts are stored
 * as fields only. The back, image, register and tip views get listeners only. Every listener
 * forwards to the one target.onClick, and unbind releases everything once.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds LoginActivity's views and its onClick handlers; unbind() clears them.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks bindings already released.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind removes each listener from the view it was
   * attached to.
   */
  private View loginBackBtnView;

  private View loginVerificationcodeTextView;

  private View loginImageviewBtnView;

  private View registerTextView;

  private View loginTipTextView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The resource id is login_verificationcode_text, but the field it fills is
    // login_vercode_text.
    view = finder.findRequiredView(source, R.id.login_verificationcode_text, "field 'login_vercode_text' and method 'onClick'");
    // Casts the view already found to TextView and fails if the view is of another class.
    target.login_vercode_text = finder.castView(view, R.id.login_verificationcode_text, "field 'login_vercode_text'", TextView.class);
    loginVerificationcodeTextView = view;
    // Clicking the code text reaches the same onClick as the other four views, so the handler must
    // decide by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both edit texts are stored as fields only; they have no click listener.
    target.phonenumber_edt = finder.findRequiredViewAsType(source, R.id.phonenumber_edt, "field 'phonenumber_edt'", EditText.class);
    target.verificationcode_edt = finder.findRequiredViewAsType(source, R.id.verificationcode_edt, "field 'verificationcode_edt'", EditText.class);
    // The views below are clickable only and do not fill any activity field.
    view = finder.findRequiredView(source, R.id.login_back_btn, "method 'onClick'");
    loginBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_imageview_btn, "method 'onClick'");
    loginImageviewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_text, "method 'onClick'");
    registerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tip_text, "method 'onClick'");
    loginTipTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local before the check, so the fields can be cleared while this.target is reset
    // last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The code text is cleared here as a field and, further down, as a listener view.
    target.login_vercode_text = null;
    target.phonenumber_edt = null;
    target.verificationcode_edt = null;

    // Removes each listener before the view reference is dropped.
    loginBackBtnView.setOnClickListener(null);
    loginBackBtnView = null;
    loginVerificationcodeTextView.setOnClickListener(null);
    loginVerificationcodeTextView = null;
    loginImageviewBtnView.setOnClickListener(null);
    loginImageviewBtnView = null;
    registerTextView.setOnClickListener(null);
    registerTextView = null;
    loginTipTextView.setOnClickListener(null);
    loginTipTextView = null;

    // Set to null last, so a second call to unbind throws at the check above.
    this.target = null;
  }
}
