/*
 * Binds seven views of a NewsDetailActivity layout to the activity's fields with Butter Knife,
 * among them the title text, the HTML detail text and the thumbnail image. The constructor does
 * every lookup in one pass and remembers the activity. unbind releases each field and the activity
 * reference, and it may run only once.
 */
package com.lorlano.thailandhalalexperience.features.news;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The one-argument form searches the whole window through its decor view, so the layout must
    // be set on the window before any field can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTitle = Utils.findOptionalViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // txtDetail is typed as HtmlTextView, so a view of some other class under this id makes the
    // typed lookup fail instead of binding.
    target.txtDetail = Utils.findOptionalViewAsType(source, R.id.txtDetail, "field 'txtDetail'", HtmlTextView.class);
    target.thumbnail = Utils.findOptionalViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.txtTitle = null;
    target.txtDetail = null;
    target.thumbnail = null;
  }
}
