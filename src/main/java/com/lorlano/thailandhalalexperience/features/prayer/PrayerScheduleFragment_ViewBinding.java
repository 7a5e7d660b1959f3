/*
 * Connects a PrayerScheduleFragment's view fields to the widgets under a given root view and later
 * disconnects them. The constructor looks up ten ids in source and assigns each match to its
 * field; unbind sets those fields back to null so the fragment stops holding the view tree. A
 * binding can be unbound once: a second call throws because the target reference has already been
 * cleared.
 */
package com.lorlano.thailandhalalexperience.features.prayer;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class PrayerScheduleFragment_ViewBinding implements Unbinder {
  private PrayerScheduleFragment target;

  public PrayerScheduleFragment_ViewBinding(PrayerScheduleFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout has no view with that id, so the
    // fragment must check these fields before use; the quoted name only labels error messages,
    // such as for a type mismatch.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mRecycler = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.txtDate = Utils.findOptionalViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtDay = Utils.findOptionalViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.txtMonth = Utils.findOptionalViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    target.txtEventLabel = Utils.findOptionalViewAsType(source, R.id.txtEventLabel, "field 'txtEventLabel'", TextView.class);
    target.txtEventTime = Utils.findOptionalViewAsType(source, R.id.txtEventTime, "field 'txtEventTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PrayerScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above
    // instead of nulling fields again.
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.txtDate = null;
    target.txtDay = null;
    target.txtMonth = null;
    target.txtEventLabel = null;
    target.txtEventTime = null;
  }
}
