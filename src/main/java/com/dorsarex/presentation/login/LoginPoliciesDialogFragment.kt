/*
 * Shows a login-screen dialog asking the user to accept the terms and privacy policy, sharing its
 * LoginViewModel with the parent fragment. Once the view exists, it blocks outside-touch
 * dismissal, clears the window background and sizes the dialog to 85% of the screen width. It then
 * wires two links to the terms destination, a decline button that closes the task, and an accept
 * button that records acceptance in the view model. On API 24 and later, for locales whose
 * language contains "zh", the two links are replaced by clickable spans inside the disclaimer
 * text.
 */
package com.dorsarex.presentation.login

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginPoliciesDialogFragment: DialogFragment() {

    /**
     * Resolves the instance scoped to the parent fragment, so the acceptance posted here lands in
     * the same view model the parent holds.
     */
    private val viewModel: LoginViewModel by sharedViewModel(from = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_login_policies_dialog,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches no longer close the dialog; the user has to use the buttons or back.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // The width is a share of the physical screen width, so 1080 px gives 918 px.
        setWidthPercent(85)
        // Goes to the same destination as terms_button, but with true as the argument instead of
        // the default.
        requireView().findViewById<TextView>(R.id.privacy_redirect).setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToTermsOfUseFragment(true)
            )
        }

        requireView().findViewById<TextView>(R.id.terms_button).setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToTermsOfUseFragment()
            )
        }
        requireView().findViewById<Button>(R.id.declineButton).setOnClickListener {
            // Finishes the whole task rather than popping back to login, so declining leaves the
            // app.
            parentFragment?.activity?.finishAndRemoveTask()
        }

        requireView().findViewById<Button>(R.id.acceptButton).setOnClickListener {
            // policiesChange posts asynchronously inside viewModelScope, so the value arrives
            // after this dialog has already been dismissed.
            viewModel.policiesChange(true)
            dismiss()
        }
        // Locale lists need API 24; on older versions the separate link views stay visible.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) setChineseClickables()

    }

    /**
     * For Chinese locales, hides the separate terms and privacy buttons and instead
     * makes the matching parts of the disclaimer text clickable.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun setChineseClickables() {
        val configuration
                = resources.configuration
        // Only the first, highest-priority locale is checked.
        val locale = configuration.locales.get(0)
        if(locale.language.contains("zh")) {
            requireView().findViewById<TextView>(R.id.privacy_redirect).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.terms_button).visibility = View.GONE

            val ss =  SpannableString(getString(R.string.login_dialog_policies_disclaimer))
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    findNavController().navigate(
                        LoginFragmentDirections.actionLoginFragmentToTermsOfUseFragment()
                    )
                }
            }

            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    findNavController().navigate(
                        LoginFragmentDirections.actionLoginFragmentToTermsOfUseFragment(true)
                    )
                }
            }
            // Offsets are fixed character positions with exclusive ends (4–12 and 14–21), so the
            // Chinese string must be at least 22 characters long and place both phrases there.
            ss.setSpan(clickableSpan,4,13,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(clickableSpan2,14,22,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            requireView().findViewById<TextView>(R.id.policies_detail).text = ss
            // Without LinkMovementMethod, taps never reach the ClickableSpans.
            requireView().findViewById<TextView>(R.id.policies_detail).movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Sets the w,h for the [DialogFragment] passed by % dimension.
     */
    private fun setHeightWidthPercent(dialogFragment: DialogFragment, h: Int, w: Int) {
        val percentW = w.toFloat() / 100
        val percentH = h.toFloat() / 100

        // Uses the system display metrics, so the size is the full screen in pixels, not the
        // fragment's container.
        val dm = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percentWidth = rect.width() * percentW
        val percentHeight = rect.height() * percentH
        dialogFragment.dialog?.window?.setLayout(percentWidth.toInt(), percentHeight.toInt())
    }


    private fun setWidthPercent(percentage: Int) {
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics
        // Only the rect's width is used; the height just mirrors the window's current value, or 0
        // when absent.
        val rect = Rect(0, 0, dm.widthPixels, dialog?.window?.attributes?.height ?: 0)
        val percentWidth = rect.width() * percent

        // The current height is passed back unchanged, so only the width is resized.
        dialog?.window?.setLayout(
            percentWidth.toInt(),
            dialog?.window?.attributes?.height ?: 0
        )
    }
}
