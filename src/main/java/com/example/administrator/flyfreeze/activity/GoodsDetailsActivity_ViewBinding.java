/*
 * Connects GoodsDetailsActivity's views to its fields and its click handler. The constructor looks
 * up ten views into the activity's fields: images, the image pager and its dots, name and price
 * texts, a web view and the count text. It attaches a debounced listener to seven clickable views,
 * one of which is also a field. Every click goes to the single target.onClick, so the activity
 * tells sources apart by view id. unbind clears fields and listeners once and then drops the
 * target.
 */
package com.example.administrator.flyfreeze.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds GoodsDetailsActivity's views and its onClick handlers; unbind() clears them.
 */
public class GoodsDetailsActivity_ViewBinding<T extends GoodsDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as having already been released.
   */
  protected T target;

  /**
   * These seven clickable views are kept so that unbind removes each listener from the exact view
   * that received it.
   */
  private View goodsDetailBackView;

  private View detailsWeightTextView;

  private View goodsdetailReduceView;

  private View goodsdetailAddView;

  private View goodsdetailCarView;

  private View goodsdetailOfshopView;

  private View goodsdetailBuyView;

  /**
   * Each lookup fails if its id is missing from the layout, so every listed view must be present
   * in the activity's layout.
   */
  public GoodsDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Checks both presence and type: a view of another class under this id makes the binding fail.
    target.goodsdetail_ofshopimg = finder.findRequiredViewAsType(source, R.id.goodsdetail_ofshopimg, "field 'goodsdetail_ofshopimg'", ImageView.class);
    target.viewpager_details = finder.findRequiredViewAsType(source, R.id.viewpager_details, "field 'viewpager_details'", ViewPager.class);
    target.details_viewpager_points = finder.findRequiredViewAsType(source, R.id.details_viewpager_points, "field 'details_viewpager_points'", LinearLayout.class);
    target.details_name_text = finder.findRequiredViewAsType(source, R.id.details_name_text, "field 'details_name_text'", TextView.class);
    target.xinxi_lin = finder.findRequiredViewAsType(source, R.id.xinxi_lin, "field 'xinxi_lin'", LinearLayout.class);
    target.details_xprice_text = finder.findRequiredViewAsType(source, R.id.details_xprice_text, "field 'details_xprice_text'", TextView.class);
    target.details_yprice_text = finder.findRequiredViewAsType(source, R.id.details_yprice_text, "field 'details_yprice_text'", TextView.class);
    // The web view is only stored in the field here; loading its content is left to the activity.
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.goodsdetail_count = finder.findRequiredViewAsType(source, R.id.goodsdetail_count, "field 'goodsdetail_count'", TextView.class);
    // One lookup serves both the field and the click listener, because this view is bound in both
    // ways.
    view = finder.findRequiredView(source, R.id.details_weight_text, "field 'details_weight_text' and method 'onClick'");
    // The view already found is cast to ImageView here; a view of another class under this id
    // fails at this step.
    target.details_weight_text = finder.castView(view, R.id.details_weight_text, "field 'details_weight_text'", ImageView.class);
    detailsWeightTextView = view;
    // The debouncing listener from ButterKnife ignores a second click that arrives before the
    // first has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are clickable only and are not written into activity fields.
    view = finder.findRequiredView(source, R.id.goods_detail_back, "method 'onClick'");
    goodsDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goodsdetail_reduce, "method 'onClick'");
    goodsdetailReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goodsdetail_add, "method 'onClick'");
    goodsdetailAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the cart and the buy views reach the same onClick, so the activity must switch on the
    // id to keep them apart.
    view = finder.findRequiredView(source, R.id.goodsdetail_car, "method 'onClick'");
    goodsdetailCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goodsdetail_ofshop, "method 'onClick'");
    goodsdetailOfshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goodsdetail_buy, "method 'onClick'");
    goodsdetailBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the fields first and the listeners after, then clears target so a second call throws.
   */
  @Override
  public void unbind() {
    // A local copy keeps the target usable while this.target is cleared only at the very end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's field references are nulled so it no longer reaches the views after
    // unbinding.
    target.goodsdetail_ofshopimg = null;
    target.viewpager_details = null;
    target.details_viewpager_points = null;
    target.details_name_text = null;
    target.xinxi_lin = null;
    target.details_xprice_text = null;
    target.details_yprice_text = null;
    target.webView = null;
    target.goodsdetail_count = null;
    // This field shares its view with the click listener detached further down, so both references
    // are cleared.
    target.details_weight_text = null;

    // Each stored view has its listener removed before the reference is dropped.
    goodsDetailBackView.setOnClickListener(null);
    goodsDetailBackView = null;
    detailsWeightTextView.setOnClickListener(null);
    detailsWeightTextView = null;
    goodsdetailReduceView.setOnClickListener(null);
    goodsdetailReduceView = null;
    goodsdetailAddView.setOnClickListener(null);
    goodsdetailAddView = null;
    goodsdetailCarView.setOnClickListener(null);
    goodsdetailCarView = null;
    goodsdetailOfshopView.setOnClickListener(null);
    goodsdetailOfshopView = null;
    goodsdetailBuyView.setOnClickListener(null);
    goodsdetailBuyView = null;

    // Cleared last, so an unbind that fails midway leaves target set.
    this.target = null;
  }
}
