/*
 * Shows an HTML page in a WebView, chosen by a path passed in the start Intent, with
 * pull-to-refresh and an error view that offers a retry. onCreate injects and attaches the
 * presenter, reads the path and asks the presenter for the content. The presenter then calls back
 * showProgress, showHtml or showError. The swipe gesture and the error view's retry both request
 * the same path again.
 */
package com.lorlano.thailandhalalexperience.features.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.widget.SwipeRefreshLayout
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.support.v7.widget.Toolbar
import butterknife.BindView
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.util.localized
import javax.inject.Inject
import timber.log.Timber

class InformationActivity : BaseActivity(), InformationMvpView, ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val EXTRA_INFO_PATH = "EXTRA_INFO_PATH"

        fun getStartIntent(context: Context, path: String): Intent {
            val intent = Intent(context, InformationActivity::class.java)
            intent.putExtra(EXTRA_INFO_PATH, path)
            return intent
        }
    }

    @Inject
    lateinit var mPresenter : InformationPresenter

    @JvmField
    @BindView(R.id.webView)
    var mWebView : WebView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar : Toolbar? = null

    @JvmField
    @BindView(R.id.progress)
    var mProgress : ProgressBar? = null

    @JvmField
    @BindView(R.id.txtTitle)
    var mTitle : TextView? = null

    @JvmField
    @BindView(R.id.errorView)
    var mErrorView : ErrorView? = null

    @JvmField
    @BindView(R.id.refresh_layout)
    var mSwipeRefreshLayout : SwipeRefreshLayout? = null

    private var mContent : String = ""
    private var mPath : String = "about"

    override fun getLayout(): Int {
        return R.layout.activity_information
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before attachView, since mPresenter is lateinit and would throw if
        // read earlier.
        activityComponent().inject(this)
        mPresenter.attachView(this)

        mSwipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.primary);
        mSwipeRefreshLayout?.setColorSchemeResources(R.color.primary_text);
        mSwipeRefreshLayout?.setOnRefreshListener(this)

        // A start Intent without the path extra makes onCreate throw; getStartIntent always puts
        // one.
        if (intent.getStringExtra(EXTRA_INFO_PATH) == null) {
            throw IllegalArgumentException("Detail Activity requires a path@")
        }
        mPath = intent.getStringExtra(EXTRA_INFO_PATH)
        mSwipeRefreshLayout?.isRefreshing = false

        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        mErrorView?.setErrorListener(this)
        mPresenter.getContent(mPath)
        // Only the "privacy" path sets a title here; any other path leaves the title view as the
        // layout defines it.
        if (mPath.equals("privacy")) { mTitle?.text = R.string.Privacy.localized(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * true starts the refresh spinner and hides any earlier error; false stops the spinner and
     * hides the separate progress bar.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mSwipeRefreshLayout?.isRefreshing = true
            mErrorView?.visibility = View.GONE
        } else {
            mSwipeRefreshLayout?.isRefreshing = false
            mProgress?.visibility = View.GONE
        }
    }

    override fun showError(error: Throwable) {
        mSwipeRefreshLayout?.visibility = View.GONE
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error, "There was an error retrieving the html");
    }

    override fun showHtml(html: String) {
        mContent = html
        // Shown again after showError hid it, so a retry brings the page back.
        mSwipeRefreshLayout?.visibility = View.VISIBLE
        // Passing Base64 with the "base64" encoding lets loadData take the markup as is, without
        // characters such as '#' or '%' being read as URL syntax; the bytes encoded are the UTF-8
        // form of the string.
        val html = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        mWebView?.loadData(html, "text/html", "base64");
    }

    override fun onReloadData() {
        mPresenter.getContent(mPath)
    }

    override fun onRefresh() {
        mPresenter.getContent(mPath)
        // The spinner is switched off after two seconds even if loading has not finished; if the
        // load ends first, showProgress(false) has already stopped it.
        Handler().postDelayed({
            mSwipeRefreshLayout!!.isRefreshing = false
        },
                2000L)
    }
}
