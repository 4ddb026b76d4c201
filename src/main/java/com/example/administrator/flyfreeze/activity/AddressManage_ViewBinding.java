/*
 * Connects an AddressManage to its layout. The constructor looks up each required view by id,
 * assigns it to the matching activity field, and routes taps on the back and add-address images to
 * target.onClick through debounced listeners. The two clickable views are kept in fields so unbind
 * can detach their listeners. unbind nulls every assigned field and the target, so it can run only
 * once; a second call throws IllegalStateException.
 */
package com.example.administrator.flyfreeze.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

public class AddressManage_ViewBinding<T extends AddressManage> implements Unbinder {
  protected T target;

  private View addressmanageBackImgView;

  private View addaddressImgView;

  public AddressManage_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the error.
    target.address_listview = finder.findRequiredViewAsType(source, R.id.address_listview, "field 'address_listview'", ListView.class);
    target.address_swipe_container = finder.findRequiredViewAsType(source, R.id.address_swipe_container, "field 'address_swipe_container'", SwipeRefreshLayout.class);
    target.address_lay = finder.findRequiredViewAsType(source, R.id.address_lay, "field 'address_lay'", LinearLayout.class);
    target.addaddress_title = finder.findRequiredViewAsType(source, R.id.addaddress_title, "field 'addaddress_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.addressmanage_back_img, "method 'onClick'");
    addressmanageBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addaddress_img, "method 'onClick'");
    addaddressImgView = view;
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

    target.address_listview = null;
    target.address_swipe_container = null;
    target.address_lay = null;
    target.addaddress_title = null;

    addressmanageBackImgView.setOnClickListener(null);
    addressmanageBackImgView = null;
    addaddressImgView.setOnClickListener(null);
    addaddressImgView = null;

    this.target = null;
  }
}
