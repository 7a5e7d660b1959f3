/*
 * Finds the map compass screen's error view, toolbar, dial image and qibla arrow image, and
 * assigns them to the activity's fields. Unlike the fragment binding, it wires no click handlers.
 * All four lookups are optional, so a missing id leaves that field null instead of throwing.
 */
package com.lorlano.thailandhalalexperience.features.compass;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

/**
 * Provides view binding for {@link GoogleMapCompassActivity}.
 */
public final class GoogleMapCompassActivity_ViewBinding implements Unbinder {
  private GoogleMapCompassActivity target;

  public GoogleMapCompassActivity_ViewBinding(GoogleMapCompassActivity target) {
    // The search starts from the window's decor view, which holds the whole activity layout
    // including its content. The activity must therefore have set its content view first, or every
    // field comes back null.
    this(target, target.getWindow().getDecorView());
  }

  public GoogleMapCompassActivity_ViewBinding(GoogleMapCompassActivity target, View source) {
    this.target = target;

    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imageDial = Utils.findOptionalViewAsType(source, R.id.main_image_dial, "field 'imageDial'", ImageView.class);
    target.arrowViewQiblat = Utils.findOptionalViewAsType(source, R.id.main_image_qiblat, "field 'arrowViewQiblat'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoogleMapCompassActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mToolbar = null;
    target.imageDial = null;
    target.arrowViewQiblat = null;
  }
}
