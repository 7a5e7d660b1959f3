/*
 * Shows one news article: onCreate injects and attaches the presenter, reads the article id from
 * the launching intent, and asks the presenter to load it. The presenter then drives the view
 * through showProgress, showError and showDetail. The error view's retry reaches onReloadData,
 * which fetches again with the same stored id. The presenter is attached in onCreate and detached
 * in onDestroy.
 */
package com.lorlano.thailandhalalexperience.features.news

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.Toolbar
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView

import com.squareup.picasso.Picasso
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView

import javax.inject.Inject

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

import timber.log.Timber

class NewsDetailActivity : BaseActivity(), NewsDetailMvpView, ErrorView.ErrorListener {

    @JvmField
    @BindView(R.id.news_detail_toolbar)
    var mToolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.detail_progress)
    var mProgress: ProgressBar? = null

    @JvmField
    @BindView(R.id.news_detail_error_layout)
    var mErrorView: ErrorView? = null

    @JvmField
    @BindView(R.id.news_detail_swipe_refresh_layout)
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    @JvmField
    @BindView(R.id.news_detail_title)
    var txtTitle: TextView? = null

    @JvmField
    @BindView(R.id.news_detail_content)
    var txtDetail: HtmlTextView? = null

    @JvmField
    @BindView(R.id.news_detail_thumbnail)
    var thumbnail: ImageView? = null


    @Inject
    lateinit var mDetailPresenter: NewsDetailPresenter

    private var mNewsId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before attachView, because mDetailPresenter is lateinit and reading
        // it before injection throws.
        activityComponent().inject(this)
        mDetailPresenter.attachView(this)

        // A missing extra fails at once, so the activity cannot run without an id; getStartIntent
        // is the way to supply it.
        mNewsId = intent.getStringExtra(EXTRA_NEWS_ID) ?: throw IllegalArgumentException("Detail Activity requires a pokemon name@")
        setSupportActionBar(mToolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The title is blanked so the toolbar shows only the up arrow, while showDetail puts
            // the article title in txtTitle.
            title = ""
        }

        // This registers onReloadData as the retry callback for the error layout.
        mErrorView?.setErrorListener(this)

        mDetailPresenter.getDetail(mNewsId as String)
    }

    override fun showProgress(show: Boolean) {
        // The error view is hidden both when progress starts and when it stops, so a retry clears
        // an earlier error.
        mErrorView?.visibility = View.GONE
        mProgress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(error: Throwable) {
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error, "There was a problem retrieving the news...")

    }

    override fun showDetail(item: Article) {
        txtTitle?.text = item.title

        // On API 24 and up the content is decoded once to plain text, then setHtml parses that
        // text as markup, and HtmlHttpImageGetter fetches any image sources.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            val html = Html.fromHtml(item.content, Html.FROM_HTML_MODE_COMPACT)
            txtDetail?.setHtml(html.toString(), HtmlHttpImageGetter(txtDetail))
        } else {
            // The content is decoded twice. The first pass turns escaped markup such as &lt;p&gt;
            // into tags, and the second pass renders those tags.
            val html = Html.fromHtml(Html.fromHtml(item.content).toString())
            // No image getter is passed on this path, so inline images are not fetched.
            txtDetail?.text = html
        }


        // An empty thumbnail is skipped, because Picasso rejects an empty path.
        if (item.thumbnail.isNotEmpty()) {
            Picasso.get().load(item.thumbnail).into(thumbnail)
        }
    }

    override fun onReloadData() {
        mDetailPresenter.getDetail(mNewsId as String)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This detach pairs with the attachView in onCreate.
        mDetailPresenter.detachView()
    }

    override fun getLayout(): Int = R.layout.activity_news_detail

    companion object {
        const val EXTRA_NEWS_ID = "EXTRA_NEWS_ID"
        /**
         * The id is stored under EXTRA_NEWS_ID, the key onCreate requires.
         */
        fun getStartIntent(context: Context, newsId: String): Intent {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(EXTRA_NEWS_ID, newsId)
            return intent
        }
    }
}
