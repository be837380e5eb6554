/*
 * Shows the terms of use, or the privacy text when the "privacy" navigation argument is true, with
 * a dismiss button that navigates up. The view binding is held from onCreateView until
 * onDestroyView.
 */
package com.dorsarex.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentTermsOfUseBinding

class TermsOfUseFragment : BaseFragment() {
    override val layoutResId: Int
        get() = R.layout.fragment_terms_of_use

    private var _binding: FragmentTermsOfUseBinding? = null
    private val binding get() = _binding!!
    private var isPrivacy = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads the same "privacy" key that TermsOfUseFragmentArgs writes; a missing key gives
        // false, but a null arguments bundle throws.
        isPrivacy = arguments!!.getBoolean("privacy")
        _binding = FragmentTermsOfUseBinding.inflate(inflater, container, false)
        // When the flag is false, the title and body keep the text set in the layout.
        if(isPrivacy) {
            binding.termsOfUseTextViewTitle.text = getString(R.string.privacy_title)
            binding.termsOfUseTextView.text = getString(R.string.privacy_content)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view is not retained; the binding getter throws if it is used
        // after this point.
        _binding = null
    }

    override fun initEvents() {
        binding.termsOfUseDismissButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
