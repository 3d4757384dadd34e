/*
 * Runs backup import and export on the view model's coroutine scope and reports progress and
 * results to the screen through LiveData. Each operation raises the running flag, calls
 * BackupManager, then publishes a localized "complete" or "failed" string. Every published value
 * is followed at once by null, so observers must ignore null. A LiveData holds only its latest
 * value, so the message is not kept for observers that attach later.
 */
package com.selvato.intervalreminder.views.screen.backup

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.manager.BackupManager
import com.selvato.intervalreminder.models.manager.ReminderAlarmManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BackupViewModel(application: Application): AndroidViewModel(application) {

    private val _showPopupMessage = MutableLiveData<String>()
    private val _showMessageDialog = MutableLiveData<String>()
    private val _showRunningDialog = MutableLiveData<Boolean>()

    val showPopupMessage: LiveData<String> get() = _showPopupMessage
    val showMessageDialog: LiveData<String> get() = _showMessageDialog
    val showRunningDialog: LiveData<Boolean> get() = _showRunningDialog

    /**
     * The work after import is ordered: setNextAlarm runs only if import returns without throwing.
     * If setNextAlarm throws, the failure text is shown even though the import itself finished.
     */
    fun importBackup(fileUri: Uri): Job {
        return viewModelScope.launch {
            // Setting value requires the main thread, which viewModelScope.launch uses by default.
            // The running flag is cleared after both the success path and the caught-exception
            // path.
            _showRunningDialog.value = true
            try {
                val backupManager = BackupManager(getApplication<Application>())
                backupManager.import(fileUri)
                val alarmManager = ReminderAlarmManager(getApplication<Application>())
                alarmManager.setNextAlarm()
                _showPopupMessage.value = getApplication<Application>().getString(R.string.complete)
                // An active observer receives the message synchronously, then the null. An
                // observer that attaches later sees only null.
                _showPopupMessage.value = null
            } catch (e: Exception) {
                _showPopupMessage.value = getApplication<Application>().getString(R.string.failed)
                _showPopupMessage.value = null
            }
            _showRunningDialog.value = false
            _showRunningDialog.value = null
        }
    }

    /**
     * Same event sequence as importBackup, but with no alarm step after export.
     */
    fun exportBackup(fileUri: Uri): Job {
        return viewModelScope.launch {
            _showRunningDialog.value = true
            try {
                val backupManager = BackupManager(getApplication<Application>())
                backupManager.export(fileUri)
                _showPopupMessage.value = getApplication<Application>().getString(R.string.complete)
                _showPopupMessage.value = null
            } catch (e: Exception) {
                _showPopupMessage.value = getApplication<Application>().getString(R.string.failed)
                _showPopupMessage.value = null
            }
            _showRunningDialog.value = false
            _showRunningDialog.value = null
        }
    }

    /**
     * Runs block synchronously on the caller's thread with the same running-flag and message
     * sequence. So it must be called on the main thread, and a block that suspends is not possible
     * here.
     */
    private fun doInProgress(block: () -> Unit){
        _showRunningDialog.value = true
        try {
            block()
            _showPopupMessage.value = getApplication<Application>().getString(R.string.complete)
            _showPopupMessage.value = null
        } catch (e: Exception) {
            _showPopupMessage.value = getApplication<Application>().getString(R.string.failed)
            _showPopupMessage.value = null
        }
        _showRunningDialog.value = false
        _showRunningDialog.value = null
    }
}
