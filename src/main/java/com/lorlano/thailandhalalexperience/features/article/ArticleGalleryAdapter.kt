/*
 * Binds a list of URL strings into grid cells and loads each non-empty URL into the cell's
 * thumbnail with Glide. Taps are reported to a ClickListener with that cell's URL. setItems only
 * swaps the list, so callers must call notifyDataSetChanged afterwards. selectedIndex records the
 * last tapped position, and both the old and new positions are rebound on each tap.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorlano.thailandhalalexperience.R

import javax.inject.Inject

class ArticleGalleryAdapter @Inject constructor() : RecyclerView.Adapter<ArticleGalleryAdapter.GridViewHolder>() {

    private var mItems: List<String>? = emptyList()
    private var mClickListener: ClickListener? = null
    /**
     * Last tapped position; it is used only to choose which items to rebind.
     */
    private var selectedIndex = 0
    var context : Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleGalleryAdapter.GridViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.article_gallery_item, parent, false)
        return GridViewHolder(v)
    }

    /**
     * Does not notify the RecyclerView; the caller must do that.
     */
    fun setItems(items: List<String>) {
        this.mItems = items
    }

    fun setClickListener(clickListener: ClickListener) {
        this.mClickListener = clickListener
    }

    override fun getItemCount(): Int {
        return mItems?.size as Int
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val url = mItems?.get(position)
        if (url != null) {
            // The holder keeps its bound URL so the click handler reports the URL of the cell that
            // was tapped.
            holder.mUrl = url
            // Empty strings skip the image load.
            if(url.isNotEmpty()){
                // DiskCacheStrategy.ALL caches both the source and the resized image on disk.
                Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imgThumbnail)
            }
        }
    }


    inner class GridViewHolder(holder: View)  : RecyclerView.ViewHolder(holder) {

        @BindView(R.id.thumbnail) @JvmField var imgThumbnail: ImageView? = null

        var mUrl: String? = null

        init {
            ButterKnife.bind(this, holder)
        }

        @OnClick(R.id.thumbnail)
        fun onCallClicked() {
            // layoutPosition is NO_POSITION when the holder has no layout position; such clicks are
            // ignored.
            val position = layoutPosition
            if (position != RecyclerView.NO_POSITION) {
                // Rebinds the previously tapped item and then the new one; for example, a tap on
                // position 4 after position 0 rebinds items 0 and 4.
                notifyItemChanged(selectedIndex)
                selectedIndex = layoutPosition
                notifyItemChanged(selectedIndex)
                if (mClickListener != null) {
                    // The listener is called only when it is set and the holder has a bound URL.
                    mUrl?.let { mClickListener?.onImageClicked(it) }
                }
            }
        }
    }


    interface ClickListener {
        fun onImageClicked(url : String)
    }
}
