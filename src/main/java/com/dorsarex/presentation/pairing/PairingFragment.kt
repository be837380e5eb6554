/*
 * Starts a pairing attempt as soon as the views are set up and shows its outcome. pair() puts the
 * screen into a waiting state and calls the view model with the pairing host. The status observer
 * then ends the wait and shows either a continue button or a retry button that calls pair() again.
 */
package com.dorsarex.presentation.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorsarex.R
import com.dorsarex.data.api.PairingApi
import com.dorsarex.databinding.FragmentPairingBinding
import com.dorsarex.presentation.BaseFragment
import com.dorsarex.presentation.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the diffuser for its key and registers it with the server, then shows the result.
 */
class PairingFragment : BaseFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_pairing

    private val viewModel: PairingViewModel by viewModel()

    private var _binding: FragmentPairingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPairingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Assumes the host activity is MainActivity, and hides its bottom bar for this screen.
     */
    override fun initViews() {
        (activity as MainActivity)
            .findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation)
            ?.visibility = View.GONE
        pair()
    }

    override fun initEvents() {
        binding.diffusionPlanListBackTextView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.updateBtn.setOnClickListener {
            pair()
        }
        binding.button.setOnClickListener {
            // Returns to myDevicesFragment, keeping it on the stack and dropping the screens above
            // it.
            findNavController().popBackStack(R.id.myDevicesFragment, false)
        }
    }

    override fun initObservers() {
        viewModel.status.observe(viewLifecycleOwner) { paired ->
            binding.progressBar.isVisible = false
            binding.searching.isVisible = false
            binding.textView.setText(if (paired) R.string.device_paired else R.string.device_pairing_failed)
            // Success offers continue and failure offers retry, so exactly one of the two is
            // visible after each result.
            binding.button.isVisible = paired
            binding.updateBtn.isVisible = !paired
        }
    }

    private fun pair() {
        binding.progressBar.isVisible = true
        binding.searching.isVisible = true
        binding.updateBtn.isVisible = false
        // Clearing the text hides the previous result while a new attempt runs.
        binding.textView.text = null
        viewModel.getDeviceKey(PairingApi.pairingHost)
    }
}
