/*
 * Provides the fixed set of vibration choices as code, localized title and timing list. The first
 * entry uses code 0 and a single-element list. The other eight use codes stepping by 100.
 */
package com.selvato.intervalreminder.models.database

import android.app.Application
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.items.VibrationItem

class VibrationDao(val application: Application) {
    companion object {
        const val NONE = 0
        /**
         * A stored code maps back to its timings only through getVibrationList, so each code must
         * stay unique and tied to the same list.
         */
        const val PATTERN_1 = 100
        const val PATTERN_2 = 200
        const val PATTERN_3 = 300
        const val PATTERN_4 = 400
        const val PATTERN_5 = 500
        const val PATTERN_6 = 600
        const val PATTERN_7 = 700
        const val PATTERN_8 = 800
    }

    /**
     * Builds a new list on each call. Every timing list starts with 0. Patterns 1 to 3 hold one,
     * two and three 200 values separated by 200. Patterns 4 to 6 do the same with 100. Pattern 7
     * is a single 800. Pattern 8 is 200 followed by four 100 values.
     */
    fun getVibrationList(): List<VibrationItem> {
        val list = ArrayList<VibrationItem>()
        list.add(VibrationItem(NONE, application.getString(R.string.none), listOf(0L)))
        list.add(VibrationItem(PATTERN_1, application.getString(R.string.pattern_1), listOf(0L, 200L)))
        list.add(VibrationItem(PATTERN_2, application.getString(R.string.pattern_2), listOf(0L, 200L, 200L, 200L)))
        list.add(VibrationItem(PATTERN_3, application.getString(R.string.pattern_3), listOf(0L, 200L, 200L, 200L, 200L, 200L)))
        list.add(VibrationItem(PATTERN_4, application.getString(R.string.pattern_4), listOf(0L, 100L)))
        list.add(VibrationItem(PATTERN_5, application.getString(R.string.pattern_5), listOf(0L, 100L, 100L, 100L)))
        list.add(VibrationItem(PATTERN_6, application.getString(R.string.pattern_6), listOf(0L, 100L, 100L, 100L, 100L, 100L)))
        list.add(VibrationItem(PATTERN_7, application.getString(R.string.pattern_7), listOf(0L, 800L)))
        list.add(VibrationItem(PATTERN_8, application.getString(R.string.pattern_8), listOf(0L, 200L, 100L, 100L, 100L, 100L)))

        return list
    }
}
