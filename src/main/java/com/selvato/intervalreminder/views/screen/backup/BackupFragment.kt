/*
 * Preference screen with import and export entries for XML backups. Each entry opens a system
 * document picker under its own request code. onActivityResult passes the picked URI to
 * BackupViewModel, and an import runs only after the user confirms that all data will be replaced.
 * LiveData from the view model drives snackbars, message dialogs and a non-cancellable "running"
 * dialog, all observed against the view lifecycle so they stop when the view is destroyed. Export
 * suggests a file name taken from BackupManager.
 */
package com.selvato.intervalreminder.views.screen.backup

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.manager.BackupManager
import com.selvato.intervalreminder.models.utils.showMessageDlg
import com.google.android.material.snackbar.Snackbar

class BackupFragment : PreferenceFragmentCompat() {

    /**
     * Scoped to this fragment, so the same view model survives configuration changes and a running
     * import or export keeps reporting to the new view.
     */
    private val viewModel:BackupViewModel by viewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.backup, rootKey)

        // バックアップをインポートボタン押下
        val importBackup: Preference? = findPreference(KEY_IMPORT_BACKUP)
        // Returning true marks the click as handled.
        importBackup?.setOnPreferenceClickListener {
            importBackup()
            true
        }

        // バックアップをエクスポートボタン押下
        val exportBackup: Preference? = findPreference(KEY_EXPORT_BACKUP)
        exportBackup?.setOnPreferenceClickListener {
            exportBackup()
            true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // 標準のスナックバーを表示する
        viewModel.showPopupMessage.observe(viewLifecycleOwner) {
            // Null values are skipped, so a cleared message shows nothing.
            if (it != null) {
                // The snackbar is anchored to R.id.linAds so it appears above that view instead of
                // covering it.
                Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).setAnchorView(R.id.linAds)
                    .show()
            }
        }

        // 標準のダイアログを表示する
        viewModel.showMessageDialog.observe(viewLifecycleOwner) {
            if (it != null) {
                showMessageDlg(requireActivity(), it)
            }
        }

        // 「処理中」ダイアログを表示するため、ダイアログのインスタンスを保持する
        var runningDialog: AlertDialog? = null
        // The dialog belongs to this view's activity; a recreated view shows its own.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) runningDialog?.dismiss()
        })

        // 「処理中」ダイアログを表示する
        viewModel.showRunningDialog.observe(viewLifecycleOwner) {
            // Only one running dialog exists at a time. Repeated true values reuse it, and any
            // other value dismisses it and forgets it. The dialog cannot be cancelled, so only this
            // observer, or the view's destruction, closes it.
            if (it == true) {
                if (runningDialog == null) {
                    runningDialog = showRunningDialog()
                }
            } else {
                runningDialog?.dismiss()
                runningDialog = null
            }
        }

        // The preference list built by super becomes this fragment's view, which is why the
        // observers above can call requireView().
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // 「バックアップをインポート」ボタン押下
    private fun importBackup() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The MIME type limits the picker to XML files.
            type = "text/xml"
        }
        // The result returns through onActivityResult, tagged with REQUEST_IMPORT_BACKUP.
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.import_backup)),
            REQUEST_IMPORT_BACKUP)
    }

    // 「バックアップをエクスポート」ボタン押下
    private fun exportBackup() {
        val application = requireActivity().application
        val backupManager = BackupManager(application)
        // Only a suggestion passed as EXTRA_TITLE, and the user may rename the file in the picker.
        val fileName = backupManager.newBackupFileName

        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/xml"
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.export_backup)),
            REQUEST_EXPORT_BACKUP)
    }

    // バックアップファイルを選択後のコールバックメソッド
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are ignored, and unknown request codes match no branch.
        super.onActivityResult(requestCode, resultCode, data)

        // 選択に成功しない
        if (resultCode != RESULT_OK) return

        when (requestCode) {

            // インポートボタンからのリクエストの場合
            REQUEST_IMPORT_BACKUP -> {
                // Asks for confirmation first because an import replaces all data; Cancel does
                // nothing, and a result without a URI also does nothing.
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.import_backup)
                    .setMessage(R.string.replace_all_data)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        // バックアップをインポートする
                        data?.data?.let { uri -> viewModel.importBackup(uri) }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }

            // エクスポートボタンからのリクエストの場合
            REQUEST_EXPORT_BACKUP -> {
                // No confirmation is needed here because the export writes into the document the
                // user just created.
                data?.data?.let { uri ->
                    viewModel.exportBackup(uri)
                }
            }

        }
    }

    // 処理中ダイアログを表示する
    private fun showRunningDialog():AlertDialog {

        // ダイアログのインスタンスを取得する
        return AlertDialog.Builder(requireActivity())
            .setView(R.layout.running_dialog)
            .setCancelable(false)
            .show()
    }

    companion object {
        /**
         * Request codes let onActivityResult tell the two pickers apart, and the keys must match
         * the preference keys in R.xml.backup.
         */
        private const val REQUEST_IMPORT_BACKUP = 11
        private const val KEY_IMPORT_BACKUP = "key_import_backup"
        private const val REQUEST_EXPORT_BACKUP = 21
        private const val KEY_EXPORT_BACKUP = "key_export_backup"
    }

}
