/*
 * Binds four buttons of a LoginActivity: sign up, login, login with email and back. Each button
 * gets a debouncing listener that calls the matching activity method. No fields on the activity
 * are set. Each button view is kept in its own field so that unbind can detach its listener and
 * drop the reference.
 */
package com.lorlano.thailandhalalexperience.features.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131361876;

  private View view2131361862;

  private View view2131361863;

  private View view2131361845;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Delegates to the two-argument constructor, using the window's decor view as the root for all
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout without any one of these four ids throws during
    // binding, and none of the later buttons get wired.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'startSignUp'");
    view2131361876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLoginClicked'");
    view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginWithEmail, "method 'onLoginEmailClicked'");
    view2131361863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginEmailClicked();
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
    // The binding can be cleared only once. After target is nulled, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed before the references are dropped, so a view that outlives the
    // binding no longer calls into the activity.
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
    view2131361862.setOnClickListener(null);
    view2131361862 = null;
    view2131361863.setOnClickListener(null);
    view2131361863 = null;
    view2131361845.setOnClickListener(null);
    view2131361845 = null;
  }
}
