/*
 * Binding adapters that map stored integers onto views: a time value to text and back for two-way
 * binding, a day-of-week bitmask to button check states, and icon, sound and vibration IDs to an
 * image or title looked up in a repository created on each call.
 */
package com.selvato.intervalreminder.views.utils

import android.app.Application
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.selvato.intervalreminder.models.repository.IconRepository
import com.selvato.intervalreminder.models.repository.SoundRepository
import com.selvato.intervalreminder.models.repository.VibrationRepository
import com.selvato.intervalreminder.models.utils.getMinuteTimeFromString
import com.selvato.intervalreminder.models.utils.getTimeText
import com.google.android.material.button.MaterialButton

@BindingAdapter("time")
fun TextView.setTime(time: Int) {
    text = getTimeText(time)
}

/**
 * Two-way counterpart of setTime: when android:textAttrChanged fires, the binding parses the
 * displayed text back into the Int.
 */
@InverseBindingAdapter(attribute = "time", event = "android:textAttrChanged")
fun TextView.getTime(): Int {
    return getMinuteTimeFromString(text.toString())
}

@BindingAdapter("dayOfWeekValue", "dayOfWeek")
fun MaterialButton.setChecked(dayOfWeekValue: Int, dayOfWeek: Int) {
    this.tag = dayOfWeek    //あとで値を取得するために仕込むタグ
    // Example: value 5 with flag 4 gives 4, so checked; with flag 2 it gives 0, so unchecked.
    this.isChecked = (dayOfWeekValue and dayOfWeek) > 0 //曜日かどうかで判断
}

@BindingAdapter("android:onCheckedChanged")
fun MaterialButton.setOnCheckedChanged(
    listener: MaterialButton.OnCheckedChangeListener
) {
    this.addOnCheckedChangeListener(listener)
}

@BindingAdapter("iconId")
fun ImageView.setIconId(iconId: Int) {
    val iconRepository = IconRepository()
    iconRepository.getIconResId(iconId).let {
        // A result of zero or less sets nothing, so the current image stays.
        if (it > 0) {
            setImageResource(it)
        }
    }
}

@BindingAdapter("soundId")
fun TextView.setSoundId(soundId: Int) {
    val application = context.applicationContext as Application
    val soundRepository = SoundRepository(application)
    val title = soundRepository.getSoundItem(soundId)?.title
    // If no item or title comes back, the text is left unchanged.
    title?.let {
        text = it
    }
}

@BindingAdapter("vibrationId")
fun TextView.setVibrationId(vibrationId: Int) {
    val application = context.applicationContext as Application
    val vibrationRepository = VibrationRepository(application)

    val title = vibrationRepository.getVibrationItem(vibrationId)?.title
    title?.let {
        text = it
    }
}
