/*
 * ButterKnife binding for WebViewAct. It fills the webView and webImg fields and sends clicks on
 * the back image to target.onClick. unbind reverses each step, once only.
 */
package com.example.administrator.flyfreeze.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.administrator.flyfreeze.R;

/**
 * Binds WebViewAct's web view and back button; unbind() clears them.
 */
public class WebViewAct_ViewBinding<T extends WebViewAct> implements Unbinder {
  protected T target;

  private View webBackImgView;

  public WebViewAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webView = finder.findRequiredViewAsType(source, R.id.my_webview, "field 'webView'", WebView.class);
    // The back image is both a field and a click source, so it is found once and then cast to
    // ImageView. The description string names both uses for the error message.
    view = finder.findRequiredView(source, R.id.web_back_img, "field 'webImg' and method 'onClick'");
    target.webImg = finder.castView(view, R.id.web_back_img, "field 'webImg'", ImageView.class);
    // The same View is also kept here so that unbind can clear its listener after webImg has been
    // nulled.
    webBackImgView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.webImg = null;

    webBackImgView.setOnClickListener(null);
    webBackImgView = null;

    this.target = null;
  }
}
