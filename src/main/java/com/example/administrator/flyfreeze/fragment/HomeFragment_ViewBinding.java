/*
 * Looks up every view that HomeFragment marks with BindView in the given source, stores each one
 * in the fragment's field, and wires clicks on the three promotion images to the fragment's
 * onClick. unbind undoes this by nulling those fields and removing the click listeners, and it can
 * run once per binding.
 */
package com.example.administrator.flyfreeze.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.MyGridView;
import com.example.administrator.flyfreeze.utils.RotationLoadingView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners from these three views.
   */
  private View newImgView;
  private View selecteImgView;
  private View specialofferImgView;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw, naming the field in the message, when the id is missing from the
    // layout or the view has another type.
    target.viewpager_home = finder.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewpager_home'", ViewPager.class);
    target.home_viewpager_points = finder.findRequiredViewAsType(source, R.id.home_viewpager_points, "field 'home_viewpager_points'", LinearLayout.class);
    target.home_recycleview = finder.findRequiredViewAsType(source, R.id.home_recycleview, "field 'home_recycleview'", RecyclerView.class);
    // Looked up and cast in two steps because the same view also gets a click listener; the
    // description names both the field and the method.
    View view = finder.findRequiredView(source, R.id.home_new_img, "field 'home_new_img' and method 'onClick'");
    target.home_new_img = finder.castView(view, R.id.home_new_img, "field 'home_new_img'", ImageView.class);
    newImgView = view;
    // DebouncingOnClickListener filters clicks that come too close together, then passes the
    // clicked view to HomeFragment.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_selecte_img, "field 'home_selecte_img' and method 'onClick'");
    target.home_selecte_img = finder.castView(view, R.id.home_selecte_img, "field 'home_selecte_img'", ImageView.class);
    selecteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_specialoffer_img, "field 'home_specialoffer_img' and method 'onClick'");
    target.home_specialoffer_img = finder.castView(view, R.id.home_specialoffer_img, "field 'home_specialoffer_img'", ImageView.class);
    specialofferImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.item_loading_image = finder.findRequiredViewAsType(source, R.id.item_loading_image, "field 'item_loading_image'", RotationLoadingView.class);
    target.home_address_text = finder.findRequiredViewAsType(source, R.id.home_address_text, "field 'home_address_text'", TextView.class);
    target.new_gradview = finder.findRequiredViewAsType(source, R.id.new_gradview, "field 'new_gradview'", MyGridView.class);
    target.tehui_gradview = finder.findRequiredViewAsType(source, R.id.tehui_gradview, "field 'tehui_gradview'", MyGridView.class);
    target.brand_gradview = finder.findRequiredViewAsType(source, R.id.brand_gradview, "field 'brand_gradview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager_home = null;
    target.home_viewpager_points = null;
    target.home_recycleview = null;
    target.home_new_img = null;
    target.home_selecte_img = null;
    target.home_specialoffer_img = null;
    target.item_loading_image = null;
    target.home_address_text = null;
    target.new_gradview = null;
    target.tehui_gradview = null;
    target.brand_gradview = null;

    // The listeners are removed so these views no longer refer back to the fragment through the
    // anonymous classes.
    newImgView.setOnClickListener(null);
    newImgView = null;
    selecteImgView.setOnClickListener(null);
    selecteImgView = null;
    specialofferImgView.setOnClickListener(null);
    specialofferImgView = null;

    this.target = null;
  }
}
