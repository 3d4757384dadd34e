/*
 * Holds the fixed catalogue of selectable reminder icons. Each numeric code in the companion is
 * paired with one drawable resource in getIconList, so a stored code can be matched back to its
 * image. The codes step by 100 and are fixed constants, while the drawable ids are generated
 * resource values. Nothing is read from the database despite the class name.
 */
package com.selvato.intervalreminder.models.database

import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.items.IconItem

class IconDao {
    companion object {
        /**
         * Every constant below is used exactly once in getIconList; a new icon needs both a new
         * unique code here and a matching add call there, or lookups by code will find nothing.
         */
        const val INFO_FILL = 100
        const val PLUS_FILL = 200
        const val BELL_FILL = 300
        const val STAR_FILL = 400
        const val HEART_FILL = 500
        const val SUN_FILL = 600
        const val MOON_FILL = 700
        const val SPORT_FILL = 800
        const val BAG_FILL = 900
        const val CART_FILL = 1000
        const val CALENDAR_FILL = 1100
        const val MAIL_FILL = 1200
        const val FILE_FILL = 1300
        const val FOLDER_FILL = 1400
        const val CAMERA_FILL = 1500
        const val CALL_FILL = 1600
        const val LOCK_FILL = 1700
        const val SEARCH_FILL = 1800
        const val TRASH_FILL = 1900
        const val CAR_FILL = 2000
        const val PLANE_FILL = 2100
    }

    /**
     * Builds a fresh list of 21 items on each call, in the order of the add calls. That order is
     * the only ordering the caller gets, so moving a line changes where the icon appears.
     */
    fun getIconList(): List<IconItem> {
        val list = ArrayList<IconItem>()

        list.add(IconItem(INFO_FILL, R.drawable.ic_baseline_info_24))
        list.add(IconItem(PLUS_FILL, R.drawable.ic_baseline_add_24))
        list.add(IconItem(BELL_FILL, R.drawable.ic_baseline_notifications_24))
        list.add(IconItem(STAR_FILL, R.drawable.ic_baseline_star_24))
        list.add(IconItem(HEART_FILL, R.drawable.ic_baseline_favorite_24))

        list.add(IconItem(SUN_FILL, R.drawable.ic_baseline_wb_sunny_24))
        list.add(IconItem(MOON_FILL, R.drawable.ic_baseline_dark_mode_24))
        list.add(IconItem(SPORT_FILL, R.drawable.ic_baseline_directions_run_24))
        list.add(IconItem(BAG_FILL, R.drawable.ic_baseline_shopping_bag_24))
        list.add(IconItem(CART_FILL, R.drawable.ic_baseline_local_grocery_store_24))
        list.add(IconItem(CALENDAR_FILL, R.drawable.ic_baseline_calendar_today_24))

        list.add(IconItem(MAIL_FILL, R.drawable.ic_baseline_email_24))
        list.add(IconItem(FILE_FILL, R.drawable.ic_baseline_insert_drive_file_24))
        list.add(IconItem(FOLDER_FILL, R.drawable.ic_baseline_folder_24))
        list.add(IconItem(CAMERA_FILL, R.drawable.ic_baseline_camera_alt_24))
        list.add(IconItem(CALL_FILL, R.drawable.ic_baseline_call_24))

        list.add(IconItem(LOCK_FILL, R.drawable.ic_baseline_lock_24))
        list.add(IconItem(SEARCH_FILL, R.drawable.ic_baseline_search_24))
        list.add(IconItem(TRASH_FILL, R.drawable.ic_baseline_delete_24))
        list.add(IconItem(CAR_FILL, R.drawable.ic_baseline_directions_car_24))
        list.add(IconItem(PLANE_FILL, R.drawable.ic_baseline_airplanemode_active_24))

        return list
    }
}
