/*
 * Binds an ArticleGalleryActivity's views by id with ButterKnife and clears them again on
 * unbind(). All eight lookups are optional and no click listeners are attached here. Any id
 * missing from the layout therefore leaves its field null instead of throwing, and unbind() only
 * has to null fields. The error view, progress bar, recycler, toolbar and four buttons are all
 * covered.
 */
package com.lorlano.thailandhalalexperience.features.article;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class ArticleGalleryActivity_ViewBinding implements Unbinder {
  private ArticleGalleryActivity target;

  public ArticleGalleryActivity_ViewBinding(ArticleGalleryActivity target) {
    // Lookups start from the window's decor view, so the layout must be set first or every field
    // binds to null.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleGalleryActivity_ViewBinding(ArticleGalleryActivity target, View source) {
    this.target = target;

    // A null result is allowed, but a view of the wrong type under the id fails the cast with the
    // quoted field name in the message.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mRecycler = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecycler'", RecyclerView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.btnAll = Utils.findOptionalViewAsType(source, R.id.btnAll, "field 'btnAll'", Button.class);
    target.btnDish = Utils.findOptionalViewAsType(source, R.id.btnDish, "field 'btnDish'", Button.class);
    target.btnMenu = Utils.findOptionalViewAsType(source, R.id.btnMenu, "field 'btnMenu'", Button.class);
    target.btnVibe = Utils.findOptionalViewAsType(source, R.id.btnVibe, "field 'btnVibe'", Button.class);
  }

  @Override
  public void unbind() {
    ArticleGalleryActivity target = this.target;
    // target is cleared first, so calling unbind() twice throws instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mRecycler = null;
    target.mToolbar = null;
    target.btnAll = null;
    target.btnDish = null;
    target.btnMenu = null;
    target.btnVibe = null;
  }
}
