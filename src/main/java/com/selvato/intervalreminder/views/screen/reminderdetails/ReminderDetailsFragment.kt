/*
 * Edits one reminder. Start time, end time and interval come from time pickers. Icon, sound and
 * vibration are picked by navigating to chooser dialogs, whose picks come back through
 * activity-scoped shared view models. The item is loaded from the navigation argument only after
 * every observer is registered. The view model decides what happens on back and save, and the
 * fragment only reacts to its popup, confirm and close LiveData. A native ad view is wired to its
 * asset views up front and filled with a random ad whenever the host activity's ad list changes.
 */
package com.selvato.intervalreminder.views.screen.reminderdetails

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.databinding.ReminderDetailsFragmentBinding
import com.selvato.intervalreminder.models.utils.getHourMinute
import com.selvato.intervalreminder.models.utils.getTimeText
import com.selvato.intervalreminder.views.MainActivity
import com.selvato.intervalreminder.views.share.ChooseIconSharedViewModel
import com.selvato.intervalreminder.views.share.ChooseSoundSharedViewModel
import com.selvato.intervalreminder.views.share.ChooseVibrationSharedViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.snackbar.Snackbar

/**
 * The fragment-scoped view model holds the edited item. The chooser view models are
 * activity-scoped, so a chooser dialog at another navigation destination can publish a pick that
 * this fragment reads.
 */
class ReminderDetailsFragment : Fragment() {
    private val viewModel: ReminderDetailsViewModel by viewModels()
    private val chooseIconSharedViewModel: ChooseIconSharedViewModel by activityViewModels()
    private val chooseSoundSharedViewModel: ChooseSoundSharedViewModel by activityViewModels()
    private val chooseVibrationSharedViewModel: ChooseVibrationSharedViewModel by activityViewModels()
    /**
     * Assigned in onCreateView before any listener or observer can touch it.
     */
    private lateinit var binding: ReminderDetailsFragmentBinding
    private val args: ReminderDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        binding = ReminderDetailsFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Needed so LiveData expressions in the layout refresh the views.
            it.lifecycleOwner = this
        }

        // Called when system back button is pressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(enabled = true) {
                // Registered against viewLifecycleOwner, so it is removed with the view. The view
                // model chooses the outcome, and this fragment sees it only through the confirm or
                // close observers below.
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            })

        // Set button clicks and show the picked value on button text
        binding.btnStartTime.setOnClickListener {
            // If the item has not loaded yet, 0 is used as the picker's starting time. The picked
            // value goes only into the button text here.
            val startTime = viewModel.reminderItem.value?.startTime ?: 0
            showTimePickerDialog(startTime) { h: Int, m: Int -> binding.btnStartTime.text = getTimeText(h, m) }
        }
        binding.btnEndTime.setOnClickListener {
            val endTime = viewModel.reminderItem.value?.endTime ?: 0
            showTimePickerDialog(endTime) { h: Int, m: Int -> binding.btnEndTime.text = getTimeText(h, m) }
        }
        binding.btnInterval.setOnClickListener {
            val interval = viewModel.reminderItem.value?.interval ?: 0
            showTimePickerDialog(interval) { h: Int, m: Int -> binding.btnInterval.text = getTimeText(h, m) }
        }
        binding.layoutIcon.setOnClickListener {
            // The same 0 fallback is passed as the preselected id when no item is loaded.
            val iconId = viewModel.reminderItem.value?.iconId ?: 0
            showIconChooserDialog(iconId)
        }
        binding.layoutSound.setOnClickListener {
            val soundId = viewModel.reminderItem.value?.soundId ?: 0
            showSoundChooserDialog(soundId)
        }
        binding.layoutVibration.setOnClickListener {
            val vibrationId = viewModel.reminderItem.value?.vibrationId ?: 0
            showVibrationChooserDialog(vibrationId)
        }

        // Observe popup message to show
        viewModel.showPopupMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                // Anchoring to the ads container makes the snackbar appear above the ad instead of
                // covering it.
                Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).setAnchorView(R.id.linAds).show()
            }
        }

        // Observe confirm message to show
        viewModel.showConfirmMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                // OK closes the screen. Cancel just dismisses the dialog and leaves the edit in
                // place.
                showConfirmWindow(it) {
                    closeWindow()
                }
            }
        }

        // Observe close event to close this window
        viewModel.notifyCloseWindow.observe(viewLifecycleOwner) {
            // The value is a nullable Boolean, so only an explicit true closes the screen.
            if (it == true) {
                closeWindow()
            }
        }

        // Observe result from icon chooser dialog
        chooseIconSharedViewModel.selectedItem.observe(viewLifecycleOwner) {
            it?.let {
                // This changes a field on the current item in place, which does not notify
                // reminderItem observers. That is why the preview image is set by hand below.
                viewModel.reminderItem.value?.iconId = it.iconId
                // The shared value is cleared because an activity-scoped LiveData keeps its last
                // value and would redeliver it when this view's observer re-attaches.
                chooseIconSharedViewModel.selectedItem.value = null
                binding.imgIconPreview.setImageResource(it.resId)
            }
        }

        // Observe result from sound chooser dialog
        chooseSoundSharedViewModel.selectedItem.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.reminderItem.value?.soundId = it.soundId
                chooseSoundSharedViewModel.selectedItem.value = null
                binding.txtSoundTitle.text = it.title
            }
        }

        // Observe result from vibration chooser dialog
        chooseVibrationSharedViewModel.selectedItem.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.reminderItem.value?.vibrationId = it.vibrationId
                chooseVibrationSharedViewModel.selectedItem.value = null
                binding.txtVibrationTitle.text = it.title
            }
        }

        // Setup AdMob media view associations
        val adView = binding.adLayout.adView
        // The asset views must be registered before setNativeAdToAdView runs, because that method
        // reads them back through these properties.
        adView.mediaView = binding.adLayout.adMedia
        // Setup other ads views
        adView.headlineView = binding.adLayout.adHeadline
        adView.bodyView = binding.adLayout.adBody
        adView.callToActionView = binding.adLayout.adCallToAction
        adView.iconView = binding.adLayout.adIcon
        adView.priceView = binding.adLayout.adPrice
        adView.starRatingView = binding.adLayout.adStars
        adView.storeView = binding.adLayout.adStore
        adView.advertiserView = binding.adLayout.adAdvertiser

        // The cast throws unless the host activity is MainActivity.
        val activity = requireActivity() as MainActivity
        activity.nativeAdList.observe(viewLifecycleOwner) { nativeAdList ->
            // Show a random ad from the loaded ones
            if (nativeAdList.isNotEmpty()) {
                // Each emission picks again. With 3 loaded ads, each has a 1-in-3 chance, so the
                // shown ad can change on every update.
                val adSelected = nativeAdList.random()
                setNativeAdToAdView(adSelected, adView)
            }
        }

        // Set selected item ID
        viewModel.setReminderItem(args.itemId)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.reminder_details, menu)
    }

    // Toolbar back button is handled the same as the system back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home returns true to consume the event. Save falls through and returns whatever super
        // returns.
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.onBackPressed()
                return true
            }
            R.id.mnuSave -> viewModel.saveReminderItem()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showTimePickerDialog(time: Int, callback: (hour: Int, minute: Int) -> Unit) {
        // Splits the stored int into the picker's initial hour and minute.
        val (hour, minute) = getHourMinute(time)
        val listener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            callback(hourOfDay, minute)
        }
        // The last argument selects the 24-hour picker.
        TimePickerDialog(requireActivity(), listener, hour, minute, true).show()
    }

    private fun showConfirmWindow(message: String, positiveCallBack: () -> Unit) {
        AlertDialog.Builder(requireActivity())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> positiveCallBack() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
            .show()
    }

    private fun showIconChooserDialog(defIconId: Int) {
        val action = ReminderDetailsFragmentDirections.actionReminderDetailsFragmentToIconChooserDialog(defIconId)
        findNavController().navigate(action)
    }

    private fun showSoundChooserDialog(defSoundId: Int) {
        val action = ReminderDetailsFragmentDirections.actionReminderDetailsFragmentToSoundChooserDialog(defSoundId)
        findNavController().navigate(action)
    }

    private fun showVibrationChooserDialog(defVibrationId: Int) {
        val action = ReminderDetailsFragmentDirections.actionReminderDetailsFragmentToVibrationChooserDialog(defVibrationId)
        findNavController().navigate(action)
    }

    private fun closeWindow() {
        // Returns to the previous destination without any result.
        findNavController().popBackStack()
    }

    /**
     * Populates a NativeAdView object with data from a given NativeAd.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private fun setNativeAdToAdView(nativeAd: NativeAd?, adView: NativeAdView) {
        // A null ad leaves the view showing whatever it showed before.
        if (nativeAd == null)
            return

        // Set native ad information to UI
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction

        // These assets aren't guaranteed to be in every NativeAd,
        // so it's important to check before displaying the views.
        if (nativeAd.icon == null) {
            // A missing icon collapses with GONE. The other missing assets use INVISIBLE, which
            // keeps their space in the layout.
            adView.iconView?.visibility = View.GONE
        } else {
            adView.iconView?.visibility = View.VISIBLE
            (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
        }
        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView?)?.text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView?)?.text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            adView.starRatingView?.visibility = View.VISIBLE
            (adView.starRatingView as RatingBar?)?.rating = nativeAd.starRating?.toFloat() ?: 0.0f
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            adView.advertiserView?.visibility = View.VISIBLE
            (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating
        // your native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }
}
