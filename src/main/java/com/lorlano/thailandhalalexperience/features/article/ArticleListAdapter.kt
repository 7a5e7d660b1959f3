/*
 * Shows a list of Article rows from the fragment_news_item layout. Each row gets a title and
 * address from ArticleTranslation for the current language, plus a thumbnail loaded with Glide.
 * Clicking a row records it as selected, redraws the old and new selected rows, and passes the
 * row's article to the ClickListener. The context must be set before rows are bound because every
 * Glide call here uses it. setItems only swaps the list, so the caller has to trigger a redraw
 * afterwards.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.support.annotation.Nullable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.model.ArticleTranslation
import javax.inject.Inject

class ArticleListAdapter @Inject constructor() : RecyclerView.Adapter<ArticleListAdapter.GridViewHolder>() {

    /**
     * Used by Glide in onBindViewHolder.
     */
    var context: Context? = null
    private var mClickListener: ClickListener? = null
    private var mItems: List<Article> = emptyList<Article>()
    /**
     * Position of the last clicked row. It starts at 0, so the first click also redraws row 0.
     */
    private var selectedIndex: Int = 0
    /**
     * Language code given to ArticleTranslation for each row. A change only shows in rows bound
     * after it.
     */
    var language = "th"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder =
        GridViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_news_item, parent, false))

    /**
     * Replaces the list reference only. Nothing is redrawn until the caller notifies the adapter.
     */
    fun setItems(items: List<Article>) {
        mItems = items
    }

    interface ClickListener {
        fun onArticleItemClick(article: Article)
    }

    fun setClickListener(clickListener: ClickListener) {
        mClickListener = clickListener
    }

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val item = mItems[position]
        // The translation wrapper gives the title and address for the current language.
        val articleTranslate = ArticleTranslation(item, language)
        holder.mArticle = item
        holder.txtName?.text = articleTranslate.locationTitle
        holder.txtDetail?.text = articleTranslate.address
        // An empty thumbnail skips the load and clears whatever image this recycled holder showed
        // before.
        if (item.thumbnail!!.isNotEmpty()) {
            Glide.with(this.context).load(item.thumbnail).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgThumbnail)
        } else {
            holder.imgThumbnail?.let { Glide.with(this.context).clear(it) }
        }
    }

    /**
     * Inner, so its click handler can reach selectedIndex, mClickListener and the adapter's
     * notifyItemChanged.
     */
    inner class GridViewHolder(holder: View) : RecyclerView.ViewHolder(holder) {
        var mArticle: Article? = null
        /**
         * The fields are JvmField and nullable so ButterKnife can assign them directly after
         * inflation.
         */
        @BindView(R.id.txtTitle)
        @Nullable
        @JvmField
        var txtName: TextView? = null
        @BindView(R.id.txtDetail)
        @Nullable
        @JvmField
        var txtDetail: TextView? = null
        @BindView(R.id.thumbnail)
        @Nullable
        @JvmField
        var imgThumbnail: ImageView? = null

        init {
            ButterKnife.bind(this, holder)
            holder.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Ignores clicks on a holder that has no adapter position at the moment.
                    if (layoutPosition != RecyclerView.NO_POSITION) {
                        // Redraws both the old and the new selection, so clicking row 3 after row
                        // 1 rebinds rows 1 and 3.
                        notifyItemChanged(selectedIndex) // Update previous selected
                        selectedIndex = layoutPosition // Important to markup the current view
                        notifyItemChanged(selectedIndex)
                        if ((mClickListener != null)) {
                            // mArticle was set in onBindViewHolder, so it is the article this row
                            // is showing now.
                            mClickListener?.onArticleItemClick(mArticle!!)
                        }
                    }
                }
            })
        }
    }
}
