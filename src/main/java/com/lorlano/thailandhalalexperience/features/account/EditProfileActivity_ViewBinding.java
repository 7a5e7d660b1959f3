/*
 * Binds an EditProfileActivity to its layout. Nine views go into the activity's fields, and three
 * views get click listeners that call selectImage, changePasswordClicked and onSaveClicked. The
 * profile image is both a field and a click target, so it is looked up as required. unbind clears
 * all fields and listeners and may be called once.
 */
package com.lorlano.thailandhalalexperience.features.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View selectImageView;

  private View btnChangePasswordView;

  private View btnSaveView;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Looks up views under the window's decor view, which needs the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // imgProfile is required here, unlike in the account screen binding, because it carries the
    // selectImage listener, so a layout without it throws.
    view = Utils.findRequiredView(source, R.id.imgProfile, "method 'selectImage'");
    // castView checks that the found view is a CircleImageView and throws if it is another type,
    // so the field cannot receive a wrong type.
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    selectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    // From here the text fields are optional and stay null if absent, so code reading them needs a
    // null check.
    target.txtProfileName = Utils.findOptionalViewAsType(source, R.id.txtProfileName, "field 'txtProfileName'", TextView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUserName = Utils.findOptionalViewAsType(source, R.id.txtUsername, "field 'mUserName'", EditText.class);
    target.mFirstName = Utils.findOptionalViewAsType(source, R.id.txtName, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findOptionalViewAsType(source, R.id.txtLastName, "field 'mLastName'", EditText.class);
    target.mCountry = Utils.findOptionalViewAsType(source, R.id.txtCountry, "field 'mCountry'", EditText.class);
    // Each remaining button is required, and its debounced listener ignores a repeat click that
    // arrives before the first is handled.
    view = Utils.findRequiredView(source, R.id.btnChangePassword, "method 'changePasswordClicked'");
    btnChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClicked();
      }
    });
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
    EditProfileActivity target = this.target;
    // Because target is cleared next, a repeated unbind lands on this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.imgProfile = null;
    target.txtProfileName = null;
    target.mToolbar = null;
    target.mUserName = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mCountry = null;

    // Detaching the three listeners releases their hold on the activity.
    selectImageView.setOnClickListener(null);
    selectImageView = null;
    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
