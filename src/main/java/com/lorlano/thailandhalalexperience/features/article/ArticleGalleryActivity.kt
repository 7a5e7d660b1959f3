/*
 * Shows a three-column grid of image URLs passed in through the intent. When the gallery is
 * filterable, four buttons switch between the full URL list and the URLs of media items typed
 * vibe, menu or dish. getStartIntent packs the URL list, the filter flag and the media item array
 * into extras, and onCreate reads them back, wires the adapter and buttons, and fills the grid
 * with the full list. A thumbnail tap reported by the adapter opens ImageViewerActivity for that
 * URL. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import butterknife.BindView

import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.MediaItem
import com.lorlano.thailandhalalexperience.features.article.widget.RecyclerViewMargin
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.util.getJsonExtra
import com.lorlano.thailandhalalexperience.util.putExtraJson

import javax.inject.Inject

class ArticleGalleryActivity : BaseActivity(), ArticleGalleryMvpView, ErrorView.ErrorListener,
        ArticleGalleryAdapter.ClickListener, View.OnClickListener {

    /**
     * Views bound by layout id; the fields are nullable, so every use goes through a safe call.
     */
    @BindView(R.id.list) @JvmField var mRecycler: RecyclerView? = null
    @BindView(R.id.toolbar) @JvmField var mToolbar: Toolbar? = null
    @BindView(R.id.progress) @JvmField var mProgress: ProgressBar? = null
    @BindView(R.id.errorView) @JvmField var mErrorView: ErrorView? = null

    /**
     * Filter buttons: the selected state marks the active filter, and all four are hidden when the
     * gallery is not filterable.
     */
    @BindView(R.id.btnAll) @JvmField var btnAll: Button? = null
    @BindView(R.id.btnMenu) @JvmField var btnMenu: Button? = null
    @BindView(R.id.btnDish) @JvmField var btnDish: Button? = null
    @BindView(R.id.btnVibe) @JvmField var btnVibe: Button? = null

    /**
     * Shared by the GridLayoutManager and the item decoration so that spacing matches the column
     * count.
     */
    private val numberOfColumns = 3
    /**
     * Full URL list from the GALLERY_ARTICLE extra, shown at start and again by btnAll.
     */
    private var mItems: List<String>? = emptyList()
    /**
     * Media items from the GALLERY_LIST extra; they are the only source for the type filters, and
     * their urls are separate from mItems.
     */
    private var mGalleries: Array<MediaItem>? = emptyArray()
    private var mFilterable: Boolean = false

    @Inject lateinit var mPresenter: ArticleGalleryPresenter
    @Inject lateinit var mAdapter: ArticleGalleryAdapter

    override fun getLayout(): Int = R.layout.activity_article_gallery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because both lateinit fields used on the next lines are
        // filled here.
        activityComponent().inject(this)

        mPresenter.attachView(this)

        // The adapter passes this context to Glide in onBindViewHolder, so it must be set before
        // any binding happens.
        mAdapter.context = this

        // A missing URL list ends creation with an exception, while a missing filter flag falls
        // back to false.
        val galleries = intent.getStringArrayListExtra(GALLERY_ARTICLE) ?: throw IllegalArgumentException("Detail Activity requires a galleries")
        mFilterable = intent.getBooleanExtra(GALLERY_FILTERABLE, false)
        mItems = galleries
        // Parsed from the JSON string that putExtraJson wrote in getStartIntent.
        mGalleries = intent.getJsonExtra(GALLERY_LIST, Array<MediaItem>::class.java)

        mRecycler?.adapter = mAdapter
        mRecycler?.layoutManager = GridLayoutManager(this, numberOfColumns)
        mRecycler?.addItemDecoration(RecyclerViewMargin(15, numberOfColumns))
        mRecycler?.setHasFixedSize(true)
        // Keeps up to 20 off-screen item views ready, so scrolling back does not rebind their
        // images.
        mRecycler?.setItemViewCacheSize(20)

        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves only the up arrow in the toolbar.
        supportActionBar?.title = ""

        mErrorView?.setErrorListener(this)
        mAdapter.setClickListener(this)
        // btnAll starts selected because the grid starts with the full list.
        btnAll?.isSelected = true

        mItems?.let {
            mAdapter.setItems(it)
            mAdapter.notifyDataSetChanged()
        }
        if(!mFilterable){
            btnAll?.visibility = View.GONE
            btnMenu?.visibility = View.GONE
            btnDish?.visibility = View.GONE
            btnVibe?.visibility = View.GONE
        }
        btnAll?.setOnClickListener(this)
        btnMenu?.setOnClickListener(this)
        btnDish?.setOnClickListener(this)
        btnVibe?.setOnClickListener(this)
    }


    companion object {
        private val GALLERY_ARTICLE = "GALLERY_ARTICLE"
        private val GALLERY_LIST = "GALLERY_LIST"
        private val GALLERY_FILTERABLE = "GALLERY_FILTERABLE"

        /**
         * items must be an ArrayList at runtime, because it is cast to one before it is stored in
         * the intent.
         */
        fun getStartIntent(context: Context,  items: List<String>, filterable: Boolean, list: Array<MediaItem>): Intent {
            val intent = Intent(context, ArticleGalleryActivity::class.java)
            intent.putStringArrayListExtra(GALLERY_ARTICLE, items as ArrayList<String>)
            intent.putExtra(GALLERY_FILTERABLE, filterable)
            intent.putExtraJson(GALLERY_LIST, list)
            return intent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun onReloadData() {

    }

    /**
     * Showing progress also hides the error view; hiding progress leaves the error view as it is.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mProgress?.visibility = View.VISIBLE
            mErrorView?.visibility = View.GONE
        } else mProgress?.visibility = View.GONE
    }

    /**
     * Swaps the grid for the error view; the throwable itself is not read.
     */
    override fun showError(error: Throwable) {
        mRecycler?.visibility = View.GONE
        mErrorView?.visibility = View.VISIBLE
    }

    override fun onImageClicked(url: String) {
        startActivity(ImageViewerActivity.getStartIntent(this, url))
    }

    /**
     * Clears the selection on all four buttons and then marks the clicked view, so exactly one
     * filter appears active. For example, with media types dish, dish and menu, btnDish shows the
     * two dish URLs.
     */
    override fun onClick(v: View?) {
        btnAll?.isSelected = false
        btnMenu?.isSelected = false
        btnDish?.isSelected = false
        btnVibe?.isSelected = false

        v?.isSelected = true

        // Show all items, or only the gallery urls of the selected media type
        when(v?.id){
            R.id.btnAll -> {
                mItems?.let {
                    mAdapter.setItems(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
            R.id.btnVibe -> {
                // If mGalleries is null, items is null and the grid keeps its current list, even
                // though this button is now marked selected.
                val items = mGalleries?.filter { it.type == "vibe" }?.map { it.url }
                if (items != null) {
                    mAdapter.setItems(items)
                    mAdapter.notifyDataSetChanged()
                }
            }
            R.id.btnMenu -> {
                val items = mGalleries?.filter { it.type == "menu" }?.map { it.url }
                if (items != null) {
                    mAdapter.setItems(items)
                    mAdapter.notifyDataSetChanged()
                }
            }
            R.id.btnDish -> {
                val items = mGalleries?.filter { it.type == "dish" }?.map { it.url }
                if (items != null) {
                    mAdapter.setItems(items)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}
