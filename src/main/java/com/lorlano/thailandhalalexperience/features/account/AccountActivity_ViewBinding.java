/*
 * Connects an AccountActivity to its layout. The constructor looks up five views by id and stores
 * them in the activity's fields. It then attaches click listeners to six required buttons, and
 * each listener forwards to one of the activity's handler methods. The button views are kept in
 * this object's fields so that unbind can detach their listeners later. Binding needs the layout
 * to be in place, and unbind nulls every field it set and may run only once.
 */
package com.lorlano.thailandhalalexperience.features.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View btnEditProfileView;

  private View btnCalendarView;

  private View btnOfflineBookView;

  private View btnEmergencyView;

  private View btnFavoriteView;

  private View btnSettingView;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every lookup misses and the required ones throw.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout has no view with that id, so code
    // reading these five fields needs a null check.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.imgProfile = Utils.findOptionalViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.txtProfileName = Utils.findOptionalViewAsType(source, R.id.txtProfileName, "field 'txtProfileName'", TextView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Required lookup: a layout without btnEditProfile makes binding throw with
    // onEditProfileClicked named in the message, and the same holds for each button below.
    view = Utils.findRequiredView(source, R.id.btnEditProfile, "method 'onEditProfileClicked'");
    btnEditProfileView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onEditProfileClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCalendar, "method 'onCalendarClicked'");
    btnCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOfflineBook, "method 'onOfflineBookClicked'");
    btnOfflineBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineBookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEmergency, "method 'onEmergencyClicked'");
    btnEmergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmergencyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFavorite, "method 'onFavoriteClicked'");
    btnFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "method 'onSettingClicked'");
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call lands here and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.imgProfile = null;
    target.txtProfileName = null;
    target.mToolbar = null;

    // The listeners capture the activity, so detaching them lets it be collected even if these
    // views outlive it.
    btnEditProfileView.setOnClickListener(null);
    btnEditProfileView = null;
    btnCalendarView.setOnClickListener(null);
    btnCalendarView = null;
    btnOfflineBookView.setOnClickListener(null);
    btnOfflineBookView = null;
    btnEmergencyView.setOnClickListener(null);
    btnEmergencyView = null;
    btnFavoriteView.setOnClickListener(null);
    btnFavoriteView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
  }
}
