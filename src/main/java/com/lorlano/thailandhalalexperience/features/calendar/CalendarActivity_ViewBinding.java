/*
 * Binds five views of the calendar screen from the window's decor view into the activity's fields
 * and clears them on unbind: the error view, the progress bar, the toolbar, the calendar view and
 * the list. Every lookup is optional, so each field is null when its id is missing from the
 * layout.
 */
package com.lorlano.thailandhalalexperience.features.calendar;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class. A view found under the id but of a different type
    // throws instead of being assigned.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCalendarView = Utils.findOptionalViewAsType(source, R.id.calendarView, "field 'mCalendarView'", MaterialCalendarView.class);
    target.mRecycler = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    // Guards against a second unbind; target was set to null on the first call, so clearing again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mToolbar = null;
    target.mCalendarView = null;
    target.mRecycler = null;
  }
}
