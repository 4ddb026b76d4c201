/*
 * Connects BindPhoneActivity's phone text field and its two buttons to the activity. The
 * constructor writes the text view into the activity's field and attaches one click listener to
 * each button. Every listener forwards to target.onClick, which picks the action by id. unbind
 * reverses all of this once.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds the phone text, the back button and the change button of BindPhoneActivity; unbind works
 * only once.
 */
public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  /**
   * Each button view is kept so that unbind can detach the listener from that same view.
   */
  private View bindphoneBackImgView;

  private View bindphoneChangeBtnView;

  public BindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails if the layout has no view with this id, or if the view found is not a TextView.
    target.bindphone_phone_text = finder.findRequiredViewAsType(source, R.id.bindphone_phone_text, "field 'bindphone_phone_text'", TextView.class);
    view = finder.findRequiredView(source, R.id.bindphone_back_img, "method 'onClick'");
    bindphoneBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bindphone_change_btn, "method 'onClick'");
    bindphoneChangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared below while this.target is reset only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's reference so it no longer holds the view after unbinding.
    target.bindphone_phone_text = null;

    bindphoneBackImgView.setOnClickListener(null);
    bindphoneBackImgView = null;
    bindphoneChangeBtnView.setOnClickListener(null);
    bindphoneChangeBtnView = null;

    // Done last, so a repeated call to unbind throws instead of touching views that were already
    // released.
    this.target = null;
  }
}
