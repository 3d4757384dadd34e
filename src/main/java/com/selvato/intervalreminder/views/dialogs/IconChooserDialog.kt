/*
 * Shows a five-column grid of icons in an alert dialog, with the icon matching the iconId
 * navigation argument already highlighted and scrolled into view. Tapping a cell only moves the
 * highlight inside the adapter. Pressing OK copies the adapter's current selection into a view
 * model owned by the activity, where the screen that opened the dialog can read it. Cancel leaves
 * that shared value as it was.
 */
package com.selvato.intervalreminder.views.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.databinding.IconChooserDialogBinding
import com.selvato.intervalreminder.models.repository.IconRepository
import com.selvato.intervalreminder.views.adapter.IconListAdapter
import com.selvato.intervalreminder.views.share.ChooseIconSharedViewModel

class IconChooserDialog : DialogFragment() {

    private lateinit var binding: IconChooserDialogBinding
    private val args: IconChooserDialogArgs by navArgs()

    /**
     * This view model is scoped to the activity, not the dialog, so the chosen icon is still there
     * after the dialog is destroyed.
     */
    private val chooseIconSharedViewModel: ChooseIconSharedViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = IconChooserDialogBinding.inflate(layoutInflater)

        val iconRepository = IconRepository()
        val adapter = IconListAdapter()

        val iconItemList = iconRepository.getIconList()
        val selectedItem = iconRepository.getIconItem(args.iconId)
        val selectedPosition = iconItemList.indexOf(selectedItem)
        adapter.submitList(iconItemList)
        adapter.setSelectedItem(selectedItem)
        adapter.setOnItemClickHandler {
            adapter.setSelectedItem(it)
            // The whole list is redrawn so that both the previously highlighted cell and the newly
            // tapped one refresh.
            adapter.notifyDataSetChanged()
        }

        val gridLayoutManager = GridLayoutManager(requireContext(), 5)

        binding.rvIconList.setHasFixedSize(true)
        binding.rvIconList.layoutManager = gridLayoutManager
        binding.rvIconList.adapter = adapter
        // Scrolls so the preselected icon is visible when the dialog opens.
        binding.rvIconList.scrollToPosition(selectedPosition)

        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.icon)
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { dialog, which ->
                chooseIconSharedViewModel.selectedItem.value = adapter.selectedItem
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                /* Do nothing */
            }
            .create()
    }

}
