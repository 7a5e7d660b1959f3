/*
 * Binds emergency entries to rows that show a number, a localized name and an icon loaded with
 * Picasso, and reports a tapped call button to a ClickListener. The host sets context, language
 * and the listener, and supplies the list through setItems. The host must call
 * notifyDataSetChanged itself, since setItems only swaps the reference.
 */
package com.lorlano.thailandhalalexperience.features.emergency

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.squareup.picasso.Picasso
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Emergency
import javax.inject.Inject

class EmergencyAdapter @Inject
constructor() : RecyclerView.Adapter<EmergencyAdapter.GridViewHolder>() {

    // Position of the row whose call button was last tapped; it starts at 0 before any tap.
    private var selectedIndex: Int = 0
    private var mItems: List<Emergency> = emptyList()
    private var mClickListener: ClickListener? = null
    var context: Context? = null
    var language: String = "th"

    fun setItems(items: List<Emergency>) {
        mItems = items
    }

    fun setClickListener(clickListener: ClickListener) {
        mClickListener = clickListener
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.emergency_item, parent, false)
        return GridViewHolder(view)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {

        val emergency = mItems[position]
        // The adapter's language is written onto the model object before localizedName is read for
        // the detail text.
        emergency.language = language
        holder.mEmergency = emergency


        holder.txtName?.text = emergency.number
        holder.txtDetail?.text = emergency.localizedName

        // Skips empty icons, because Picasso rejects an empty path; a recycled row then drops the
        // previous item's icon.
        if (emergency.icon.isNotEmpty()) {
            Picasso.get().load(emergency.icon).into(holder.imgIcon)
        } else {
            holder.imgIcon?.let { Picasso.get().cancelRequest(it) }
            holder.imgIcon?.setImageDrawable(null)
        }
    }

    interface ClickListener {
        fun onEmergencyCallItemClick(emergency: Emergency)
    }

    // Declared as an inner class so click handling can reach the adapter's listener, selectedIndex
    // and notifyItemChanged.
    inner class GridViewHolder(holder: View) : RecyclerView.ViewHolder(holder) {

        @BindView(R.id.txtTitle)
        @JvmField var txtName: TextView? = null
        @BindView(R.id.txtDetail)
        @JvmField var txtDetail: TextView? = null
        @BindView(R.id.imgIcon)
        @JvmField var imgIcon: ImageView? = null

        var mEmergency: Emergency? = null


        init {
            ButterKnife.bind(this, holder)
        }

        @OnClick(R.id.btnCall)
        fun onCallClicked() {
            // layoutPosition is NO_POSITION when the row is no longer part of the layout, for
            // example after removal, so such taps are ignored. Otherwise it refreshes the
            // previously selected row and then the new one before notifying the listener.
            if (layoutPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(selectedIndex)
                selectedIndex = layoutPosition
                notifyItemChanged(selectedIndex)

                if (mClickListener != null) {
                    mClickListener?.onEmergencyCallItemClick(mEmergency as Emergency)
                }
            }
        }

    }

}
