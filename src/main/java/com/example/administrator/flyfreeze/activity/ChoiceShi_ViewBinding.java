/*
 * Connects a ChoiceShi screen to its layout. The constructor fills the target's list and spinner
 * fields by id and forwards back-image clicks to target.onClick through a debouncing listener.
 * unbind nulls those fields and the listener, and throws if it is called twice.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;

public class ChoiceShi_ViewBinding<T extends ChoiceShi> implements Unbinder {
  protected T target;

  private View backImgView;

  public ChoiceShi_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.rotationLoadingView = finder.findRequiredViewAsType(source, R.id.item_loading_image, "field 'rotationLoadingView'", RotationLoadingView.class);
    // The back image is not a field on the target, so this class keeps it to detach its listener
    // in unbind.
    backImgView = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, which makes this the guard against a repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.rotationLoadingView = null;

    backImgView.setOnClickListener(null);
    backImgView = null;

    this.target = null;
  }
}
