/*
 * Lets the user request a password reset by email. The button checks the typed address against a
 * local pattern and passes only a matching address to the view model. The screen observes the
 * posted response and goes back once it reports success.
 */
package com.dorsarex.presentation.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentForgetPasswordBinding
import com.dorsarex.presentation.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class ForgetPasswordFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_forget_password

    private var _binding: FragmentForgetPasswordBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private val viewModel: ForgetPasswordViewModel by viewModel()
    private val emailPattern =
        Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})\$")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the fragment does not hold destroyed views between
        // view lifecycles.
        _binding = null
    }

    override fun initEvents() {
        binding.forgotButton.setOnClickListener {
            val email = binding.forgotEmailEditText.text.toString()

            if (email.isNotEmpty() && emailPattern.matcher(email).matches()) {
                viewModel.forgetPassword(email)
            } else {
                // No request is sent for an empty or non-matching address; only the toast appears.
                Toast.makeText(context, getString(R.string.error_email), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initObservers() {
        viewModel.requestSuccess.observe(viewLifecycleOwner) { response ->
            if (response?.success == true) {
                findNavController().navigateUp()
            }
        }
    }
}
