/*
 * Connects the home screen layout to a HomeFragment. It stores the error view, three recycler
 * lists and the search view in the fragment's fields, and routes clicks on ten views to fragment
 * methods. One local variable is reused for each required lookup, and each found view is saved in
 * its own field so unbind can detach its listener later. Field lookups are optional and leave null
 * when absent. Every clickable view is required, so a layout missing one throws during
 * construction. unbind clears the fields first, then the listeners, and throws if run twice.
 */
package com.lorlano.thailandhalalexperience.features.dashboard;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners, and each is found by
   * id in the constructor.
   */
  private View mosqueButtonView;

  private View restaurantButtonView;

  private View hotelButtonView;

  private View shoppingButtonView;

  private View travelButtonView;

  private View moreButtonView;

  private View settingButtonView;

  private View accountButtonView;

  private View restaurantMoreView;

  private View travelMoreView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // These are optional lookups, so a missing id leaves the field null, and code using these
    // fields has to expect null.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mRecyclerTravel = Utils.findOptionalViewAsType(source, R.id.listTravel, "field 'mRecyclerTravel'", RecyclerView.class);
    target.mRecyclerRestaurant = Utils.findOptionalViewAsType(source, R.id.listRestaurant, "field 'mRecyclerRestaurant'", RecyclerView.class);
    target.mRecyclerVideo = Utils.findOptionalViewAsType(source, R.id.listVideos, "field 'mRecyclerVideo'", RecyclerView.class);
    target.searchView = Utils.findOptionalViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // This is a required lookup. If btnMosque is absent, findRequiredView throws and construction
    // stops, leaving the five fields above already assigned.
    view = Utils.findRequiredView(source, R.id.btnMosque, "method 'showMosqueList'");
    mosqueButtonView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap calls showMosqueList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMosqueList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRestaurant, "method 'showRestaurantList'");
    restaurantButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRestaurantList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHotel, "method 'showHotelList'");
    hotelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHotelList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShopping, "method 'showShoppingList'");
    shoppingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShoppingList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTravel, "method 'showTravelList'");
    travelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTravelList();
      }
    });
    // btnMore, btnSetting and btnAccount follow the same pattern. Each has its own saved reference
    // so unbind can clear it independently.
    view = Utils.findRequiredView(source, R.id.btnMore, "method 'showFullMenu'");
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFullMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "method 'showSettingMenu'");
    settingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSettingMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccount, "method 'showAccountMenu'");
    accountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAccountMenu();
      }
    });
    // The two views bound here carry txt ids yet get click listeners just like the buttons, since
    // any View accepts one.
    view = Utils.findRequiredView(source, R.id.txtRestaurantMore, "method 'viewMoreRestaurant'");
    restaurantMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreRestaurant();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTravelMore, "method 'viewMoreTravel'");
    travelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreTravel();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the lines below can still
    // reach its fields.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mRecyclerTravel = null;
    target.mRecyclerRestaurant = null;
    target.mRecyclerVideo = null;
    target.searchView = null;

    // Removing each listener drops the anonymous class that holds the fragment, so a view
    // outliving the fragment does not keep it reachable.
    mosqueButtonView.setOnClickListener(null);
    mosqueButtonView = null;
    restaurantButtonView.setOnClickListener(null);
    restaurantButtonView = null;
    hotelButtonView.setOnClickListener(null);
    hotelButtonView = null;
    shoppingButtonView.setOnClickListener(null);
    shoppingButtonView = null;
    travelButtonView.setOnClickListener(null);
    travelButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
    settingButtonView.setOnClickListener(null);
    settingButtonView = null;
    accountButtonView.setOnClickListener(null);
    accountButtonView = null;
    restaurantMoreView.setOnClickListener(null);
    restaurantMoreView = null;
    travelMoreView.setOnClickListener(null);
    travelMoreView = null;
  }
}
