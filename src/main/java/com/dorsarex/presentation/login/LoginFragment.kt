/*
 * Login screen. It hides the host's bottom navigation and asks the view model whether the policies
 * were accepted, showing the policies dialog until they are. The login button hides the keyboard
 * and forwards the credentials. A true loginStatus swaps this activity for LoadingActivity, and
 * errors appear as toasts. The remaining buttons navigate through LoginFragmentDirections.
 */
package com.dorsarex.presentation.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentLoginBinding
import com.dorsarex.presentation.BaseFragment
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.loader.LoadingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_login

    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!

    private val viewModel: LoginViewModel by viewModel()

    /**
     * One dialog instance is reused. firstRun replays its latest value whenever the view is
     * recreated; it holds true once the policies are accepted, and the isAdded check stops a
     * second show while the dialog is up.
     */
    private val policiesDialog = LoginPoliciesDialogFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews() {
        (activity as MainActivity).binding.activityMainBottomNavigation.visibility = View.GONE
        // Triggers the firstRun value that the observer in initObservers reacts to.
        viewModel.isFirstRun()
    }

    override fun initEvents() {
        binding.loginButton.setOnClickListener {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Both fields are cleared because the keyboard may be open for either one, depending
            // on which had focus.
            imm.hideSoftInputFromWindow(binding.loginEmailEditText.windowToken, 0)
            imm.hideSoftInputFromWindow(binding.loginPasswordEditText.windowToken, 0)
            val email = binding.loginEmailEditText.text.toString()
            val password = binding.loginPasswordEditText.text.toString()
            viewModel.login(email, password)
        }

        binding.privacyRedirect.setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToTermsOfUseFragment(privacy = true)
            )
        }

        binding.termsButton.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToTermsOfUseFragment())
        }

        binding.loginCreateAccountButton.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToAccountFragment())
        }

        binding.forgetPassword.setOnClickListener {
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToForgetPasswordFragment())
        }
    }

    override fun initObservers() {
        viewModel.errorText.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            // Makes the button usable again after a failed attempt so the user can retry.
            binding.loginButton.isEnabled = true
        }

        viewModel.policies.observe(viewLifecycleOwner) {
            if (it) {
                // Reports acceptance to the view model only when the dialog's result is true; a
                // false value changes nothing.
                viewModel.setFirstRun()
            }
        }

        viewModel.firstRun.observe(viewLifecycleOwner) {
            if (!it && !policiesDialog.isAdded) {
                // The dialog is added without a tag, so isAdded on the kept instance is the only
                // duplicate guard.
                policiesDialog.show(childFragmentManager, null)
            }
        }

        viewModel.loginStatus.observe(viewLifecycleOwner) {
            if (it) {
                // The next activity is started before this one finishes, so the task is never left
                // empty.
                startActivity(Intent(activity, LoadingActivity::class.java))
                activity?.finish()
                // The view is still attached at this point, so the binding can be touched after
                // finish is requested.
                binding.loginButton.isEnabled = true
            } else {
                binding.loginButton.isEnabled = true
            }
        }
    }
}
