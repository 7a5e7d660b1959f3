/*
 * Lists events in a RecyclerView, each row showing the event's localized name and its startDate
 * after the first ten characters. The owning screen sets context and language, and replaces the
 * list through setItems. That screen must call notifyDataSetChanged itself, since setItems only
 * swaps the reference.
 */
package com.lorlano.thailandhalalexperience.features.calendar

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.EventDay

import javax.inject.Inject

class EventAdapter
@Inject constructor() : RecyclerView.Adapter<EventAdapter.GridViewHolder>() {

    private var mItems : List<EventDay> = emptyList()

    var context: Context? = null
    // Written onto each event while it is bound, before localizedName is read.
    var language: String = "th"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.calendar_event_item, parent, false)
        return GridViewHolder(view)
    }

    override fun getItemCount(): Int = mItems.size


    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val event = mItems[position]
        event.language = language
        holder.mEvent = event
        // Drops the yyyy-MM-dd prefix of the startDate pattern the calendar screen parses, leaving
        // the 'T' and the time; a string shorter than ten characters throws.
        holder.txtDate?.text = event.startDate.substring(10)
        holder.txtName?.text = event.localizedName

    }

    inner class GridViewHolder(holder: View) : RecyclerView.ViewHolder(holder) {

        @BindView(R.id.txtTitle)
        @JvmField
        var txtName : TextView? = null

        @BindView(R.id.txtDate)
        @JvmField
        var txtDate : TextView? = null

        var mEvent: EventDay? = null

        init {
            ButterKnife.bind(this, holder)
        }
    }

    fun setItems(items: List<EventDay>) {
        mItems = items
    }
}
