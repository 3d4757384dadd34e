/*
 * Backs the reminder list screen. It exposes the stored reminders, tracks an edit mode with a
 * selection of items, and runs deletion and saving through the repository, after which the alarm
 * is cancelled and set again. Each one-shot event (popup text, row to refresh, title, navigation
 * target) is sent by setting a LiveData value and then resetting it to null at once, so an
 * observer that attaches later gets null instead of a stale event. Leaving edit mode empties the
 * selection, and emptying the selection leaves edit mode.
 */
package com.selvato.intervalreminder.views.screen.reminderlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.items.ReminderItem
import com.selvato.intervalreminder.models.manager.ReminderAlarmManager
import com.selvato.intervalreminder.models.repository.ReminderInfoRepository
import java.text.DateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReminderListViewModel(application: Application) : AndroidViewModel(application) {
    private val reminderInfoRepository = ReminderInfoRepository(application)

    private val reminderAlarmManager = ReminderAlarmManager(application)

    val reminderList: LiveData<List<ReminderItem>> = reminderInfoRepository.getReminderList()


    private val _isEditMode = MutableLiveData<Boolean>()
    /**
     * This is a plain list, not LiveData, so its changes reach the screen only through _updateItem
     * and _setTitle.
     */
    private val _selectedItems = mutableListOf<ReminderItem>()

    private val _showPopupMessage = MutableLiveData<String?>()

    private val _updateItem = MutableLiveData<Int?>()
    private val _setTitle = MutableLiveData<String?>()
    private val _navigateToDetails = MutableLiveData<ReminderItem?>()

    // Exposed methods for the fragment
    val selectedItems: List<ReminderItem>
        get() = _selectedItems

    val isEditMode: LiveData<Boolean>
        get() = _isEditMode

    val showPopupMessage: LiveData<String?>
        get() = _showPopupMessage

    val updateItem: LiveData<Int?>
        get() = _updateItem

    val setTitle: LiveData<String?>
        get() = _setTitle

    val navigateToDetails: LiveData<ReminderItem?>
        get() = _navigateToDetails

    fun setEditMode(isEditMode: Boolean) {
        _isEditMode.value = isEditMode
        if (!isEditMode) clearSelection()  // Clear selections when leaving edit mode
    }

    fun onItemClick(item: ReminderItem) {
        // Only an explicit true counts, so an edit mode that was never set (null) acts as off and
        // the click navigates.
        if (_isEditMode.value == true) {
            switchItemSelection(item)
        } else { _navigateToDetails.value = item  // Navigate to detail page
            _navigateToDetails.value = null
        }
    }

    fun switchItemSelection(item: ReminderItem) {
        if (_selectedItems.contains(item)) {
            _selectedItems.remove(item)
        } else {
            _selectedItems.add(item)
        }
        // Removing the last item turns edit mode off; setEditMode(false) then calls
        // clearSelection, which finds nothing left to clear.
        if (_selectedItems.isEmpty()) setEditMode(false)
        // Only items present in the current list send a row update, since indexOf returns -1
        // otherwise. For example, with the list [A, B, C], toggling C sends 2.
        reminderList.value?.indexOf(item)?.takeIf { it >= 0 }?.let {
            _updateItem.value = it
            _updateItem.value = null
        }
        // The title is the selection count as text, so two selected items give "2".
        _setTitle.value = _selectedItems.size.toString()
        _setTitle.value = null
    }

    private fun clearSelection() {
        // A copy is iterated because switchItemSelection removes from _selectedItems. Each removal
        // sends its own row update and title.
        val tempList = ArrayList<ReminderItem>()
        tempList.addAll(_selectedItems)

        for (item in tempList) {
            switchItemSelection(item)
        }
    }

    fun deleteSelectedItems() = viewModelScope.launch {
        // The selection is cleared only after the repository delete returns inside the coroutine.
        reminderInfoRepository.delete(_selectedItems)
        setEditMode(false)
        _showPopupMessage.value = getApplication<Application>().getString(R.string.complete)
        _showPopupMessage.value = null

        reminderAlarmManager.cancelAlarm()
        reminderAlarmManager.setNextAlarm()
    }

    fun saveReminderItem(item: ReminderItem) = viewModelScope.launch {

        reminderInfoRepository.update(item)

        reminderAlarmManager.cancelAlarm()
        val nextAlarmTime = reminderAlarmManager.setNextAlarm()

        // A positive result is formatted as epoch milliseconds; zero or less puts the "none"
        // string into the same next-alarm message.
        _showPopupMessage.value = if (nextAlarmTime > 0L) {
            getApplication<Application>().getString(R.string.next_alarm, DateFormat.getDateTimeInstance(
                DateFormat.SHORT,
                DateFormat.SHORT
            ).format(nextAlarmTime))
        } else {
            getApplication<Application>().getString(R.string.next_alarm, getApplication<Application>().getString(R.string.none))
        }
        _showPopupMessage.value = null
    }
}
