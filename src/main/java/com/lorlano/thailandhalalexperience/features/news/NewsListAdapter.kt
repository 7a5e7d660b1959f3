/*
 * Shows Article rows in a RecyclerView and reports taps on them. setItems supplies the list,
 * onCreateViewHolder inflates a row, and onBindViewHolder copies an article's title, content and
 * thumbnail into a GridViewHolder whose views ButterKnife fills in. A tap records the row's
 * position as the selection, redraws the old and new rows, and hands that row's article to the
 * registered ClickListener.
 */
package com.lorlano.thailandhalalexperience.features.news

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import com.squareup.picasso.Picasso
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article

import javax.inject.Inject

class NewsListAdapter @Inject
constructor() : RecyclerView.Adapter<NewsListAdapter.GridViewHolder>() {

    // Position of the last tapped row; it starts at 0, so the first tap also redraws row 0.
    private var selectedIndex: Int = 0
    private var mClickListener: ClickListener? = null
    // Starts empty, so getItemCount returns 0 until setItems is called.
    private var mItems: List<Article> = emptyList()
    var context: Context? = null

    interface ClickListener {
        fun onArticleItemClick(article: Article)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's params resolve against it.
        var view: View = LayoutInflater.from(parent.context).inflate(R.layout.fragment_news_item, parent, false)
        return GridViewHolder(view)
    }

    fun setItems(items: List<Article>) {
        mItems = items
    }

    fun setClickListener(clickListener: ClickListener) {
        mClickListener = clickListener
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        var article: Article = mItems[position]

        // The holder keeps the bound article so a later tap reports what this row shows now, not
        // what it showed when first created.
        holder.mArticle = article
        holder.txtName?.text = article?.title
        holder.txtDetail?.text = article?.content

        // Picasso rejects an empty path, so a thumbnail is loaded only when the string is
        // non-empty; otherwise a recycled row drops the previous article's thumbnail.
        if (article?.thumbnail!!.length > 0) {
            Picasso.get().load(article?.thumbnail).into(holder.imgThumbnail)
        } else {
            holder.imgThumbnail?.let { Picasso.get().cancelRequest(it) }
            holder.imgThumbnail?.setImageDrawable(null)
        }
    }

    // Inner, so its click handler can read and update the adapter's selectedIndex and listener and
    // call notifyItemChanged.
    inner class GridViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        @JvmField
        var txtName: TextView? = null

        @JvmField
        var txtDetail: TextView? = null

        @JvmField
        var imgThumbnail: ImageView? = null

        var mArticle: Article? = null

        init {
            // Fills the three @JvmField views through the generated binding class; a view stays
            // null if the layout lacks its id.
            ButterKnife.bind(this, view)
            view.setOnClickListener(object : View.OnClickListener {
                override
                fun onClick(view: View?) {

                    // NO_POSITION shows up while a row is being laid out or removed; the tap is
                    // then ignored, so nothing is indexed with -1.
                    if (getLayoutPosition() != RecyclerView.NO_POSITION) {
                        // Example: with row 2 selected and row 5 tapped, rows 2 and 5 are both
                        // rebound, redrawing the old and the new selection.
                        notifyItemChanged(selectedIndex)
                        selectedIndex = getLayoutPosition()
                        notifyItemChanged(selectedIndex)

                        if (mClickListener != null) {
                            // mArticle is set in onBindViewHolder before the row can be shown, so
                            // the cast sees the bound article.
                            mClickListener?.onArticleItemClick(mArticle as Article)
                        }
                    }
                }
            })
        }
    }

}
