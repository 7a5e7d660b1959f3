/*
 * Holds one timed entry for display and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel must read and write the same field order:
 * id, title, iconName, time, isActive, isCurrent, key, timestamp. Any change to the fields has to
 * be made in both places.
 */
package com.lorlano.thailandhalalexperience.data.model

import android.os.Parcel
import android.os.Parcelable

data class Schedule(
    var id: Int = 0,
    var title: String = "Schedule",
    var iconName: String = "",
    var time: String = "05:59",
    var isActive: Boolean = false,
    var isCurrent: Boolean = false,
    var key: String = "fajr",
    var timestamp: Long = 0L
) : Parcelable {
    // The no-argument instance starts with empty fields, not the parameter defaults
    constructor() : this(0, "", "", "", false, false, "", 0L)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(iconName)
        parcel.writeString(time)
        // Booleans are written as 1 or 0, and on reading any nonzero int counts as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeString(key)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Schedule> {
        /**
         * Each string is read with !!, so a null in a string slot of the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): Schedule = Schedule(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readLong()
        )
        override fun newArray(size: Int): Array<Schedule?> = arrayOfNulls(size)
    }
}
