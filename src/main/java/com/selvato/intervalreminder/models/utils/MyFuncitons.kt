/*
 * Converts between total-minute integers, (hour, minute) pairs and "HH:mm" strings, and adds small
 * helpers for a Play Store presence check and a one-button message dialog.
 */
package com.selvato.intervalreminder.models.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.selvato.intervalreminder.R
import java.util.Locale
import kotlin.math.floor

fun getHourMinute(time: Int): Pair<Int, Int> {
    // Floor division keeps the minute in 0..59 even for negative input, e.g. 135 gives (2, 15) and
    // -61 gives (-2, 59).
    val hour = floor(time.toDouble() / 60).toInt()
    val minute = time - hour * 60
    return Pair(hour, minute)
}

fun getTimeText(time: Int): String {
    val hourMinute = getHourMinute(time = time)
    return getTimeText(hour = hourMinute.first, minute = hourMinute.second)
}

fun getTimeText(hour: Int, minute: Int): String {
    // Pads each part to two digits, so (7, 5) becomes "07:05".
    return String.format(Locale.getDefault(), format = "%02d:%02d", hour, minute)
}

fun getHourMinuteFromString(strTime: String): Pair<Int, Int> {
    // Expects "H:M", e.g. "07:30" gives (7, 30); a missing colon or a non-numeric part throws.
    strTime.split(":").run { return Pair(get(0).toInt(), get(1).toInt()) }
}

fun getMinuteTimeFromString(strTime: String):Int{
    val hourMinuteFromString = getHourMinuteFromString(strTime)
    return getMinuteTime(hourMinuteFromString.first, hourMinuteFromString.second)
}

fun getMinuteTime(hour:Int, minute:Int):Int{
    return hour * 60 + minute
}

/**
 * True when the Google Play Store app is installed and enabled.
 */
fun Context.isEnabledGooglePlay(): Boolean {
    return try {
        packageManager.getApplicationInfo("com.android.vending", 0).enabled
    } catch (e: Exception) {
        false
    }
}

fun showMessageDlg(activity: Activity, message: String) {
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .show()
}
