/*
 * Wires EditAddressActivity to its layout. The constructor fills the region label, three input
 * fields and the title, and routes clicks from the region label, back button and save button to
 * the single onClick through debouncing listeners. unbind nulls every field, detaches the three
 * listeners and can be called only once.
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
 * @desc 编辑地址
 */
public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can remove the listeners set on them.
   */
  private View editaddressTextView;
  private View editaddressBackView;
  private View addeditSaveView;

  public EditAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The region label is both a field and a click target, so it is looked up once and then cast
    // rather than found twice.
    view = finder.findRequiredView(source, R.id.editaddress_text, "field 'editaddress_text' and method 'onClick'");
    target.editaddress_text = finder.castView(view, R.id.editaddress_text, "field 'editaddress_text'", TextView.class);
    editaddressTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addedit_name = finder.findRequiredViewAsType(source, R.id.addedit_name, "field 'addedit_name'", EditText.class);
    target.addedit_phone = finder.findRequiredViewAsType(source, R.id.addedit_phone, "field 'addedit_phone'", EditText.class);
    target.addedit_address = finder.findRequiredViewAsType(source, R.id.addedit_address, "field 'addedit_address'", EditText.class);
    target.editaddress_title = finder.findRequiredViewAsType(source, R.id.editaddress_title, "field 'editaddress_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.editaddress_back, "method 'onClick'");
    editaddressBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addedit_save, "method 'onClick'");
    addeditSaveView = view;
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
    // A repeated unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editaddress_text = null;
    target.addedit_name = null;
    target.addedit_phone = null;
    target.addedit_address = null;
    target.editaddress_title = null;

    // Each stored view has its listener removed before the reference is dropped, so no view keeps
    // calling into the target.
    editaddressTextView.setOnClickListener(null);
    editaddressTextView = null;
    editaddressBackView.setOnClickListener(null);
    editaddressBackView = null;
    addeditSaveView.setOnClickListener(null);
    addeditSaveView = null;

    this.target = null;
  }
}
