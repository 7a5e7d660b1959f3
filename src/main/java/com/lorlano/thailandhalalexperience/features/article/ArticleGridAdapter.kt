/*
 * Shows articles as rows with a title, a second text line and a thumbnail loaded through Glide.
 * The owner supplies data through setItems and a listener through setClickListener, and sets
 * context, mLanguage and mYoutube; context must be set before rows bind, since Glide is given it.
 * mYoutube switches every row between article mode (address text, stored thumbnail) and video mode
 * (detail text, a YouTube preview built from the article url). GridViewHolder binds its views with
 * ButterKnife, keeps the bound Article and, on tap, reports that article together with mYoutube.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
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

import java.util.regex.Pattern

import javax.inject.Inject

class ArticleGridAdapter @Inject constructor() : RecyclerView.Adapter<ArticleGridAdapter.GridViewHolder>() {

    private var mItems: List<Article> = emptyList()
    private var mClickListener: ClickListener? = null
    var context: Context ?= null
    private var selectedIndex = 0
    var mLanguage = "th"
    var mYoutube = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.article_vertical_item, parent, false)

        return GridViewHolder(v)
    }

    interface ClickListener {
        fun onArticleItemClick(article: Article, youtube:Boolean=false)
    }

    /**
     * Only the list reference is replaced and no notify method is called, so rows already on
     * screen keep their old content until the adapter is refreshed.
     */
    fun setItems(items: List<Article>) {
        this.mItems = items
    }

    fun setClickListener(clickListener: ClickListener) {
        this.mClickListener = clickListener
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val item = mItems[position]
        // The texts come from an ArticleTranslation built from the item and mLanguage, which
        // defaults to "th".
        val articleTranslation = ArticleTranslation(item, mLanguage)

        holder.mArticle = item
        holder.txtName?.text = articleTranslation.locationTitle
        if (mYoutube) {
            holder.txtAddress?.text = articleTranslation.detail
        }else {
            holder.txtAddress?.text = articleTranslation.address
        }
        if (mYoutube) {
            // In video mode the article url must be non-null, or the !! throws during binding.
            val youtubeId = this.getYoutubeId(item.url!!)
            val thumbNailUrl = this.getThumbnailUrl(youtubeId)
            if (thumbNailUrl.count() > 0) {
                Glide.with(context).load(thumbNailUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgThumbnail)
            }
        }else if (item.thumbnail != null && item.thumbnail!!.count() > 0) {
            Glide.with(context).load(item.thumbnail!!).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgThumbnail)
        }
    }

    /**
     * Returns the text after the first "v=" up to whitespace, & or #; for example
     * "watch?v=abc123&t=5" gives "abc123", and with no match the initial value of vid is returned.
     */
    private fun getYoutubeId(url: String): String {
        var vid = ""
        val pattern = Pattern.compile("v=([^\\s&#]*)", Pattern.MULTILINE)
        val matcher = pattern.matcher(url)
        if (matcher.find()) {
            vid = matcher.group(1)
        }
        return vid
    }

    /**
     * Joins the fixed YouTube image path, the id and the hqdefault quality name into a .jpg
     * address.
     */
    private fun getThumbnailUrl(youTubeID: String): String {
        val youtubeImageQuality = "hqdefault"
        return "https://img.youtube.com/vi/" + youTubeID + "/" + youtubeImageQuality + ".jpg"
    }

    inner class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.txtName)
        @JvmField var txtName: TextView? = null
        @BindView(R.id.txtAddress)
        @JvmField var txtAddress:TextView? = null
        @BindView(R.id.thumbnail)
        @JvmField var imgThumbnail:ImageView? = null
        var mArticle: Article? = null
        init {
            ButterKnife.bind(this, view)
            // Taps reporting NO_POSITION are ignored. Otherwise the previous and the new
            // selectedIndex rows are both notified so they rebind, and then the listener is
            // called.
            view.setOnClickListener {
                if (layoutPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedIndex)
                    selectedIndex = layoutPosition
                    notifyItemChanged(selectedIndex)

                    if (mClickListener != null) {
                        // mArticle is only set in onBindViewHolder, so this cast relies on the
                        // holder having been bound before the tap.
                        mClickListener?.onArticleItemClick(mArticle as Article, mYoutube)
                    }
                }
            }
        }
    }
}
