/*
 * Renders the settings rows in a RecyclerView and reports taps through ClickListener. The owner
 * sets items, context and a listener. Without context, row backgrounds become null, and without a
 * listener, taps only update selectedIndex. Each holder keeps the Setting it last bound, so a tap
 * hands back that row's data. Header rows are drawn on a light background without the disclosure
 * icon or separator.
 */
package com.lorlano.thailandhalalexperience.features.setting

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Setting

import javax.inject.Inject

class SettingAdapter @Inject
constructor() : RecyclerView.Adapter<SettingAdapter.GridViewHolder>() {
    private var mItems: List<Setting> = emptyList()
    private var mClickListener: ClickListener? = null

    // Position of the last tapped row, starting at 0.
    var selectedIndex: Int = 0
    var context: Context? = null
    var language: String = "th"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.setting_item, parent, false)

        return GridViewHolder(itemView)
    }

    // Replaces the list without notifying the RecyclerView, so the caller must call
    // notifyDataSetChanged afterwards.
    fun setItems(items: List<Setting>) {
        mItems = items
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {

        val item = mItems[position]
        holder.mSetting = item

        if (item.header) {
            holder.iconDiscloser?.visibility = View.GONE
            holder.sepView?.visibility = View.GONE
            // getDrawable on a color resource yields a plain color drawable. A null context leaves
            // the row with no background.
            holder.itemView.background = context?.let { ContextCompat.getDrawable(it, R.color.light_background) }
        } else {
            holder.iconDiscloser?.visibility = View.VISIBLE
            holder.sepView?.visibility = View.VISIBLE
            holder.itemView.background = context?.let { ContextCompat.getDrawable(it, R.color.white) }
        }

        holder.txtName?.text = item.title
    }

    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Views are bound by SettingAdapter$GridViewHolder_ViewBinding
        @JvmField
        var txtName: TextView? = null
        /**
         * Not filled by the view binding. It is reassigned on every bind, so it matches the row
         * currently shown.
         */
        var mSetting: Setting? = null
        @JvmField
        var iconDiscloser: ImageView? = null
        @JvmField
        var sepView: View? = null

        init {
            // Runs the generated GridViewHolder view binding, which fills txtName, iconDiscloser
            // and sepView.
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                // A holder reports NO_POSITION while it is being removed or is not yet laid out,
                // and such taps are dropped.
                if (layoutPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedIndex)
                    selectedIndex = layoutPosition
                    notifyItemChanged(selectedIndex)

                    if (mClickListener != null) {
                        // The cast relies on the row having been bound before it can be tapped.
                        mClickListener?.onSettingClicked(mSetting as Setting)
                    }
                }
            }
        }
    }

    fun setOnClickListener(listener: ClickListener) {
        mClickListener = listener
    }

    interface ClickListener {

        fun onSettingClicked(setting: Setting)
    }
}
