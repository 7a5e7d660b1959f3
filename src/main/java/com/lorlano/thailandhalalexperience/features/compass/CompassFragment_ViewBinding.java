/*
 * Looks up the compass screen's error view, progress bar, toolbar, dial image and qibla arrow
 * image under a given root view, stores them in the fragment's fields, and hooks the map button to
 * showGoogleMap. The five field lookups are optional, so a layout lacking one leaves that field
 * null. The button is required, and its absence throws during construction. unbind reverses both
 * steps and may be called only once.
 */
package com.lorlano.thailandhalalexperience.features.compass;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class CompassFragment_ViewBinding implements Unbinder {
  private CompassFragment target;

  private View googleMapButtonView;

  public CompassFragment_ViewBinding(final CompassFragment target, View source) {
    this.target = target;

    View view;
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imageDial = Utils.findOptionalViewAsType(source, R.id.main_image_dial, "field 'imageDial'", ImageView.class);
    target.arrowViewQiblat = Utils.findOptionalViewAsType(source, R.id.main_image_qiblat, "field 'arrowViewQiblat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnGoogleMap, "method 'showGoogleMap'");
    googleMapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoogleMap();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the lines below can still
    // clear its view fields.
    CompassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.mToolbar = null;
    target.imageDial = null;
    target.arrowViewQiblat = null;

    googleMapButtonView.setOnClickListener(null);
    googleMapButtonView = null;
  }
}
