/*
 * Binds InformationActivity's view fields to widgets found under a root view and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root, so
 * lookups find widgets only once the layout has been set on the window; the two-argument form
 * accepts any root. All six lookups are optional, and unbind throws if called a second time.
 */
package com.lorlano.thailandhalalexperience.features.setting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // When an id is missing from the layout the field is left null rather than failing, so the
    // activity must null-check these fields before use.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing fields marks this binding as spent.
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.mTitle = null;
  }
}
