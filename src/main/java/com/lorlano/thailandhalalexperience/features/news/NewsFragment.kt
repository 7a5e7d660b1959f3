/*
 * Lists news articles in a RecyclerView and opens NewsDetailActivity for the article the user
 * taps. Creating the view injects and attaches NewsPresenter and wires the adapter, swipe refresh
 * and error retry. It then calls getList. The presenter answers through showProgress, showList and
 * showError. Those methods swap between a full-screen spinner, the list inside the swipe layout,
 * and the error view. Swipe and retry both call getList again.
 */
package com.lorlano.thailandhalalexperience.features.news

import android.os.Bundle
import android.os.Handler
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import butterknife.BindView

import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.features.base.BaseFragment
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.features.main.MainActivity

import javax.inject.Inject

import timber.log.Timber

class NewsFragment : BaseFragment(), NewsMvpView, ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener, NewsListAdapter.ClickListener {

    @JvmField
    @BindView(R.id.news_toolbar)
    var mToolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.news_progress)
    var mProgress: ProgressBar? = null

    @JvmField
    @BindView(R.id.news_recycler_view)
    var mRecycler: RecyclerView? = null

    @JvmField
    @BindView(R.id.news_error_layout)
    var mErrorView: ErrorView? = null

    @JvmField
    @BindView(R.id.news_swipe_refresh_layout)
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    @Inject
    lateinit var mPresenter: NewsPresenter

    @Inject
    lateinit var mAdapter: NewsListAdapter

    private var mItems: List<Article> = emptyList()

    override fun getLayout(): Int = R.layout.fragment_news

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Injection must come before attachView and before any use of the lateinit mPresenter or
        // mAdapter.
        fragmentComponent().inject(this)
        mPresenter.attachView(this)

        // The adapter gets its context here, before getList can deliver items for it to bind.
        mAdapter.context = context
        mErrorView?.setErrorListener(this)

        mSwipeRefreshLayout?.apply {
            setProgressBackgroundColorSchemeResource(R.color.primary)
            setColorSchemeResources(R.color.primary_text)
            // Passing the fragment makes a swipe gesture call onRefresh.
            setOnRefreshListener(this@NewsFragment)
            isRefreshing = false
        }

        mRecycler?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(
                    this@NewsFragment.context,
                    LinearLayoutManager.VERTICAL,
                    false
            )
        }

        // The navigation icon switches MainActivity's bottom bar to home. The cast requires the
        // fragment to be hosted by MainActivity, otherwise it throws ClassCastException.
        mToolbar?.setNavigationOnClickListener {
            (activity as MainActivity).mNavigationBar?.selectedItemId = R.id.bottom_menu_item_home
        }

        mPresenter.getList()
        mAdapter.setClickListener(this)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the attachView in onCreateView, so each new view attaches once and
        // detaches once.
        mPresenter.detachView()
    }

    override fun showProgress(show: Boolean) {
        Log.d("ShowProgress", show.toString())
        if (show) {
            // full-screen progress unless items are already shown in a visible list
            if (mRecycler?.visibility != View.VISIBLE || mAdapter.itemCount <= 0) {
                mProgress?.visibility = View.VISIBLE
                mRecycler?.visibility = View.GONE
                mSwipeRefreshLayout?.visibility = View.GONE
            } else {
                mSwipeRefreshLayout?.isRefreshing = true
            }
            mErrorView?.visibility = View.GONE
        } else {
            // Both indicators are cleared, whichever one the start used.
            mSwipeRefreshLayout?.isRefreshing = false
            mProgress?.visibility = View.GONE
        }
    }

    /**
     * The list and swipe layout are hidden so the error view replaces them. The next
     * showProgress(true) hides the error view again.
     */
    override fun showError(error: Throwable) {
        mRecycler?.visibility = View.GONE
        mSwipeRefreshLayout?.visibility = View.GONE
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error, "There was an error retrieving the news")
    }

    override fun showList(items: List<Article>) {
        mItems = items

        mAdapter.setItems(items)
        // notifyDataSetChanged rebinds the whole list rather than individual rows.
        mAdapter.notifyDataSetChanged()

        mRecycler?.visibility = View.VISIBLE
        // The list and swipe layout are shown again, because showProgress or showError may have
        // hidden them.
        mSwipeRefreshLayout?.visibility = View.VISIBLE
    }

    override fun onReloadData() {
        mPresenter.getList()
    }

    override fun onRefresh() {
        mPresenter.getList()
        // The indicator is forced off after 2000 ms whether or not the request has finished.
        // showProgress(false) also clears it when the request ends.
        Handler().postDelayed({ mSwipeRefreshLayout!!.isRefreshing = false }, 2000)
    }


    override fun onArticleItemClick(article: Article) {
        // The tapped article's id becomes the EXTRA_NEWS_ID that NewsDetailActivity requires.
        startActivity(this.activity?.let { NewsDetailActivity.getStartIntent(it, article.id) })
    }

    companion object {
        fun newInstance() = NewsFragment()
    }
}
