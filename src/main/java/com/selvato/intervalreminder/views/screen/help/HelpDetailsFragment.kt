/*
 * Shows a horizontally swiped series of help pages passed in through navigation arguments and sets
 * the action bar title from them. Prev, next and finish buttons plus a tab indicator let the user
 * move through the pages. setButtonStatus keeps the buttons in step with the current page. It runs
 * once at creation and again on every page selection, whether from a swipe or a button.
 */
package com.selvato.intervalreminder.views.screen.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.selvato.intervalreminder.databinding.HelpDetailsFragmentBinding
import com.selvato.intervalreminder.views.adapter.HelpPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class HelpDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView. It must be set before setButtonStatus or any click listener reads
     * it.
     */
    private lateinit var binding: HelpDetailsFragmentBinding
    private val args: HelpDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HelpDetailsFragmentBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = args.title

        binding.vpHelp.adapter = HelpPagerAdapter(args.helpItems)
        binding.vpHelp.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // If detail page changed
        binding.vpHelp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setButtonStatus()
            }
        })

        // The configure callback sets nothing, so each page gets an empty tab and the TabLayout
        // works only as a position indicator.
        TabLayoutMediator(binding.indicator, binding.vpHelp) { _, _ ->
        }.attach()

        binding.btnPrev.setOnClickListener {
            // ViewPager2 clamps currentItem to the valid range, and prev is disabled on page 0, so
            // this cannot go below the first page.
            binding.vpHelp.currentItem--
        }
        binding.btnNext.setOnClickListener {
            binding.vpHelp.currentItem++
        }
        binding.btnFinish.setOnClickListener {
            findNavController().popBackStack()
        }

        // Called directly so the buttons are correct for the starting page before any
        // page-selected callback arrives.
        setButtonStatus()

        return binding.root
    }

    private fun setButtonStatus() {
        binding.btnPrev.isEnabled = binding.vpHelp.currentItem > 0

        val currentItem = binding.vpHelp.currentItem
        // The cast assumes the adapter set above is never replaced with another type.
        val adapter = binding.vpHelp.adapter as HelpPagerAdapter
        // Example: with 3 items, position 2 hides next and shows finish, while position 0 disables
        // prev and shows next. With an empty list, size - 1 is -1, so next stays visible.
        val isLastItem = currentItem == adapter.items.size - 1
        if (isLastItem) {
            binding.btnNext.visibility = View.GONE
            binding.btnFinish.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.VISIBLE
            binding.btnFinish.visibility = View.GONE
        }
    }
}
