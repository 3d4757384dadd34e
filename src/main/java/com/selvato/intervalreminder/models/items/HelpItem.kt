/*
 * Holds an image resource id and a text resource id, and makes the pair Parcelable.
 */
package com.selvato.intervalreminder.models.items

import android.os.Parcel
import android.os.Parcelable

data class HelpItem(val imageResId: Int = 0, val textResId: Int = 0) : Parcelable {

    /**
     * Reads both ints in the order writeToParcel writes them, image first; reordering either side
     * swaps the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageResId)
        dest.writeInt(textResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpItem> {
        override fun createFromParcel(parcel: Parcel): HelpItem {
            return HelpItem(parcel)
        }

        override fun newArray(size: Int): Array<HelpItem?> {
            return arrayOfNulls(size)
        }
    }

}
