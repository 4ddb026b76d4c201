/*
 * Binds ClassiFragment's view fields and click handlers. The constructor looks up seven required
 * views by ID and stores them, cast, in the target's fields, then gives the search icon and the
 * cart layout debounced click listeners that both call target.onClick. unbind reverses this by
 * clearing the fields and listeners, and it may run once: a second call finds target null and
 * throws.
 */
package com.example.administrator.flyfreeze.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;

public class ClassiFragment_ViewBinding<T extends ClassiFragment> implements Unbinder {
  /**
   * Kept so unbind can null the target's fields; set to null once unbinding finishes.
   */
  protected T target;

  /**
   * Kept so unbind can remove the search icon's listener.
   */
  private View viewClassiSearchImg;

  /**
   * Kept so unbind can remove the cart layout's listener.
   */
  private View viewClassiSpcarLayout;

  public ClassiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when the ID is missing or the view has another type; the quoted text
    // names the field in that error.
    target.classi_tab = finder.findRequiredViewAsType(source, R.id.classi_tab, "field 'classi_tab'", TabLayout.class);
    target.classi_viewpager = finder.findRequiredViewAsType(source, R.id.classi_viewpager, "field 'classi_viewpager'", ViewPager.class);
    target.classi_shopcar_img = finder.findRequiredViewAsType(source, R.id.classi_shopcar_img, "field 'classi_shopcar_img'", ImageView.class);
    target.item_loading_image = finder.findRequiredViewAsType(source, R.id.item_loading_image, "field 'item_loading_image'", RotationLoadingView.class);
    target.classi_swipe_container = finder.findRequiredViewAsType(source, R.id.classi_swipe_container, "field 'classi_swipe_container'", SwipeRefreshLayout.class);
    target.clasi_sppr_text = finder.findRequiredViewAsType(source, R.id.classi_shopprice_text, "field 'clasi_sppr_text'", TextView.class);
    target.classi_lay = finder.findRequiredViewAsType(source, R.id.classi_lay, "field 'classi_lay'", RelativeLayout.class);

    View view = finder.findRequiredView(source, R.id.classi_search_img, "method 'onClick'");
    viewClassiSearchImg = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Reuses the local variable; the cart layout gets its own listener that also calls onClick,
    // which switches on the view ID.
    view = finder.findRequiredView(source, R.id.classi_spcar_layout, "method 'onClick'");
    viewClassiSpcarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classi_tab = null;
    target.classi_viewpager = null;
    target.classi_shopcar_img = null;
    target.item_loading_image = null;
    target.classi_swipe_container = null;
    target.clasi_sppr_text = null;
    target.classi_lay = null;

    // Listeners are removed before the references are dropped, so a later click cannot reach the
    // old fragment.
    viewClassiSearchImg.setOnClickListener(null);
    viewClassiSearchImg = null;

    viewClassiSpcarLayout.setOnClickListener(null);
    viewClassiSpcarLayout = null;

    this.target = null;
  }
}
