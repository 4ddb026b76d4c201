/*
 * ButterKnife binding that sets the page's child-category RadioGroup from the inflated view and
 * clears it on unbind. The per-page bindings only forward to this constructor.
 */
package com.example.administrator.flyfreeze.fragment;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds the child-category group of a category page; the ten pages' bindings extend this one.
 */
public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  public CategoryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if the layout lacks category_child_group or it is not a RadioGroup.
    target.category_child_group = finder.findRequiredViewAsType(source, R.id.category_child_group, "field 'category_child_group'", RadioGroup.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.category_child_group = null;

    this.target = null;
  }
}
