/*
 * Shows a list of emergency numbers and opens the phone dialer for the one tapped. onCreate
 * injects the adapter and presenter, attaches itself as the presenter's view, wires the
 * swipe-refresh, error-view and adapter click callbacks, then asks the presenter for the list. The
 * presenter answers through showProgress, showList and showError. Reloads come from the error
 * view's retry and from swipe-to-refresh, and both call getList again.
 */
package com.lorlano.thailandhalalexperience.features.emergency

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ProgressBar
import butterknife.BindView
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Emergency
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import timber.log.Timber
import javax.inject.Inject

class EmergencyActivity : BaseActivity(), EmergencyMvpView, ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener, EmergencyAdapter.ClickListener {


    @BindView(R.id.toolbar)
    @JvmField var mToolbar: Toolbar? = null
    @BindView(R.id.list)
    @JvmField var mRecycler: RecyclerView? = null
    @BindView(R.id.progress)
    @JvmField var mProgress: ProgressBar? = null
    @BindView(R.id.errorView)
    @JvmField var mErrorView: ErrorView? = null
    @BindView(R.id.swipe)
    @JvmField var mSwipeRefreshLayout: SwipeRefreshLayout? = null



    private var mItems: List<Emergency> = emptyList()

    @Inject lateinit var mAdapter: EmergencyAdapter
    @Inject lateinit var mPresenter: EmergencyPresenter

    override fun getLayout(): Int = R.layout.activity_emergency

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before attachView and before any use of mAdapter or mPresenter, since
        // both are lateinit and would throw if read first.
        activityComponent().inject(this)
        mPresenter.attachView(this)

        mAdapter.context = this

        // Falls back to "th" when preferences() or its currentLanguage is null. The adapter writes
        // this value onto each item before showing its name.
        mAdapter.language = preferences()?.currentLanguage ?: "th"

        mSwipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.primary)
        mSwipeRefreshLayout?.setColorSchemeResources(R.color.primary_text)
        mSwipeRefreshLayout?.setOnRefreshListener(this)
        mSwipeRefreshLayout?.isRefreshing = false

        mRecycler?.adapter = mAdapter
        mRecycler?.layoutManager = LinearLayoutManager(this)
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = ""

        mErrorView?.setErrorListener(this)
        mAdapter.setClickListener(this)

        mPresenter.getList()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // When rows are already on screen, only the swipe spinner shows, so the list stays
            // visible. On first load or after an error, when the list is hidden or empty, the
            // full-screen progress bar replaces the list.
            if (mRecycler != null && mRecycler!!.visibility == View.VISIBLE && mAdapter.itemCount > 0) {
                mSwipeRefreshLayout?.isRefreshing = true
            } else {
                mProgress?.visibility = View.VISIBLE
                mRecycler?.visibility = View.GONE
                mSwipeRefreshLayout?.visibility = View.GONE
            }
            mErrorView?.visibility = View.GONE
        } else {
            // Hiding clears both indicators, whichever one was shown.
            mSwipeRefreshLayout?.isRefreshing = false
            mProgress?.visibility = View.GONE
        }

    }

    override fun showError(error: Throwable) {
        mRecycler?.visibility = View.GONE
        mSwipeRefreshLayout?.visibility = View.GONE
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error, "There was an error retrieving the call list")
    }

    override fun showList(items: List<Emergency>) {
        mItems = items
        mAdapter.setItems(items)
        mAdapter.notifyDataSetChanged()
        mRecycler?.visibility = View.VISIBLE
        mSwipeRefreshLayout?.visibility = View.VISIBLE
    }

    override fun onReloadData() {
        mPresenter.getList()
    }

    override fun onRefresh() {

        mPresenter.getList()
        // Clears the swipe spinner after 2000 ms, whether or not getList has answered by then.
        Handler().postDelayed({ mSwipeRefreshLayout!!.isRefreshing = false }, 2000)
    }

    override fun onEmergencyCallItemClick(emergency: Emergency) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + emergency.number)
        // ACTION_DIAL only opens the dialer with the number filled in. The resolveActivity check
        // skips startActivity on devices with no app to handle the intent, where it would
        // otherwise throw ActivityNotFoundException.
        if (callIntent.resolveActivity(packageManager) != null) {
            startActivity(callIntent)
        }
    }


    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, EmergencyActivity::class.java)
        }
    }
}
