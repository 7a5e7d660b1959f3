/*
 * Wires the reload button inside an ErrorView so that a click calls the view's
 * onReloadButtonClick, and removes that wiring on unbind. The one-argument constructor searches
 * the view itself for the button, and unbind may run only once.
 */
package com.lorlano.thailandhalalexperience.features.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;

public final class ErrorView_ViewBinding implements Unbinder {
  private ErrorView target;

  private View reloadButtonView;

  public ErrorView_ViewBinding(ErrorView target) {
    this(target, target);
  }

  public ErrorView_ViewBinding(final ErrorView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_reload, "method 'onReloadButtonClick'");
    reloadButtonView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
  }
}
