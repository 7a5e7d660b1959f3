/*
 * Shows comments in a RecyclerView, where each comment is a map. Its "user" entry is itself a map
 * holding "name" and "profile_image", and its "message" entry is shown as text. The owner supplies
 * the list through setItems and a Context for Glide, then must call notifyDataSetChanged itself.
 * ButterKnife finds each row's views when its holder is built.
 */
package com.lorlano.thailandhalalexperience.features.article.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorlano.thailandhalalexperience.R
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class CommentAdapter @Inject constructor() : RecyclerView.Adapter<CommentAdapter.GridViewHolder>() {

    /**
     * Replaced whole by setItems and never changed in place; until then it is empty, so the list
     * shows no rows.
     */
    private var mItems: List<Map<String, Any>> = emptyList()
    /**
     * Used only by the Glide calls in onBindViewHolder, so the owner sets it before the first row
     * is bound.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.article_comment_item, parent, false))
    }

    /**
     * Only swaps the list reference and tells RecyclerView nothing, so the caller follows with
     * notifyDataSetChanged, as PlaceInformationView does.
     */
    fun setItems(items: List<Map<String, Any>>) {
        this.mItems = items
    }

    override fun getItemCount(): Int {
        return mItems.count()
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val mapItems = mItems[position]
        if (mapItems["user"] != null) {
            (mapItems["user"] as Map<String, String>).let {
                holder.txtUsername?.text = it["name"]
                if (it["profile_image"] != null) {
                    // Glide loads the image URL into the round avatar, and DiskCacheStrategy.ALL
                    // keeps both the source and the resized image in the disk cache.
                    Glide.with(context)
                            .load(it["profile_image"] as String)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.imgThumbnail)
                } else {
                    // A recycled row must not keep the previous comment's avatar.
                    holder.imgThumbnail?.let { image -> Glide.with(context).clear(image) }
                }
            }

        } else {
            // Without a user, a recycled row must not keep the previous name or avatar either.
            holder.txtUsername?.text = ""
            holder.imgThumbnail?.let { image -> Glide.with(context).clear(image) }
        }
        // Set for every row whatever the user entry holds; calling toString on a missing "message"
        // key yields the text "null".
        holder.txtMessage?.text = mapItems["message"].toString()
    }

    /**
     * ButterKnife fills the three nullable view fields from the inflated row in init, before the
     * adapter binds any data to them.
     */
    inner class GridViewHolder(holder: View) : RecyclerView.ViewHolder(holder) {

        @JvmField
        @BindView(R.id.txtUsername)
        var txtUsername: TextView? = null

        @JvmField
        @BindView(R.id.thumbnail)
        var imgThumbnail: CircleImageView? = null

        @JvmField
        @BindView(R.id.txtMessage)
        var txtMessage: TextView? = null

        init {
            ButterKnife.bind(this, holder)
        }

    }
}
