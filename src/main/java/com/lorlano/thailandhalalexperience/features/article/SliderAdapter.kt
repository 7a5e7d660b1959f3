/*
 * Feeds a list of image URLs to an auto image slider, loading each page with Glide and reporting
 * taps through an optional ClickListener. The list can be replaced, appended to, or have an entry
 * removed. Each change calls notifyDataSetChanged so the slider redraws.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.smarteist.autoimageslider.SliderViewAdapter
import com.lorlano.thailandhalalexperience.R

class SliderAdapter(private val context: Context) : SliderViewAdapter<SliderAdapter.SliderAdapterVH>() {

    var listener: ClickListener? = null

    private var mSliderItems = mutableListOf<String>()

    /**
     * The caller's list is adopted rather than copied, so deleteItem and addItem later change that
     * same list.
     */
    fun renewItems(sliderItems: MutableList<String>) {
        mSliderItems = sliderItems
        notifyDataSetChanged()
    }

    /**
     * The position must be within 0 until getCount(); otherwise removeAt throws
     * IndexOutOfBoundsException.
     */
    fun deleteItem(position: Int) {
        mSliderItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun addItem(sliderItem: String) {
        mSliderItems.add(sliderItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.image_slider_layout_item, null)
        return SliderAdapterVH(inflate)
    }

    /**
     * Every bind sets a new click listener that captures this position's URL, so a recycled view
     * reports the image it currently shows.
     */
    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val sliderItem = mSliderItems[position]
        Glide.with(context)
                .load(sliderItem)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.imageViewBackground)
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Nothing happens on tap when no listener is set.
                listener?.onImageClicked(sliderItem)
            }
        })
    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var imageViewBackground: ImageView = itemView.findViewById(R.id.iv_auto_image_slider)

    }

    interface ClickListener {
        fun onImageClicked(url: String)
    }
}
