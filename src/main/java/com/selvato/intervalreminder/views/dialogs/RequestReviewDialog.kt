/*
 * Shows a custom dialog with two buttons. One opens the Common.URL_STORE address in an activity
 * that can view it, and the other just closes the dialog. Both buttons call dismiss, after which
 * onDismiss saves version code 11 as reviewed in settings. Either choice therefore counts as
 * having handled the prompt.
 */
package com.selvato.intervalreminder.views.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.selvato.intervalreminder.databinding.RequestReviewDialogBinding
import com.selvato.intervalreminder.models.repository.SettingsRepository
import com.selvato.intervalreminder.models.utils.Common

class RequestReviewDialog : DialogFragment() {

    private lateinit var binding: RequestReviewDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = RequestReviewDialogBinding.inflate(layoutInflater)
        binding.btnReview.setOnClickListener {
            val uri = Uri.parse(Common.URL_STORE)
            val marketIntent = Intent(Intent.ACTION_VIEW, uri)
            this.startActivity(marketIntent)
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        return Dialog(requireActivity()).apply {
            setContentView(binding.root)
            // Back presses and taps outside the dialog cannot close it, so the two buttons are the
            // only way out.
            setCancelable(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // update preference
        val repository = SettingsRepository(requireActivity().application)
        repository.setReviewedVersionCode(11)
    }

}
