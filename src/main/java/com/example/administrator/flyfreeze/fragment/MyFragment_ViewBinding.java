/*
 * Wires MyFragment to its inflated layout. Eight TextView, ImageView and CircleImageView fields
 * are set from required views, and fourteen views get a click listener that forwards to the single
 * MyFragment.onClick. Each clickable view is also kept in a field of its own so that unbind can
 * remove its listener again. The constructor needs a view tree that contains every listed id.
 * unbind undoes both halves and can run only once.
 */
package com.example.administrator.flyfreeze.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.CircleImageView;

/**
 * Binds MyFragment's views and its onClick handlers; unbind() clears them.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners. Each listener
   * holds target, so leaving it on the view would keep the fragment reachable.
   */
  private View myHeadImgView;

  private View myLinlayoutView;

  private View couponLayoutView;

  private View walletLayoutView;

  private View shopcarLayoutView;

  private View vipclassLayoutView;

  private View offtenshopLayoutView;

  private View serviceruleLayoutView;

  private View addressLayoutView;

  private View bindphoneLayoutView;

  private View invitecodeLayoutView;

  private View aboutusLayoutView;

  private View contactusLayoutView;

  private View exitloginLayoutView;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view in turn, before that view is stored in its own field.
    View view;
    // A missing id or a wrong type fails here, at bind time, rather than later when the field is
    // used.
    target.my_shopcar = finder.findRequiredViewAsType(source, R.id.my_shopcar, "field 'my_shopcar'", TextView.class);
    target.my_coupon = finder.findRequiredViewAsType(source, R.id.my_coupon, "field 'my_coupon'", TextView.class);
    target.my_wallet = finder.findRequiredViewAsType(source, R.id.my_wallet, "field 'my_wallet'", TextView.class);
    // my_head_img is both a field and a click source, so it is looked up once as a plain View and
    // then cast.
    view = finder.findRequiredView(source, R.id.my_head_img, "field 'my_head_img' and method 'onClick'");
    // castView checks the view against CircleImageView and uses the field name in its error
    // message.
    target.my_head_img = finder.castView(view, R.id.my_head_img, "field 'my_head_img'", CircleImageView.class);
    myHeadImgView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so MyFragment.onClick can tell the fourteen sources apart by
        // its id.
        target.onClick(p0);
      }
    });
    target.my_name = finder.findRequiredViewAsType(source, R.id.my_name, "field 'my_name'", TextView.class);
    target.my_name_img = finder.findRequiredViewAsType(source, R.id.my_name_img, "field 'my_name_img'", ImageView.class);
    target.my_phone = finder.findRequiredViewAsType(source, R.id.my_phone, "field 'my_phone'", TextView.class);
    target.my_phone_text = finder.findRequiredViewAsType(source, R.id.my_phone_text, "field 'my_phone_text'", TextView.class);
    // my_linlayout has no field in MyFragment. It is found only to attach the click handler, which
    // is why the description names only the method.
    view = finder.findRequiredView(source, R.id.my_linlayout, "method 'onClick'");
    myLinlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same steps repeat for each remaining row: find it, remember it for unbind, and attach a
    // debounced listener that forwards to onClick.
    view = finder.findRequiredView(source, R.id.coupon_layout, "method 'onClick'");
    couponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet_layout, "method 'onClick'");
    walletLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopcar_layout, "method 'onClick'");
    shopcarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vipclass_layout, "method 'onClick'");
    vipclassLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.offtenshop_layout, "method 'onClick'");
    offtenshopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.servicerule_layout, "method 'onClick'");
    serviceruleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_layout, "method 'onClick'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bindphone_layout, "method 'onClick'");
    bindphoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invitecode_layout, "method 'onClick'");
    invitecodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aboutus_layout, "method 'onClick'");
    aboutusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactus_layout, "method 'onClick'");
    contactusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable view. A new click source needs the same three steps here and a
    // matching pair of lines in unbind.
    view = finder.findRequiredView(source, R.id.exitlogin_layout, "method 'onClick'");
    exitloginLayoutView = view;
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
    // Bindings are single use: target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields keeps the fragment from holding views of a layout that is being
    // destroyed.
    target.my_shopcar = null;
    target.my_coupon = null;
    target.my_wallet = null;
    target.my_head_img = null;
    target.my_name = null;
    target.my_name_img = null;
    target.my_phone = null;
    target.my_phone_text = null;

    // Each listener is removed before its reference is dropped, because the listener holds target
    // and the view may outlive this binding.
    myHeadImgView.setOnClickListener(null);
    myHeadImgView = null;
    myLinlayoutView.setOnClickListener(null);
    myLinlayoutView = null;
    couponLayoutView.setOnClickListener(null);
    couponLayoutView = null;
    walletLayoutView.setOnClickListener(null);
    walletLayoutView = null;
    shopcarLayoutView.setOnClickListener(null);
    shopcarLayoutView = null;
    vipclassLayoutView.setOnClickListener(null);
    vipclassLayoutView = null;
    offtenshopLayoutView.setOnClickListener(null);
    offtenshopLayoutView = null;
    serviceruleLayoutView.setOnClickListener(null);
    serviceruleLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    bindphoneLayoutView.setOnClickListener(null);
    bindphoneLayoutView = null;
    invitecodeLayoutView.setOnClickListener(null);
    invitecodeLayoutView = null;
    aboutusLayoutView.setOnClickListener(null);
    aboutusLayoutView = null;
    contactusLayoutView.setOnClickListener(null);
    contactusLayoutView = null;
    exitloginLayoutView.setOnClickListener(null);
    exitloginLayoutView = null;

    // Cleared last; a null target is also what marks this binding as used for the check above.
    this.target = null;
  }
}
