/*
 * Binds SearchActivity's list, refresh layout, search box and loading view fields to views found
 * in the source, and sends clicks on the back and search images to the activity's onClick through
 * debouncing listeners. The constructor does every lookup at once. unbind reverses them and works
 * only once: a second call finds target null and throws.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.RefreshLayout;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * The target has no field for either clickable image, so these references let unbind detach the
   * listeners it set here.
   */
  private View searchBackImgView;

  private View searchImgView;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the source or the view has another
    // class, so the layout and these types must match.
    target.search_listview = finder.findRequiredViewAsType(source, R.id.search_listview, "field 'search_listview'", ListView.class);
    target.searchswipe_container = finder.findRequiredViewAsType(source, R.id.searchswipe_container, "field 'searchswipe_container'", RefreshLayout.class);
    target.search_edit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.item_loading_image = finder.findRequiredViewAsType(source, R.id.item_loading_image, "field 'item_loading_image'", RotationLoadingView.class);
    view = finder.findRequiredView(source, R.id.search_back_img, "method 'onClick'");
    searchBackImgView = view;
    // Both images call the same onClick, so the activity must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_img, "method 'onClick'");
    searchImgView = view;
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
    // Clearing target at the end is what marks the binding as used, so the order of these steps
    // matters.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.search_listview = null;
    target.searchswipe_container = null;
    target.search_edit = null;
    target.item_loading_image = null;

    searchBackImgView.setOnClickListener(null);
    searchBackImgView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;

    this.target = null;
  }
}
