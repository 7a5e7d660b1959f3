/*
 * Shows a list of articles for one category, a search query or the saved favorites, chosen by the
 * extras in the start intent. onCreate injects the presenter and adapter, attaches itself as the
 * presenter's view, sets up the views, and then makes one presenter call based on the category.
 * The presenter reports back through showProgress, showList and showError. Error retry and swipe
 * refresh both go through onReloadData, which repeats the same category dispatch. Tapping a row
 * opens ArticleDetailActivity.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.ActionBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.type.ArticleType
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.util.localized

import javax.inject.Inject

import timber.log.Timber

class ArticleListActivity : BaseActivity(), ArticleListMvpView,
    ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener,
    ArticleListAdapter.ClickListener {

    companion object {
        const val ARTICLE_TYPE = "ARTICLE_TYPE"
        const val ARTICLE_QUERY = "ARTICLE_QUERY"

        /**
         * The category string must equal an ArticleType constant name exactly, because onCreate
         * reads it with ArticleType.valueOf. The query defaults to an empty string, so callers can
         * omit it for categories other than Search.
         */
        fun getStartIntent(context: Context, category: String, query: String = ""): Intent {
            val intent = Intent(context, ArticleListActivity::class.java)
            intent.putExtra(ARTICLE_TYPE, category)
            intent.putExtra(ARTICLE_QUERY, query)
            return intent
        }
    }

    @BindView(R.id.mSwipeRefreshLayout)
    @JvmField
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    @BindView(R.id.mErrorView)
    @JvmField
    var mErrorView: ErrorView? = null
    @BindView(R.id.mProgress)
    @JvmField
    var mProgress: ProgressBar? = null

    @BindView(R.id.mRecycler)
    @JvmField
    var mRecycler: RecyclerView? = null

    @BindView(R.id.mToolbar)
    @JvmField
    var mToolbar: Toolbar? = null
    @BindView(R.id.mTitle)
    @JvmField
    var mTitle: TextView? = null

    @Inject
    lateinit var mPresenter: ArticleListPresenter
    @Inject
    lateinit var mAdapter: ArticleListAdapter

    private var mCategory: ArticleType? = null
    private var mQuery: String = ""
    private var mItems: List<Article> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because mPresenter and mAdapter are lateinit and are unset
        // until this call.
        activityComponent().inject(this)
        mPresenter.attachView(this)
        mAdapter.context = this
        mAdapter.language = (preferences()?.currentLanguage!!)
        // ArticleType.valueOf throws for any string that is not a constant name, so a bad extra
        // stops the activity here.
        mCategory = ArticleType.valueOf(intent.getStringExtra(ARTICLE_TYPE)) ?: throw IllegalArgumentException("Detail Activity requires a category")
        mQuery = intent.getStringExtra(ARTICLE_QUERY)

        mSwipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.primary)
        mSwipeRefreshLayout?.setColorSchemeResources(R.color.primary_text)
        mSwipeRefreshLayout?.setOnRefreshListener(this)
        mSwipeRefreshLayout?.setRefreshing(false)
        mRecycler?.setAdapter(mAdapter)
        mRecycler?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        setSupportActionBar(mToolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle("")
        mTitle?.setText(mCategory?.name?.localized(this))

        mErrorView?.setErrorListener(this)

        mAdapter.setClickListener(this)
        // Search passes mQuery and Favorite needs no arguments. Every other type goes through
        // getList with the saved coordinates converted from Double to Float.
        when(mCategory){
            ArticleType.Search -> mPresenter.getSearch(mQuery)
            ArticleType.Favorite -> mPresenter.getFavorites()
            // Falls back to Bangkok when no location is known
            else -> mPresenter.getList(mCategory!!, (preferences()?.currentLocation?.latitude ?: 13.7563).toFloat(), (preferences()?.currentLocation?.longitude ?: 100.5018).toFloat())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate, so the presenter stops holding this view once it is
        // destroyed.
        mPresenter.detachView()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // On a first load, when the recycler is hidden or the adapter is empty, the
            // full-screen progress bar replaces the list. When rows are already showing, only the
            // swipe spinner turns on, so the old list stays visible.
            if (mRecycler?.visibility != VISIBLE || mAdapter.itemCount <= 0) {
                mProgress?.visibility = VISIBLE
                mRecycler?.visibility = GONE
                mSwipeRefreshLayout?.visibility = GONE
            }else{
                mSwipeRefreshLayout?.isRefreshing = true
            }
            mErrorView?.visibility = GONE
        } else {
            // Hiding clears both indicators, whichever one was shown.
            mSwipeRefreshLayout?.isRefreshing = false
            mProgress?.visibility = GONE
        }
    }

    override fun showError(error: Throwable) {
        // The error view's retry calls onReloadData, which brings the list back through showList
        // on success.
        mRecycler?.visibility = GONE
        mSwipeRefreshLayout?.visibility = GONE
        mErrorView?.visibility = VISIBLE
        Timber.e(error, "There was an error retrieving the news")
    }

    override fun showList(items: List<Article>) {
        // mItems keeps a copy of the last result, but only the adapter reads the items for
        // display.
        mItems = items
        mAdapter.setItems(items)
        mAdapter.notifyDataSetChanged()
        // Making both views visible undoes the hiding done by showError or by a first-load
        // showProgress.
        mRecycler?.visibility = VISIBLE
        mSwipeRefreshLayout?.visibility = VISIBLE
    }

    override fun getLayout(): Int = R.layout.fragment_news

    override fun onReloadData() {
        if(mCategory == ArticleType.Search){
            mPresenter.getSearch(mQuery)
        } else if(mCategory == ArticleType.Favorite){
            mPresenter.getFavorites()
        } else {
            mPresenter.getList(mCategory!!, (preferences()?.currentLocation?.latitude ?: 13.7563).toFloat(), (preferences()?.currentLocation?.longitude ?: 100.5018).toFloat())
        }
    }

    override fun onRefresh() {
        onReloadData()
        // The spinner is forced off after 2000 ms even if the reload is still running.
        // showProgress(false) also clears it when the presenter finishes.
        Handler().postDelayed({ mSwipeRefreshLayout!!.isRefreshing = false }, 2000)
    }

    override fun onArticleItemClick(article: Article) {
        // Only the article id is put in the intent.
        startActivity(ArticleDetailActivity.getStartIntent(this, article.id))

    }



}
