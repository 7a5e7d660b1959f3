/*
 * Binds a list of Schedule items to grid rows and passes alarm switch toggles back to its owner.
 * The owner sets context and listener, then hands over the list through setItems. The RecyclerView
 * creates one GridViewHolder per row, and ButterKnife.bind fills that holder's view fields.
 * onBindViewHolder then passes each Schedule to setData. When the user flips a row's switch, the
 * holder writes the new state into that Schedule, updates the row's selected look and calls the
 * listener.
 */
package com.lorlano.thailandhalalexperience.features.prayer

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Schedule
import com.lorlano.thailandhalalexperience.util.localized
import javax.inject.Inject
import kotlin.collections.emptyList

class ScheduleGridAdapter @Inject constructor() : RecyclerView.Adapter<ScheduleGridAdapter.GridViewHolder>() {

    private var mItems: List<Schedule> = emptyList()
    private var selectedIndex = 0
    var listener: ScheduleChangedListener? = null
    /**
     * Must be set before rows are bound, because setData uses it for the title text and for
     * looking up the icon drawable.
     */
    var context: Context? = null

    inner class GridViewHolder (private val holder: View) : RecyclerView.ViewHolder(holder!!) {

        @JvmField var txtTitle: TextView? = null
        @JvmField var txtTime: TextView? = null
        @JvmField var imgThumbnail: ImageView? = null
        @JvmField var imgClock: ImageView? = null
        @JvmField var switchAlarm : SwitchCompat? = null

        init {
            ButterKnife.bind(this, holder)
            switchAlarm?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Writes into the same Schedule object the adapter's list holds, so the list
                    // reflects the toggle too.
                    mSchedule?.isActive = isChecked
                    holder.isSelected = isChecked
                    imgClock?.isSelected = isChecked
                    txtTime?.isSelected = isChecked
                    if (listener != null) {
                        listener?.scheduleChanged(mSchedule as Schedule)
                    }
                }
            })
        }

        var mSchedule: Schedule? = null

        fun setData(schedule: Schedule) {
            // Assigned first because setting isChecked below can fire the switch listener, which
            // reads mSchedule.
            mSchedule = schedule
            txtTitle?.text = schedule.title.localized(context)
            txtTime?.text = schedule.time
            holder.isSelected = schedule.isActive
            imgClock?.isSelected = schedule.isActive
            txtTime?.isSelected = schedule.isActive

            switchAlarm?.isChecked = schedule.isActive

            // getIdentifier looks the drawable up by name in this app's package; resId is null
            // only when context is null, and then the thumbnail is left untouched.
            val resId = context?.resources?.getIdentifier(schedule.iconName, "drawable", context?.packageName)
            if (resId != null) imgThumbnail?.setImageResource(resId)
        }
    }

    interface ScheduleChangedListener {
        fun scheduleChanged(schedule: Schedule)
    }

    fun setItems(items: List<Schedule>) {
        mItems = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_schedule_item, parent, false))
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val schedule: Schedule? = mItems[position]
        if (schedule != null) holder.setData(schedule)
    }
}
