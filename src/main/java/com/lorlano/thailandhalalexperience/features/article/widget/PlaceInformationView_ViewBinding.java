/*
 * Links PlaceInformationView's child views to its fields, hooks the website text to
 * onWebsiteClick, and undoes both in unbind. The single-argument constructor uses the view itself
 * as the search root. Every field except txtWebsite is looked up as optional, so a missing id
 * leaves that field null. txtWebsite is required because a click method depends on it, so a
 * missing view, or one that is not a TextView, throws.
 */
package com.lorlano.thailandhalalexperience.features.article.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;

public final class PlaceInformationView_ViewBinding implements Unbinder {
  private PlaceInformationView target;

  /**
   * Keeps the clickable view so that unbind can still detach its listener after the target
   * reference has been cleared.
   */
  private View view2131362172;

  public PlaceInformationView_ViewBinding(PlaceInformationView target) {
    this(target, target);
  }

  public PlaceInformationView_ViewBinding(final PlaceInformationView target, View source) {
    this.target = target;

    View view;
    target.txtAddress = Utils.findOptionalViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtWebsite, "method 'onWebsiteClick'");
    target.txtWebsite = Utils.castView(view, R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    view2131362172 = view;
    // A DebouncingOnClickListener ignores extra clicks that arrive before the previous one has
    // been handled, so onWebsiteClick does not fire repeatedly on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWebsiteClick();
      }
    });
    target.txtPhone = Utils.findOptionalViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtCategory = Utils.findOptionalViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtOperationTime = Utils.findOptionalViewAsType(source, R.id.txtOperationTime, "field 'txtOperationTime'", TextView.class);
    target.txtEmail = Utils.findOptionalViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.mRecycler = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecycler'", RecyclerView.class);
    target.mRecyclerComment = Utils.findOptionalViewAsType(source, R.id.comments, "field 'mRecyclerComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlaceInformationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
    target.txtWebsite = null;
    target.txtPhone = null;
    target.txtCategory = null;
    target.txtOperationTime = null;
    target.txtEmail = null;
    target.mRecycler = null;
    target.mRecyclerComment = null;

    // The listener is removed as well as the reference, so the view no longer calls into a target
    // that has been unbound.
    view2131362172.setOnClickListener(null);
    view2131362172 = null;
  }
}
