/*
 * Fills DetailedActivity's list view and refresh layout fields from the source, and sends
 * back-button clicks to onClick through a debouncing listener. unbind clears the fields and the
 * listener, and works only once.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.RefreshLayout;

/**
 * @desc 余额
 */
public class DetailedActivity_ViewBinding<T extends DetailedActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener from the back view.
   */
  private View detailedBackView;

  public DetailedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.detailed_listview = finder.findRequiredViewAsType(source, R.id.detailed_listview, "field 'detailed_listview'", ListView.class);
    target.detailswipe_container = finder.findRequiredViewAsType(source, R.id.detailswipe_container, "field 'detailswipe_container'", RefreshLayout.class);
    view = finder.findRequiredView(source, R.id.detailed_back, "method 'onClick'");
    detailedBackView = view;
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
    // Calling unbind a second time fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailed_listview = null;
    target.detailswipe_container = null;

    detailedBackView.setOnClickListener(null);
    detailedBackView = null;

    // Clearing target last is what makes the null check at the start of unbind reject later calls.
    this.target = null;
  }
}
