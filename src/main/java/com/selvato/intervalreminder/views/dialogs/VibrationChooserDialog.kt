/*
 * Shows a dialog listing every vibration from the repository, with the one whose id arrived as a
 * navigation argument marked as selected. Tapping a row moves the selection, and the play control
 * previews that item's pattern once on the device vibrator. The current selection lives in the
 * adapter until OK is pressed. OK then writes it into the activity-scoped shared view model for
 * the caller. Cancel publishes nothing.
 */
package com.selvato.intervalreminder.views.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.databinding.VibrationChooserDialogBinding
import com.selvato.intervalreminder.models.items.VibrationItem
import com.selvato.intervalreminder.models.repository.VibrationRepository
import com.selvato.intervalreminder.views.adapter.VibrationListAdapter
import com.selvato.intervalreminder.views.share.ChooseVibrationSharedViewModel

class VibrationChooserDialog : DialogFragment() {

    private val args: VibrationChooserDialogArgs by navArgs()

    private lateinit var binding: VibrationChooserDialogBinding
    // Shared with the activity so the caller receives the chosen vibration
    private val chooseVibrationSharedViewModel: ChooseVibrationSharedViewModel by viewModels({ requireActivity() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = VibrationChooserDialogBinding.inflate(layoutInflater)
        val repository = VibrationRepository(requireActivity().application)

        val adapter = VibrationListAdapter()

        val vibrations: List<VibrationItem> = repository.getVibrationList()
        val vibration: VibrationItem? = repository.getVibrationItem(args.vibrationId)
        // indexOf matches by equals, so the single item fetched by id must equal its entry in the
        // list; a null or unmatched item gives -1.
        val position = vibrations.indexOf(vibration)

        adapter.submitList(vibrations)
        adapter.selectedItem = vibration
        // The whole list is redrawn so the old and the new selected rows both update their
        // marking; the list contents stay the same.
        adapter.setOnItemClickHandler {
            adapter.selectedItem = it
            adapter.notifyDataSetChanged()
        }
        adapter.setOnPlayHandler {
            // Only ids above zero trigger playback; any other id does nothing.
            if (it.vibrationId > 0) {
                // Below API 31 the vibrator comes straight from VIBRATOR_SERVICE; from API 31 on
                // it is the default vibrator of VibratorManager.
                val vibrator: Vibrator =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                        requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    else
                        (requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                val pattern = repository.getVibrationPattern(it.vibrationId)
                // A null pattern from the repository skips playback.
                pattern?.let {
                    // Below API 26 the long-array vibrate overload is used. Both branches pass a
                    // repeat index of -1, so the waveform plays once without looping.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                        vibrator.vibrate(pattern, -1)
                    else
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
                }
            }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvVibrationList.setHasFixedSize(true)
        binding.rvVibrationList.layoutManager = layoutManager
        binding.rvVibrationList.adapter = adapter
        // The list is scrolled so the initially selected row is in view.
        binding.rvVibrationList.scrollToPosition(position)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
        binding.rvVibrationList.addItemDecoration(dividerItemDecoration)

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.vibration)
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                chooseVibrationSharedViewModel.selectedItem.value = adapter.selectedItem
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
    }
}
