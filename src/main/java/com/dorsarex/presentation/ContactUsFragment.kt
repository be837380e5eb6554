/*
 * Builds the contact screen from string resources. Rows whose resource text is blank are hidden.
 * Tapping the QR code opens the messenger redirect in an external viewer, and tapping the email
 * opens a mail chooser. The binding lives from onCreateView until onDestroyView, and BaseFragment
 * runs initViews and then initEvents in that window.
 */
package com.dorsarex.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorsarex.R
import com.dorsarex.databinding.FragmentContactUsBinding

class ContactUsFragment : BaseFragment() {

    private var _binding: FragmentContactUsBinding? = null
    private val binding get() = _binding!!

    override val layoutResId = R.layout.fragment_contact_us

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews() {
        // A blank phone string hides both the title and the value views.
        getString(R.string.contact_phone_number).let {
            val tel = it.isNotBlank()
            binding.contactUsTelTitleTextView.isVisible = tel
            binding.contactUsTelValueTextView.isVisible = tel
        }
        getString(R.string.contact_wechat_redirect).let { messenger ->
            val msg = messenger.isNotBlank()
            binding.contactUsMessengerLabel.isVisible = msg
            // Same effect as isVisible: a blank redirect string collapses the QR code, so its
            // click listener cannot be reached.
            binding.contactUsWeChatQrCode.visibility = when(msg) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    override fun initEvents() {
        binding.contactUsWeChatQrCode.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The same redirect string that controls visibility is opened as a URI by whichever
            // app handles it.
            intent.data = Uri.parse(getString(R.string.contact_wechat_redirect))
            startActivity(intent)
        }
        binding.contactUsEmailValueTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // SENDTO with a mailto URI limits the chooser to email apps; the address comes
                // from the contact_mail string.
                data = Uri.parse("mailto:" + getString(R.string.contact_mail))
            }
            startActivity(Intent.createChooser(intent, getString(R.string.contact_title)));
        }
    }
}
