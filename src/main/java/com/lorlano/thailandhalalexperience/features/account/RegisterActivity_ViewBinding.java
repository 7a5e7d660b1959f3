/*
 * Connects a RegisterActivity to its layout. The constructor stores six views on the activity
 * (error view, progress bar, and the email, name, password and confirm-password fields) and routes
 * sign-up and back clicks through debouncing listeners to the activity. unbind nulls those six
 * fields, detaches both button listeners, and can run only once.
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

public final class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131361876;

  private View view2131361845;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window by starting lookups at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The field lookups are optional, so an id missing from the layout leaves that activity field
    // null instead of failing the binding.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mEmail = Utils.findOptionalViewAsType(source, R.id.txtEmail, "field 'mEmail'", EditText.class);
    target.mName = Utils.findOptionalViewAsType(source, R.id.txtName, "field 'mName'", EditText.class);
    target.mPassword = Utils.findOptionalViewAsType(source, R.id.txtPassword, "field 'mPassword'", EditText.class);
    target.mConfirmPassword = Utils.findOptionalViewAsType(source, R.id.txtConfirmPassword, "field 'mConfirmPassword'", EditText.class);
    // The sign-up and back buttons are required. A missing id throws here, and the back button is
    // then never wired.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'onSignUpClicked'");
    view2131361876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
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
    RegisterActivity target = this.target;
    // Reading target into a local before nulling the field lets the method still clear the
    // activity's views after the binding has been marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mEmail = null;
    target.mName = null;
    target.mPassword = null;
    target.mConfirmPassword = null;

    view2131361876.setOnClickListener(null);
    view2131361876 = null;
    view2131361845.setOnClickListener(null);
    view2131361845 = null;
  }
}
