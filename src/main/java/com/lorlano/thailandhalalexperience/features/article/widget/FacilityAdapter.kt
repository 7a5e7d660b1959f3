/*
 * Lists facilities in a RecyclerView, each held as an Int that the localized extension turns into
 * row text using the adapter's Context. The owner sets the list and the Context, and must call
 * notifyDataSetChanged after setItems for new rows to show.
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
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.util.localized
import javax.inject.Inject

class FacilityAdapter @Inject constructor() : RecyclerView.Adapter<FacilityAdapter.GridViewHolder>() {

    private var mItems: List<Int> = emptyList()
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.facilities_item, parent, false))
    }

    /**
     * Swaps the list without notifying RecyclerView; PlaceInformationView calls
     * notifyDataSetChanged right after.
     */
    fun setItems(items: List<Int>) {
        this.mItems = items
    }

    override fun getItemCount(): Int {
        return mItems.count()
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val item = mItems[position]
        holder.txtName?.text = item.localized(context)
    }

    /**
     * ButterKnife binds the row's txtTitle view into txtName when the holder is built, so it is
     * ready before onBindViewHolder runs.
     */
    inner class GridViewHolder(holder: View) : RecyclerView.ViewHolder(holder) {

        @JvmField
        @BindView(R.id.txtTitle)
        var txtName: TextView? = null

        init {
            ButterKnife.bind(this, holder)
        }

    }
}
