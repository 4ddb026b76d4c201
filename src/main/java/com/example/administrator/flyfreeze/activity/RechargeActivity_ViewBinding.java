/*
 * Connects RechargeActivity's list and amount input to its fields, and its back and confirm images
 * to its click handler. The two fields are looked up first, then one debounced listener is
 * attached to each image. Both listeners forward to target.onClick, which must switch on the view
 * id. unbind nulls the fields, detaches the listeners and drops the target, and throws on a second
 * call.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds RechargeActivity's views and its onClick handlers; unbind() clears them.
 */
public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means already released.
   */
  protected T target;

  /**
   * The two image views are stored so that unbind can remove the listener from each.
   */
  private View rechargeBackImgView;

  private View rechargeImgbtnView;

  public RechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has a different class.
    target.recharge_listview = finder.findRequiredViewAsType(source, R.id.recharge_listview, "field 'recharge_listview'", ListView.class);
    target.recharge_edit = finder.findRequiredViewAsType(source, R.id.recharge_edit, "field 'recharge_edit'", EditText.class);
    // The images only get click listeners and fill no activity fields.
    view = finder.findRequiredView(source, R.id.recharge_back_img, "method 'onClick'");
    rechargeBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both image listeners call the same onClick, so the id is the only way to tell the back tap
    // from the confirm tap.
    view = finder.findRequiredView(source, R.id.recharge_imgbtn, "method 'onClick'");
    rechargeImgbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a repeated call instead of touching views already released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the list and the input field from the activity.
    target.recharge_listview = null;
    target.recharge_edit = null;

    rechargeBackImgView.setOnClickListener(null);
    rechargeBackImgView = null;
    rechargeImgbtnView.setOnClickListener(null);
    rechargeImgbtnView = null;

    // Cleared last, so the check at the top catches any later call.
    this.target = null;
  }
}
