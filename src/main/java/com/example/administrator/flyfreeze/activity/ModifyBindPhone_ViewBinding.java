/*
 * Connects ModifyBindPhone's phone and code inputs and three clickable views. The two edit texts
 * are fields only, the code text is both a field and a click source, and the confirm and back
 * images are click sources only. Every click goes to target.onClick, which must switch on the view
 * id. unbind clears everything once.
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
 * Binds ModifyBindPhone's views and its onClick handlers; unbind() clears them.
 */
public class ModifyBindPhone_ViewBinding<T extends ModifyBindPhone> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks a binding already released.
   */
  protected T target;

  /**
   * The three clickable views are kept so that unbind detaches each listener from the right view.
   */
  private View modifyVcodeTextView;

  private View modifyCompleteImgView;

  private View bindphoneBackImgView;

  public ModifyBindPhone_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout or the view is not an EditText.
    target.modify_vcode_edt = finder.findRequiredViewAsType(source, R.id.modify_vcode_edt, "field 'modify_vcode_edt'", EditText.class);
    // A single lookup feeds both the text field and the click listener for the code text.
    view = finder.findRequiredView(source, R.id.modify_vcode_text, "field 'modify_vcode_text' and method 'onClick'");
    target.modify_vcode_text = finder.castView(view, R.id.modify_vcode_text, "field 'modify_vcode_text'", TextView.class);
    modifyVcodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone input is bound between two listener setups; order does not matter here, as each
    // lookup is independent.
    target.modify_phonenum = finder.findRequiredViewAsType(source, R.id.modify_phonenum, "field 'modify_phonenum'", EditText.class);
    view = finder.findRequiredView(source, R.id.modify_complete_img, "method 'onClick'");
    modifyCompleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image uses the id bindphone_back_img, the same id name as the back image on the
    // bind phone page; the lookup runs only within this activity's views.
    view = finder.findRequiredView(source, R.id.bindphone_back_img, "method 'onClick'");
    bindphoneBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fields reachable while this.target stays set until the last line.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the three activity fields; the code text also loses its listener below.
    target.modify_vcode_edt = null;
    target.modify_vcode_text = null;
    target.modify_phonenum = null;

    modifyVcodeTextView.setOnClickListener(null);
    modifyVcodeTextView = null;
    modifyCompleteImgView.setOnClickListener(null);
    modifyCompleteImgView = null;
    bindphoneBackImgView.setOnClickListener(null);
    bindphoneBackImgView = null;

    // Set to null last, so a repeated unbind throws.
    this.target = null;
  }
}
