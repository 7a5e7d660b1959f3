package com.lorlano.thailandhalalexperience.features.article;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smarteist.autoimageslider.SliderView;
import com.lorlano.thailandhalalexperience.R;
import com.lorlano.thailandhalalexperience.features.article.widget.PlaceInformationView;
import com.lorlano.thailandhalalexperience.features.common.ErrorView;

public final class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * Each clickable view is kept in its own field only so that unbind() can remove the listener
   * later. The activity's own fields are nulled by then, and btnBack, btnGoogleMap, iconCamera,
   * btnShare and btnSubmitComment have no activity field at all.
   */
  private View btnFavoriteView;

  private View btnBackView;

  private View btnGoogleMapView;

  private View iconCameraView;

  private View btnShareView;

  private View btnSubmitCommentView;

  /**
   * Views are looked up under the window's decor view, so the activity's layout must already be
   * set. Otherwise optional fields stay null and the first required lookup, btnFavorite, throws.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Target is final so the anonymous click listeners below can capture it. As a result each
   * listener holds a strong reference to the activity until unbind() detaches it.
   */
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is absent from this layout. A
    // wrong view type still fails the cast, and the quoted text names the field in that error.
    target.mErrorView = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'mErrorView'", ErrorView.class);
    target.mProgress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.txtTitle = Utils.findOptionalViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.findOptionalViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    target.txtGalleryCount = Utils.findOptionalViewAsType(source, R.id.txtGalleryCount, "field 'txtGalleryCount'", TextView.class);
    target.txtFavoriteCount = Utils.findOptionalViewAsType(source, R.id.txtFavoriteCount, "field 'txtFavoriteCount'", TextView.class);
    target.txtCommentCount = Utils.findOptionalViewAsType(source, R.id.txtCommentCount, "field 'txtCommentCount'", TextView.class);
    target.imgShaEnabled = Utils.findOptionalViewAsType(source, R.id.imgShaEnabled, "field 'imgShaEnabled'", ImageView.class);
    target.imageSlider = Utils.findOptionalViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderView.class);
    // Plain findViewById with no type check: mContentView may end up null and is not cast to any
    // specific view subclass.
    target.mContentView = source.findViewById(R.id.content_view);
    target.mPlaceInfo = Utils.findOptionalViewAsType(source, R.id.place_info, "field 'mPlaceInfo'", PlaceInformationView.class);
    // btnFavorite is required because a click handler depends on it: a missing id throws
    // IllegalStateException naming onFavoriteClicked. The same view is then cast for the field and
    // also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.btnFavorite, "method 'onFavoriteClicked'");
    target.btnFavorite = Utils.castView(view, R.id.btnFavorite, "field 'btnFavorite'", ImageButton.class);
    btnFavoriteView = view;
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the next main-thread pass, so a fast double tap calls onFavoriteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavoriteClicked();
      }
    });
    // These two comment-box views are optional, unlike the submit button below, so a layout
    // without them still binds as long as btnSubmitComment exists.
    target.commentContainer = Utils.findOptionalViewAsType(source, R.id.commentContainer, "field 'commentContainer'", ConstraintLayout.class);
    target.txtCommentBox = Utils.findOptionalViewAsType(source, R.id.commentBox, "field 'txtCommentBox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoogleMap, "method 'onGoogleMapClicked'");
    btnGoogleMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoogleMapClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iconCamera, "method 'onGalleryClicked'");
    iconCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGalleryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onSharedClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSharedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitComment, "method 'onSendCommentClicked'");
    btnSubmitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendCommentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // target is cleared before any other work, so a second unbind() hits this check and throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorView = null;
    target.mProgress = null;
    target.txtTitle = null;
    target.txtDetail = null;
    target.txtGalleryCount = null;
    target.txtFavoriteCount = null;
    target.txtCommentCount = null;
    target.imgShaEnabled = null;
    target.imageSlider = null;
    target.mContentView = null;
    target.mPlaceInfo = null;
    target.btnFavorite = null;
    target.commentContainer = null;
    target.txtCommentBox = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    // Without this, views that outlive the activity would keep it reachable and could still
    // trigger handlers on it.
    btnFavoriteView.setOnClickListener(null);
    btnFavoriteView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnGoogleMapView.setOnClickListener(null);
    btnGoogleMapView = null;
    iconCameraView.setOnClickListener(null);
    iconCameraView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnSubmitCommentView.setOnClickListener(null);
    btnSubmitCommentView = null;
  }
}
