/*
 * Wires SettingActivity's list, toolbar and log-out button to widgets under a root view, and
 * routes button clicks to the activity's onLogOutClicked. Unlike the list and toolbar, the button
 * is required, so construction fails if the layout lacks it. The button view is kept in its own
 * field so unbind can detach the click listener as well as clearing the activity's fields.
 */
package com.lorlano.thailandhalalexperience.features.setting;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;

public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View btnLogOutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findOptionalViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnLogOut, "method 'onLogOutClicked'");
    target.mLogOut = Utils.castView(view, R.id.btnLogOut, "field 'mLogOut'", Button.class);
    btnLogOutView = view;
    // The debouncing listener drops clicks that come too soon after one is handled, so rapid taps
    // do not repeat the log-out call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogOutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mToolbar = null;
    target.mLogOut = null;

    // Detaching stops the button from holding the listener, which holds the activity.
    btnLogOutView.setOnClickListener(null);
    btnLogOutView = null;
  }
}
