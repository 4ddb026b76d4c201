/*
 * Connects RegisterActivity's three inputs and three clickable views. The phone, code and invite
 * code edit texts are fields only, the code text is both a field and a click source, and the back
 * and register buttons are click sources only. Every click goes to target.onClick, which picks the
 * action by id. unbind clears the four fields and three listeners once.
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
 * Binds RegisterActivity's views and its onClick handlers; unbind() clears them.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks bindings already released.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind removes each listener from the view it was
   * attached to.
   */
  private View registerBackBtnView;

  private View registerVcodeTextView;

  private View registerBtnView;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout or the view is not an EditText.
    target.register_phonenum = finder.findRequiredViewAsType(source, R.id.register_phonenum, "field 'register_phonenum'", EditText.class);
    target.register_vcode_edt = finder.findRequiredViewAsType(source, R.id.register_vcode_edt, "field 'register_vcode_edt'", EditText.class);
    // One lookup supplies both the field and the listener for the code text.
    view = finder.findRequiredView(source, R.id.register_vcode_text, "field 'register_vcode_text' and method 'onClick'");
    // Casts the view already found and fails if it is not a TextView.
    target.register_vcode_text = finder.castView(view, R.id.register_vcode_text, "field 'register_vcode_text'", TextView.class);
    registerVcodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invite code input is stored as a field only; it has no listener.
    target.register_invitanum = finder.findRequiredViewAsType(source, R.id.register_invitanum, "field 'register_invitanum'", EditText.class);
    // The back and register buttons are click sources only and fill no activity fields.
    view = finder.findRequiredView(source, R.id.register_back_btn, "method 'onClick'");
    registerBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while the fields are cleared; this.target is
    // reset only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all four activity fields, including the code text that also loses its listener below.
    target.register_phonenum = null;
    target.register_vcode_edt = null;
    target.register_vcode_text = null;
    target.register_invitanum = null;

    // Removes each listener before the stored view reference is dropped.
    registerBackBtnView.setOnClickListener(null);
    registerBackBtnView = null;
    registerVcodeTextView.setOnClickListener(null);
    registerVcodeTextView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;

    // Set last, so a second call to unbind throws at the check above.
    this.target = null;
  }
}
