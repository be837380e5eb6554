/*
 * Screen for changing the password. It inflates a view binding and reads the user id from its
 * arguments. Cancel navigates up, and the change button passes the three field texts to
 * ChangePasswordViewModel. It then reacts to the model's LiveData: string resource ids arrive as
 * toasts, and a true success value navigates back.
 */
package com.dorsarex.presentation.account.change.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentChangePasswordBinding
import com.dorsarex.presentation.ErrorHandlerFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : ErrorHandlerFragment() {
    override val layoutResId = R.layout.fragment_change_password
    override val viewModel: ChangePasswordViewModel by viewModel()

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var userId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun initViews() {
        // Bundle.getLong returns 0 for a missing key, so userId is null only when there are no
        // arguments at all.
        userId = arguments?.getLong("userId")
    }

    override fun initEvents() {
        binding.accountCancelButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.accountChangePasswordButton.setOnClickListener {
            // userId only decides whether the call is made. The view model takes the id from
            // DataSingleton.
            userId?.let {
                viewModel.changePassword(
                    binding.accountOldPasswordEditText.text.toString(),
                    binding.accountPasswordEditText.text.toString(),
                    binding.accountConfirmPasswordEditText.text.toString()
                )
            }
        }
    }

    override fun initObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(it), Toast.LENGTH_LONG).show()
        }

        viewModel.success.observe(viewLifecycleOwner) {
            // A false value is ignored here; the failure toast comes from errorMessage instead.
            if (it) {
                findNavController().navigateUp()
            }
        }
    }
}
