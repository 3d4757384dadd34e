/*
 * Holds the editing state of one reminder: it loads or creates the reminder by id, lets the screen
 * edit a copy, validates and saves it, then reschedules alarms. setReminderItem must run first. It
 * keeps the original in orgReminderItem and exposes the copy through reminderItem, and
 * onBackPressed compares the two to choose between closing and asking for confirmation. The popup,
 * confirm and close LiveData fields act as one-shot events: each is set and then reset to null, so
 * a later observer does not receive the event again.
 */
package com.selvato.intervalreminder.views.screen.reminderdetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.manager.ReminderAlarmManager
import com.selvato.intervalreminder.models.repository.ReminderInfoRepository
import kotlinx.coroutines.launch

class ReminderDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private val reminderInfoRepository = ReminderInfoRepository(application)
    private val alarmManager = ReminderAlarmManager(application)
    private var orgReminderItem: ReminderItem? = null
    private val _reminderItem = MutableLiveData<ReminderItem?>()
    val reminderItem: LiveData<ReminderItem?>
        get() = _reminderItem
    private val _showPopupMessage = MutableLiveData<String>()
    val showPopupMessage: LiveData<String>
        get() = _showPopupMessage
    private val _showConfirmMessage = MutableLiveData<String>()
    val showConfirmMessage: LiveData<String>
        get() = _showConfirmMessage
    private val _notifyCloseWindow = MutableLiveData<Boolean>()
    val notifyCloseWindow: LiveData<Boolean>
        get() = _notifyCloseWindow

    fun setReminderItem(itemId: Long) = viewModelScope.launch {
        // An id of zero or below means a new reminder, built directly without touching the
        // repository. A positive id is loaded from the repository.
        orgReminderItem =
            if (itemId <= 0) ReminderItem(itemId) else reminderInfoRepository.getReminderItem(itemId)
        // Edit a copy so unsaved changes can be detected against the original
        _reminderItem.value = orgReminderItem?.copy()
    }

    fun onBackPressed() {
        // The equality check relies on ReminderItem's equals. Edits made in place on the copy,
        // such as checkedDayOfWeek, make it differ from the original and trigger the confirm
        // prompt.
        if (orgReminderItem == _reminderItem.value) {
            _notifyCloseWindow.setValue(true)
            _notifyCloseWindow.setValue(null)
        } else {
            _showConfirmMessage.value =
                (getApplication<Application>().getString(R.string.exit_confirm) + "\n"
                        + getApplication<Application>().getString(R.string.sure))
            _showConfirmMessage.setValue(null)
        }
    }

    /**
     * day is a bit flag that is set with or and cleared by subtraction. With dayOfWeek 5, checking
     * day 2 gives 7; unchecking day 4 gives 1, and unchecking day 2 leaves 5 because 5 and 2 is 0.
     * The item is changed in place, so reminderItem observers are not notified.
     */
    fun checkedDayOfWeek(day: Int, isChecked: Boolean) {
        val item = _reminderItem.value ?: return

        when (isChecked) {
            true -> item.dayOfWeek = item.dayOfWeek or day
            false -> if (item.dayOfWeek and day > 0)
                item.dayOfWeek -= day
        }
    }

    fun saveReminderItem() = viewModelScope.launch {
        val reminderItem = reminderItem.value ?: return@launch
        // A failed check leaves the screen open, and checkInput has already shown the error.
        if (!checkInput()) {
            return@launch
        }

        // Positive ids update an existing row, while zero or negative ids are inserted as new.
        when (reminderItem.id) {
            in 1..Long.MAX_VALUE -> reminderInfoRepository.update(reminderItem)
            else -> reminderInfoRepository.insert(reminderItem)
        }
        // Cancelling before scheduling means only the alarm recomputed from the saved data
        // remains.
        alarmManager.cancelAlarm()
        alarmManager.setNextAlarm()
        _notifyCloseWindow.value = true
        _notifyCloseWindow.setValue(null)
    }

    /**
     * This returns true when there is no item, so nothing blocks the save. The title is tested
     * before the interval, so only the first error found is shown, and the method then returns
     * false.
     */
    private fun checkInput(): Boolean {
        val reminderItem = reminderItem.value ?: return true
       when  {
            reminderItem.title.isEmpty() -> {
                _showPopupMessage.value = getApplication<Application>().getString(R.string.error_title)
                _showPopupMessage.setValue(null)
            }
           reminderItem.interval == 0 -> {
                _showPopupMessage.value = getApplication<Application>().getString(R.string.error_interval)
                _showPopupMessage.setValue(null)
            }
            else ->
                return true
        }
        return false
    }
}
