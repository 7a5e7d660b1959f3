/*
 * Ties a ChangePasswordActivity to its layout by storing five optional views in the activity's
 * fields and routing clicks on the required save button to onSaveClicked. unbind reverses both
 * steps and may run once.
 */
package com.lorlano.thailandhalalexperience.features.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btnSaveView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches under the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Either password field stays null when the layout lacks its id, so code reading them needs a
    // null check.
    target.mPassword = Utils.findOptionalViewAsType(source, R.id.txtPassword, "field 'mPassword'", EditText.class);
    target.mConfirmPassword = Utils.findOptionalViewAsType(source, R.id.txtConfirmPassword, "field 'mConfirmPassword'", EditText.class);
    // A missing btnSave makes binding throw, since the click handler has no view to attach to.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSaveClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mToolbar = null;
    target.mPassword = null;
    target.mConfirmPassword = null;

    // Removing the listener drops its captured reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
