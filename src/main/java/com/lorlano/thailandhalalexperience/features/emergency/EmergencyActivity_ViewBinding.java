/*
 * Connects the views of an EmergencyActivity layout to its fields with Butter Knife and clears
 * them again on unbind. All binding happens once in the constructor, and unbind may run only once
 * after that. The stored target is the only state the two share.
 */
package com.lorlano.thailandhalalexperience.features.emergency;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class EmergencyActivity_ViewBinding implements Unbinder {
  private EmergencyActivity target;

  public EmergencyActivity_ViewBinding(EmergencyActivity target) {
    // With no root view given, the lookups search the activity window's decor view, so they find
    // nothing unless the layout has been set on the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyActivity_ViewBinding(EmergencyActivity target, View source) {
    this.target = target;

    // These are optional lookups, so an id missing from the layout leaves its field null instead
    // of throwing.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mRecycler = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EmergencyActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
  }
}
