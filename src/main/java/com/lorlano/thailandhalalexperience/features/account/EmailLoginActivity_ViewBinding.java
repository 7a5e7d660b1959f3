/*
 * Links an EmailLoginActivity to its layout. The error view, the progress bar and the email and
 * password inputs are stored in the activity's fields. Four required buttons get debounced
 * listeners that forward to the login, back, forgot-password and sign-up handlers. References to
 * those buttons are kept so that unbind can detach the listeners and null everything exactly once.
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

public final class EmailLoginActivity_ViewBinding implements Unbinder {
  private EmailLoginActivity target;

  private View btnLoginView;

  private View btnBackView;

  private View btnForgotPasswordView;

  private View btnSignUpView;

  public EmailLoginActivity_ViewBinding(EmailLoginActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EmailLoginActivity_ViewBinding(final EmailLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // The email and password inputs are optional and stay null if the layout lacks them.
    target.mEmail = Utils.findOptionalViewAsType(source, R.id.txtEmail, "field 'mEmail'", EditText.class);
    target.mPassword = Utils.findOptionalViewAsType(source, R.id.txtPassword, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLoginClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'onForgotPasswordClicked'");
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    // The sign-up button routes to startSignUp rather than an on...Clicked method, and the
    // missing-view message names that method.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'startSignUp'");
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    EmailLoginActivity target = this.target;
    // target is nulled right after this check, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mEmail = null;
    target.mPassword = null;

    // Removing each listener frees the activity it captures, even if a button outlives it.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
  }
}
