/*
 * Connects MainActivity's four tab images (home, classification, order and my) to both the
 * activity's fields and its click handler. For each tab, one lookup serves the field, cast to
 * ImageView, and a debounced listener that forwards to target.onClick. The handler receives the
 * clicked view and must pick the tab by id. unbind clears the four fields, detaches the four
 * listeners and then drops the target; it throws if called again.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds MainActivity's four tab buttons and their onClick handler; unbind() clears them.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already released.
   */
  protected T target;

  /**
   * A second reference to each tab view, kept so that unbind detaches the listener even after the
   * activity's field is cleared.
   */
  private View homeImgbtnView;

  private View classificationImgbtnView;

  private View orderImgbtnView;

  private View myImgbtnView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The layout must contain this id; the lookup fails otherwise, and the cast on the next line
    // fails for a view that is not an ImageView.
    view = finder.findRequiredView(source, R.id.home_imgbtn, "field 'home_imgbtn' and method 'onClick'");
    target.home_imgbtn = finder.castView(view, R.id.home_imgbtn, "field 'home_imgbtn'", ImageView.class);
    homeImgbtnView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been
    // dispatched, so one tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classification_imgbtn, "field 'classification_imgbtn' and method 'onClick'");
    target.classification_imgbtn = finder.castView(view, R.id.classification_imgbtn, "field 'classification_imgbtn'", ImageView.class);
    classificationImgbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_imgbtn, "field 'order_imgbtn' and method 'onClick'");
    target.order_imgbtn = finder.castView(view, R.id.order_imgbtn, "field 'order_imgbtn'", ImageView.class);
    orderImgbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_imgbtn, "field 'my_imgbtn' and method 'onClick'");
    target.my_imgbtn = finder.castView(view, R.id.my_imgbtn, "field 'my_imgbtn'", ImageView.class);
    myImgbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are cleared first, then listeners, and target is cleared last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these four lines the activity no longer holds the tab views.
    target.home_imgbtn = null;
    target.classification_imgbtn = null;
    target.order_imgbtn = null;
    target.my_imgbtn = null;

    // Uses the separately kept references, because the activity's fields were nulled just above.
    homeImgbtnView.setOnClickListener(null);
    homeImgbtnView = null;
    classificationImgbtnView.setOnClickListener(null);
    classificationImgbtnView = null;
    orderImgbtnView.setOnClickListener(null);
    orderImgbtnView = null;
    myImgbtnView.setOnClickListener(null);
    myImgbtnView = null;

    // Makes any later call to unbind throw at the check above.
    this.target = null;
  }
}
