/*
 * Connects UserMessageActivity's avatar, text fields, edit boxes and back image to views in the
 * source. Clicks on five views (avatar, back image, confirm image, type row and address row) all
 * go to the activity's single onClick through debouncing listeners. The constructor does every
 * lookup and listener setup. unbind nulls the nine fields and detaches the five listeners, and it
 * can run only once.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.CircleImageView;

public class UserMessageActivity_ViewBinding<T extends UserMessageActivity> implements Unbinder {
  protected T target;

  /**
   * One reference is kept for each clicked view so that unbind can remove exactly the listeners
   * added here.
   */
  private View userTouxiangView;

  private View usemessageBackImgView;

  private View userSureImgView;

  private View userTypeLinView;

  private View userAddressLinView;

  public UserMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so it is found once as a plain View, then
    // cast for the field, and the same view gets the listener.
    view = finder.findRequiredView(source, R.id.user_touxiang, "field 'user_touxiang' and method 'onClick'");
    // castView fails if the found view is not a CircleImageView, which keeps the field type and
    // the layout in step.
    target.user_touxiang = finder.castView(view, R.id.user_touxiang, "field 'user_touxiang'", CircleImageView.class);
    userTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_store_edt = finder.findRequiredViewAsType(source, R.id.user_store_edt, "field 'user_store_edt'", EditText.class);
    target.user_leader_edt = finder.findRequiredViewAsType(source, R.id.user_leader_edt, "field 'user_leader_edt'", EditText.class);
    target.user_type_text = finder.findRequiredViewAsType(source, R.id.user_type_text, "field 'user_type_text'", TextView.class);
    // The back image follows the same find-then-cast pattern because it is both a field and a
    // click source.
    view = finder.findRequiredView(source, R.id.usemessage_back_img, "field 'usemessage_back_img' and method 'onClick'");
    target.usemessage_back_img = finder.castView(view, R.id.usemessage_back_img, "field 'usemessage_back_img'", ImageView.class);
    usemessageBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_address_text = finder.findRequiredViewAsType(source, R.id.user_address_text, "field 'user_address_text'", TextView.class);
    target.addedit_address = finder.findRequiredViewAsType(source, R.id.addedit_address, "field 'addedit_address'", EditText.class);
    target.userInviteName = finder.findRequiredViewAsType(source, R.id.user_inviteName, "field 'userInviteName'", EditText.class);
    target.userInviteCode = finder.findRequiredViewAsType(source, R.id.user_inviteCode, "field 'userInviteCode'", EditText.class);
    // The confirm image, type row and address row are click sources only. The activity gets no
    // field for them, just a listener on each.
    view = finder.findRequiredView(source, R.id.user_sure_img, "method 'onClick'");
    userSureImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_type_lin, "method 'onClick'");
    userTypeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_address_lin, "method 'onClick'");
    userAddressLinView = view;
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
    // The null check turns a repeated unbind into an exception before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_touxiang = null;
    target.user_store_edt = null;
    target.user_leader_edt = null;
    target.user_type_text = null;
    target.usemessage_back_img = null;
    target.user_address_text = null;
    target.addedit_address = null;
    target.userInviteName = null;
    target.userInviteCode = null;

    // Listeners are removed before the references are dropped, because afterward the views could
    // no longer be reached.
    userTouxiangView.setOnClickListener(null);
    userTouxiangView = null;
    usemessageBackImgView.setOnClickListener(null);
    usemessageBackImgView = null;
    userSureImgView.setOnClickListener(null);
    userSureImgView = null;
    userTypeLinView.setOnClickListener(null);
    userTypeLinView = null;
    userAddressLinView.setOnClickListener(null);
    userAddressLinView = null;

    this.target = null;
  }
}
