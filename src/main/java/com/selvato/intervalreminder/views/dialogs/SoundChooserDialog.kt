/*
 * Shows a dialog listing notification sounds, where the user can highlight one and preview it, and
 * passes the confirmed choice to the host screen. onCreateDialog reads the current sound id from
 * the navigation arguments and loads the list and the matching item from SoundRepository. It then
 * builds the adapter with that item already selected. Taps change only the adapter's selection,
 * and the activity-scoped shared view model gets it only when OK is pressed, so Cancel leaves the
 * previous choice in place.
 */
package com.selvato.intervalreminder.views.dialogs

import android.app.Dialog
import android.media.RingtoneManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.databinding.SoundChooserDialogBinding
import com.selvato.intervalreminder.models.repository.SoundRepository
import com.selvato.intervalreminder.views.adapter.SoundListAdapter
import com.selvato.intervalreminder.views.share.ChooseSoundSharedViewModel

class SoundChooserDialog : DialogFragment() {

    private val args: SoundChooserDialogArgs by navArgs()

    // shared with the activity so the host screen receives the chosen sound
    private val chooseSoundSharedViewModel 
            by viewModels<ChooseSoundSharedViewModel>({ requireActivity() })
    private lateinit var binding: SoundChooserDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = SoundChooserDialogBinding.inflate(layoutInflater)
        val application = requireActivity().application
        val repository = SoundRepository(application)

        val sounds = repository.getNotificationSounds()
        val selectedItem = repository.getSoundItem(args.soundId)
        // indexOf matches with equals and gives -1 when the current sound is not in the list.
        val index = sounds.indexOf(selectedItem)
        val adapter =
            SoundListAdapter().apply {
                submitList(sounds)
                this.selectedItem = selectedItem
                setOnItemClickHandler { soundItem ->
                    this.selectedItem = soundItem
                    // Rebinds every row so the old row loses its highlight and the new row gains
                    // it.
                    notifyDataSetChanged()
                }
                // play notification sound
                setOnPlayHandler { soundItem ->
                    if (soundItem.soundId > 0) {
                        val uri = repository.getSoundUri(soundItem.soundId)
                        RingtoneManager.getRingtone(requireContext().applicationContext, uri).play()
                    }
                }
            }

        // init recyclerview
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvSoundList.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = adapter
            // Brings the preselected sound into view when the dialog opens.
            scrollToPosition(index)
        }

        // add divider
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            layoutManager.orientation
        )
        binding.rvSoundList.addItemDecoration(dividerItemDecoration)

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.sound)
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                chooseSoundSharedViewModel.selectedItem.value = adapter.selectedItem
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
    }
}
