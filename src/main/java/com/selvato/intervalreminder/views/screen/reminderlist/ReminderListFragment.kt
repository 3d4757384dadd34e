/*
 * Shows the reminders in a RecyclerView and keeps it in step with ReminderListViewModel. LiveData
 * from the view model feeds the adapter, and the adapter's click callbacks go back to the view
 * model. A long press turns on edit mode, and the isEditMode observer then opens a support action
 * mode. Closing that mode turns edit mode off, and its delete item asks for confirmation before
 * the view model deletes the selected items. On each resume the fragment recreates the activity if
 * the stored theme differs, and otherwise reschedules the alarm or asks the user to allow exact
 * alarms.
 */
package com.selvato.intervalreminder.views.screen.reminderlist

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.databinding.ReminderListFragmentBinding
import com.selvato.intervalreminder.models.manager.ReminderAlarmManager
import com.selvato.intervalreminder.models.repository.SettingsRepository
import com.selvato.intervalreminder.views.MainActivity
import com.selvato.intervalreminder.views.adapter.ReminderListAdapter
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking

class ReminderListFragment : Fragment() {
    private val viewModel: ReminderListViewModel by viewModels()

    private lateinit var binding: ReminderListFragmentBinding

    /**
     * Holds the running action mode, or null when none is open. The isEditMode observer sets it
     * and onDestroyActionMode clears it. The long-click handler checks it to decide whether to
     * start a selection.
     */
    private var mActionMode: ActionMode? = null

    private var mActionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            val inflater: MenuInflater? = mode?.menuInflater
            inflater?.inflate(R.menu.reminder_list_edit_mode, menu)
            return true
        }

        // Returning false tells the framework the menu was not changed, so the menu inflated in
        // onCreateActionMode stays as it is.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.mnuDelete -> {
                    showDeleteSelectedItemsDialog()
                    true
                }
                else -> false
            }
        }

        // Runs when the user closes the mode and also when the isEditMode observer calls finish().
        // Resetting edit mode here keeps the view model in step when the user closes the mode
        // directly.
        override fun onDestroyActionMode(mode: ActionMode?) {
            mActionMode = null
            viewModel.setEditMode(false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ReminderListFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        checkNotificationPermission()

        val adapter = ReminderListAdapter()
        // The adapter takes its selection state from the view model's selectedItems rather than
        // tracking selection itself.
        adapter.selectedItemList = viewModel.selectedItems
        adapter.onItemClickHandler = { item ->
            viewModel.onItemClick(item)
        }
        // A long press starts edit mode and selects the pressed item only while no action mode is
        // open. While one is open the handler returns false.
        adapter.onItemLongClickHandler = { item ->
            if (mActionMode == null) {
                viewModel.setEditMode(true)
                viewModel.switchItemSelection(item)
                true
            } else{
                false
            }
        }
        // The boolean argument is ignored, and only the item itself is passed on to be saved.
        adapter.onCheckedChangedHandler = { item, _ ->
            viewModel.saveReminderItem(item)
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.apply {
            rvReminderList.setHasFixedSize(true)
            rvReminderList.layoutManager = layoutManager
            rvReminderList.adapter = adapter

            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                layoutManager.orientation
            )
            rvReminderList.addItemDecoration(dividerItemDecoration)
            fabAddReminder.setOnClickListener {
                // The add button passes id 0L, while existing items reach navigateToDetails with
                // their own id through the navigateToDetails observer.
                navigateToDetails(0L)
            }
        }

        viewModel.showPopupMessage.observe(viewLifecycleOwner) {
            it?.let {
                // Anchoring to linAds makes the snackbar appear above that view instead of over
                // it.
                Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT)
                    .setAnchorView(R.id.linAds)
                    .show()
            }
        }

        viewModel.reminderList.observe(viewLifecycleOwner) {
            it?.let {
                adapter.submitList(it)
            }
        }

        viewModel.updateItem.observe(viewLifecycleOwner) {
            it?.let {
                // updateItem carries an adapter position, so only that one row is rebound.
                adapter.notifyItemChanged(it)
            }
        }

        viewModel.setTitle.observe(viewLifecycleOwner) {
            it?.let {
                // The title is applied only while an action mode exists; if mActionMode is null,
                // the value is dropped.
                mActionMode?.title = it
            }
        }

        viewModel.isEditMode.observe(viewLifecycleOwner) {
            it?.let {
                adapter.editMode = it
                // editMode is a single adapter-wide flag, so every row is rebound to pick it up.
                adapter.notifyDataSetChanged()
                if (it) {
                    // startSupportActionMode calls onCreateActionMode, which inflates the delete
                    // menu.
                    mActionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(mActionModeCallback)
                } else {
                    mActionMode?.finish()
                }
            }
        }

        viewModel.navigateToDetails.observe(viewLifecycleOwner, Observer {
            it?.let {
                navigateToDetails(it.id)
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val repository = SettingsRepository(requireActivity().application)
        val themeResId = repository.getThemeSettingsById()
        // Compares the theme stored in settings with the one the activity was created with. When
        // they differ, the activity is recreated and the alarm work is skipped on this pass.
        if (themeResId != (requireActivity() as MainActivity).activityThemeResId) {
            requireActivity().recreate()
        } else {
            val alarmManager = ReminderAlarmManager(requireActivity().application)

            if (alarmManager.checkExactAlarmPermission()) {
                // runBlocking holds the main thread until cancelAlarm and then setNextAlarm have
                // finished, in that order.
                runBlocking {
                    alarmManager.cancelAlarm()
                    alarmManager.setNextAlarm()
                }
            } else {
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.enable_exact_alarm_title)
                    .setMessage(R.string.enable_exact_alarm_message)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        startActivity(Intent(
                            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:${requireContext().packageName}")
                        ))
                    }
                    .show()
            }
        }
    }

    /**
     * Selected items are deleted only when the user presses OK; the cancel button has a null
     * listener and just dismisses the dialog.
     */
    private fun showDeleteSelectedItemsDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.delete)
            .setMessage(R.string.sure)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteSelectedItems()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun navigateToDetails(id: Long) {
        val directions = ReminderListFragmentDirections
            .actionReminderListFragmentToReminderDetailsFragment(id)
        this.findNavController().navigate(directions)
    }

    /**
     * Called from onCreateView, so the check runs each time the view is created. A request is
     * launched only when the permission is not granted and no rationale is due. When a rationale
     * would be shown, nothing is requested.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionStatus = ContextCompat.checkSelfPermission(
                requireContext().applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            )

            val requestRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            )

            if (permissionStatus != PackageManager.PERMISSION_GRANTED && !requestRationale) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // The result of the notification permission request is not used
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> }
}
