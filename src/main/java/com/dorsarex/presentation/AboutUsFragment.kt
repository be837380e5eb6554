/*
 * Shows the about-us screen as one tab per AboutUs entry, where each tab swaps a subtitle and a
 * body text. BaseFragment.onViewCreated calls initViews and then initEvents: the first builds the
 * tabs and fills in the first entry's text, the second updates the text on each later selection.
 * The binding exists only from onCreateView until onDestroyView.
 */
package com.dorsarex.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.dorsarex.AboutUs
import com.dorsarex.R
import com.dorsarex.databinding.FragmentAboutUsBinding

class AboutUsFragment : BaseFragment() {

    private var _binding: FragmentAboutUsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val layoutResId = R.layout.fragment_about_us

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews() {
        AboutUs.values().forEachIndexed { index, aboutUs ->
            val tab = binding.tabLayout.newTab().apply {
                text = getString(aboutUs.title)
                // The tag holds the enum ordinal so the selection listener can look the entry up
                // again.
                tag = aboutUs.ordinal
                binding.tabLayout.addTab(this)
            }
            // The first tab added becomes selected before any listener is registered, so the first
            // entry's text has to be filled in here.
            if(index == 0) {
                binding.whoAreSubtitle.text = getString(AboutUs.values()[tab.tag as Int].block1)
                binding.whoAreText.text = getString(AboutUs.values()[tab.tag as Int].block2)
            }
        }
    }

    override fun initEvents() {
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Casts the tag back to the ordinal set in initViews; tabs without an Int tag
                // would throw here.
                binding.whoAreSubtitle.text = getString(AboutUs.values()[tab.tag as Int].block1)
                binding.whoAreText.text = getString(AboutUs.values()[tab.tag as Int].block2)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })
    }
}
