/*
 * Shows one article's detail screen. It reads the article id from its start intent, attaches the
 * presenter, sets up the image slider, map fragment and place panel, and shows the favorite and
 * comment controls only to logged-in users. Nothing loads until the map is ready: onMapReady
 * stores the map and calls fetchData, and the presenter then answers through showProgress,
 * showError or showDetail. showDetail keeps the article and its translation in fields that the
 * click handlers read. Bookmark and comment results trigger a full refetch, so the counts and
 * favorite color come back from the server.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.model.ArticleTranslation
import com.lorlano.thailandhalalexperience.data.model.MediaItem
import com.lorlano.thailandhalalexperience.features.article.widget.PlaceInformationView
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView

import javax.inject.Inject

import timber.log.Timber

class ArticleDetailActivity : BaseActivity(), ArticleDetailMvpView, ErrorView.ErrorListener,
  OnMapReadyCallback, PlaceInformationView.PlaceInformationListener, SliderAdapter.ClickListener {

  companion object {
    const val EXTRA_ARTICLE_ID = "EXTRA_ARTICLE_ID"
    /**
     * Puts the id under EXTRA_ARTICLE_ID; onCreate throws if that extra is absent, so every launch
     * must go through here or set the same key.
     */
    fun getStartIntent(context: Context, articleId: String): Intent {
      val intent = Intent(context, ArticleDetailActivity::class.java)
      intent.putExtra(EXTRA_ARTICLE_ID, articleId)
      return intent
    }
  }

  @Inject
  lateinit var mDetailPresenter: ArticleDetailPresenter

  @BindView(R.id.progress)
  @JvmField var mProgress: ProgressBar? = null
  @BindView(R.id.error_view)
  @JvmField var mErrorView: ErrorView? = null
  @BindView(R.id.content_view)
  @JvmField var mContentView: View? = null
  @BindView(R.id.imageSlider)
  @JvmField var imageSlider: SliderView? = null
  @BindView(R.id.txt_gallery_count)
  @JvmField var txtGalleryCount: TextView? = null
  @BindView(R.id.txt_title)
  @JvmField var txtTitle: TextView? = null
  @BindView(R.id.txt_detail)
  @JvmField var txtDetail: TextView? = null
  @BindView(R.id.img_sha_enabled)
  @JvmField var imgShaEnabled: ImageView? = null

  @BindView(R.id.txt_favorite_count)
  @JvmField var txtFavoriteCount: TextView? = null
  @BindView(R.id.txt_comment_count)
  @JvmField var txtCommentCount: TextView? = null
  @BindView(R.id.txt_comment_box)
  @JvmField var txtCommentBox: EditText? = null
  @BindView(R.id.btn_favorite)
  @JvmField var btnFavorite: ImageButton? = null
  @BindView(R.id.comment_container)
  @JvmField var commentContainer: ConstraintLayout? = null

  @BindView(R.id.place_info)
  @JvmField var mPlaceInfo: PlaceInformationView? = null

  private var mSliderAdapter: SliderAdapter? = null
  /**
   * Set once in onCreate from the intent and non-null afterwards; fetching, sharing, bookmarking
   * and commenting all key off it.
   */
  private var mArticleId: String? = null
  private var mGoogleMap: GoogleMap? = null

  /**
   * Both stay null until the first showDetail and are replaced on every refetch, so handlers
   * always see the latest loaded article.
   */
  private var mArticle: Article? = null
  private var mTranslation: ArticleTranslation? = null

  @OnClick(R.id.btn_back)
  fun onBackClicked() = finish()

  @OnClick(R.id.browse_map_container)
  fun onGoogleMapClicked() {
    // Tapping the map before an article has loaded does nothing.
    val article = mArticle ?: return
    val title = mTranslation?.locationTitle
    startActivity(
      ArticleMapActivity.getStartIntent(
        this,
        title!!,
        article.latitude,
        article.longitude
      )
    )
  }

  @OnClick(R.id.browse_gallery_container)
  fun onGalleryClicked() {
    // Each gallery entry is cast to a string map; a missing "url" or "type" becomes an empty
    // string, and the flag is true for any casing of "restaurant", e.g. "Restaurant".
    val article = mArticle ?: return
    startActivity(
      ArticleGalleryActivity.getStartIntent(
        this,
        article.galleries.map { (it as Map<String, String>)["url"] ?: "" },
        article.category!!.toLowerCase() == "restaurant",
        article.galleries.map {
          MediaItem(
            url = (it as Map<String, String>)["url"] ?: "",
            type = it["type"] ?: ""
          )
        }.toTypedArray()
      )
    )
  }

  /**
   * The shared link is built from the article id, while the subject uses the loaded article's
   * title (none before the article has loaded).
   */
  @OnClick(R.id.btn_share)
  fun onSharedClicked() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

    val shareBody = "https://travel-guide.example/articles/$mArticleId"
    intent.putExtra(Intent.EXTRA_SUBJECT, mArticle?.title)
    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
    startActivity(Intent.createChooser(intent, "Share link!"))
  }

  @OnClick(R.id.btn_favorite)
  fun onFavoriteClicked() {
    // Works as a toggle on the last loaded state; before any article has loaded, isFavorite is not
    // true, so the tap adds a bookmark.
    if (mArticle?.isFavorite == true) {
      mArticleId?.let { mDetailPresenter.removeFromBookmark(it) }
    } else {
      mArticleId?.let { mDetailPresenter.addToBookmark(it) }
    }
  }

  @OnClick(R.id.btn_send_comment)
  fun onSendCommentClicked() {
    // Text of only spaces still counts as non-empty and is sent.
    if (txtCommentBox?.text?.isNotEmpty()!!)
      txtCommentBox?.text?.toString()?.let {
        mDetailPresenter.sendComment(mArticleId!!, it)
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activityComponent().inject(this)
    mDetailPresenter.attachView(this)

    // Failing here keeps later `mArticleId!!` and `as String` uses from hitting null.
    mArticleId = intent.getStringExtra(EXTRA_ARTICLE_ID)
      ?: throw IllegalArgumentException("Detail Activity requires a article id@")

    mErrorView?.setErrorListener(this)

    mSliderAdapter = SliderAdapter(this)

    imageSlider?.setSliderAdapter(mSliderAdapter!!)
    imageSlider?.setIndicatorAnimation(IndicatorAnimationType.WORM)
    imageSlider?.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
    imageSlider?.setAutoCycleDirection(2)
    imageSlider?.setIndicatorSelectedColor(Color.WHITE)
    imageSlider?.setIndicatorUnselectedColor(Color.GRAY)
    imageSlider?.setScrollTimeInSec(3)
    // The listener is what routes slider image taps to onImageClicked.
    mSliderAdapter?.listener = this

    // Hidden until showDetail sees hasSHACert; a later refetch never hides it again.
    imgShaEnabled?.visibility = View.GONE

    val mapFragment = SupportMapFragment.newInstance()

    supportFragmentManager
      .beginTransaction()
      .replace(R.id.fragment_map_container, mapFragment)
      .commit()
    // The first data load waits on this callback, because onMapReady is what calls fetchData.
    mapFragment.getMapAsync(this)

    mPlaceInfo?.setPlaceInformationListener(this)

    // Hidden by default and revealed below only for logged-in users; gray marks the not-favorite
    // state that showDetail may switch to orange.
    btnFavorite?.visibility = View.GONE
    btnFavorite?.setColorFilter(resources.getColor(android.R.color.darker_gray))

    commentContainer?.visibility = View.GONE

    preferences()?.run {
      if (isAlreadyLogin) {
        btnFavorite?.visibility = View.VISIBLE
        commentContainer?.visibility = View.VISIBLE
      }
    }
  }

  override fun getLayout() = R.layout.activity_article_detail

  /**
   * Hiding progress does not reveal the content; only showDetail makes it visible, so content
   * stays hidden while a load runs.
   */
  override fun showProgress(show: Boolean) {
    if (show) {
      mContentView?.visibility = View.GONE
    }
    mErrorView?.visibility = View.GONE
    mProgress?.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showError(error: Throwable?) {
    mErrorView?.visibility = View.VISIBLE
    mContentView?.visibility = View.GONE
    Timber.e(error, "There was a problem retrieving the article...")
  }

  override fun showDetail(article: Article?) {
    mArticle = article!!
    // The translation uses the stored current language and feeds the title, the detail text and
    // the place panel.
    mTranslation = ArticleTranslation(article, preferences()?.currentLanguage!!)
    txtGalleryCount?.text = article.galleries.size.toString()
    // The slider gets only the "url" value of each gallery entry, in gallery order.
    mSliderAdapter?.renewItems(article.galleries.map { (it as Map<String, String>)["url"] } as MutableList<String>)
    txtTitle?.text = mTranslation!!.locationTitle
    txtDetail?.text = mTranslation!!.detail
    mContentView?.visibility = View.VISIBLE

    txtFavoriteCount?.text = article.favoriteCount.toString()
    txtCommentCount?.text = article.comments.size.toString()

    if (mArticle!!.hasSHACert) {
      imgShaEnabled?.visibility = View.VISIBLE
    }

    if (article.isFavorite) {
      btnFavorite?.setColorFilter(resources.getColor(android.R.color.holo_orange_light))
    } else {
      btnFavorite?.setColorFilter(resources.getColor(android.R.color.darker_gray))
    }

    // Skipped while the map is not yet stored; otherwise the camera centers on the article at zoom
    // level 8.
    mGoogleMap?.moveCamera(
      CameraUpdateFactory.newLatLngZoom(
        LatLng(article.latitude, article.longitude), 8f
      )
    )
    mPlaceInfo?.translation = mTranslation!!
    mPlaceInfo?.article = article
  }

  override fun onDestroy() {
    super.onDestroy()
    mDetailPresenter.detachView()
  }

  /**
   * The error view's retry repeats the same login-dependent fetch.
   */
  override fun onReloadData() = fetchData()

  override fun onMapReady(googleMap: GoogleMap?) {
    mGoogleMap = googleMap
    fetchData()
  }

  override fun onWebsiteClick(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse(url)
    }
    startActivity(intent)
  }

  // Logged-in users load the detail through the authenticated call
  private fun fetchData() {
    // The id is non-null here because onCreate throws without it.
    if (preferences()?.isAlreadyLogin == true) {
      mDetailPresenter.getDetailAuth(mArticleId as String)
    } else {
      mDetailPresenter.getDetail(mArticleId as String)
    }

  }

  override fun onEmailClick() {
    // Ignored until an article has loaded, and for an empty address or one without '@'.
    if (mArticle == null || mArticle!!.email.isEmpty() || !mArticle!!.email.contains('@')) return

    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${mArticle!!.email}"))
    startActivity(intent)
  }

  override fun onCallClicked() {
    if (mArticle == null || mArticle!!.phone.isEmpty()) return
    val intent = Intent(Intent.ACTION_DIAL).apply {
      data = Uri.parse("tel:${mArticle!!.phone}")
    }

    // Started only when some installed app can handle the dial intent; otherwise the tap does
    // nothing.
    if (intent.resolveActivity(packageManager) != null) {
      startActivity(intent)
    }
  }

  override fun onBookmarkResult(favorite: Boolean) {
    // The favorite flag is not used; the refetch reloads isFavorite, the counts and the button
    // color instead.
    fetchData()
  }

  override fun onCommentDone() {
    fetchData()
  }

  override fun onImageClicked(url: String) {
    // The tapped url is not used; this opens the same full gallery as onGalleryClicked.
    val article = mArticle ?: return
    startActivity(
      ArticleGalleryActivity.getStartIntent(
        this,
        article.galleries.map { (it as Map<String, String>)["url"] ?: "" },
        article.category!!.toLowerCase() == "restaurant",
        article.galleries.map {
          MediaItem(
            url = (it as Map<String, String>)["url"] ?: "",
            type = it["type"] ?: ""
          )
        }.toTypedArray()
      )
    )
  }


}
