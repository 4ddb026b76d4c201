/*
 * ButterKnife binding for ClassiCommonFragment. The constructor sets its product ListView from the
 * inflated view, and unbind clears that field and drops the target.
 */
package com.example.administrator.flyfreeze.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds ClassiCommonFragment's product list; unbind() clears it.
 */
public class ClassiCommonFragment_ViewBinding<T extends ClassiCommonFragment> implements Unbinder {
  protected T target;

  public ClassiCommonFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if the layout has no common_listview or it is not a ListView.
    target.common_listview = finder.findRequiredViewAsType(source, R.id.common_listview, "field 'common_listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Single use: target is null after the first unbind, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.common_listview = null;

    this.target = null;
  }
}
