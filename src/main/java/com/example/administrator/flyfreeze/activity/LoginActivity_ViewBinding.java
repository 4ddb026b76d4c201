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
  protected T target;

  private View view2131558588;

  private View view2131558594;

  private View view2131558595;

  private View view2131558596;

  private View view2131558597;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.login_verificationcode_text, "field 'login_vercode_text' and method 'onClick'");
    target.login_vercode_text = finder.castView(view, R.id.login_verificationcode_text, "field 'login_vercode_text'", TextView.class);
    view2131558594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phonenumber_edt = finder.findRequiredViewAsType(source, R.id.phonenumber_edt, "field 'phonenumber_edt'", EditText.class);
    target.verificationcode_edt = finder.findRequiredViewAsType(source, R.id.verificationcode_edt, "field 'verificationcode_edt'", EditText.class);
    view = finder.findRequiredView(source, R.id.login_back_btn, "method 'onClick'");
    view2131558588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_imageview_btn, "method 'onClick'");
    view2131558595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_text, "method 'onClick'");
    view2131558596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tip_text, "method 'onClick'");
    view2131558597 = view;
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

    target.login_vercode_text = null;
    target.phonenumber_edt = null;
    target.verificationcode_edt = null;

    view2131558588.setOnClickListener(null);
    view2131558588 = null;
    view2131558594.setOnClickListener(null);
    view2131558594 = null;
    view2131558595.setOnClickListener(null);
    view2131558595 = null;
    view2131558596.setOnClickListener(null);
    view2131558596 = null;
    view2131558597.setOnClickListener(null);
    view2131558597 = null;

    this.target = null;
  }
}
