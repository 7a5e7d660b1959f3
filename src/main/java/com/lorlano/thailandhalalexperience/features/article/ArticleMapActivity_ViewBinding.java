/*
 * Binds an ArticleMapActivity through ButterKnife. Four optional views are looked up: error view,
 * progress bar, content view and toolbar. One required direction button is wired so that its click
 * calls openGoogleMap on the activity. unbind() nulls the fields and detaches the button's
 * listener, and the clickable view is kept in a field solely for that detachment.
 */
package com.lorlano.thailandhalalexperience.features.article;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class ArticleMapActivity_ViewBinding implements Unbinder {
  private ArticleMapActivity target;

  private View btnDirectionRequestView;

  public ArticleMapActivity_ViewBinding(ArticleMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleMapActivity_ViewBinding(final ArticleMapActivity target, View source) {
    this.target = target;

    View view;
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // Untyped lookup: mContentView may be null and is not checked against any view class.
    target.mContentView = source.findViewById(R.id.content_view);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The direction button must exist: a missing id throws IllegalStateException mentioning
    // openGoogleMap. Its debouncing listener drops a rapid second tap.
    view = Utils.findRequiredView(source, R.id.btnDirectionRequest, "method 'openGoogleMap'");
    btnDirectionRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openGoogleMap();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mContentView = null;
    target.mToolbar = null;

    // Detaching the listener releases its captured reference to the activity, so the button can no
    // longer reach it after unbinding.
    btnDirectionRequestView.setOnClickListener(null);
    btnDirectionRequestView = null;
  }
}
