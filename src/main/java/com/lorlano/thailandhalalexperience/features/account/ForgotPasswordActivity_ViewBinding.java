/*
 * Connects a ForgotPasswordActivity to its layout. The constructor stores the error view, progress
 * bar and email field on the activity and sends reset-password and back clicks to its handlers
 * through debouncing listeners. The two button views are kept so that unbind can detach their
 * listeners.
 */
package com.lorlano.thailandhalalexperience.features.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view2131361870;

  private View view2131361845;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no explicit root, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // These optional lookups leave a field null when its id is not in the layout, so the activity
    // must cope with missing fields.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mEmail = Utils.findOptionalViewAsType(source, R.id.txtEmail, "field 'mEmail'", EditText.class);
    // The buttons use required lookups, which throw when the id is absent, because a listener has
    // to be attached.
    view = Utils.findRequiredView(source, R.id.btnResetPassword, "method 'onResetPasswordClicked'");
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClicked'");
    view2131361845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mEmail = null;

    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131361845.setOnClickListener(null);
    view2131361845 = null;
  }
}
