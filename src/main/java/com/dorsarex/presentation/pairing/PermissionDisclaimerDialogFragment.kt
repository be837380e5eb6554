/*
 * Shows a permission disclaimer dialog at 85% of screen width over a transparent window that
 * touches outside cannot close. Accepting reports through a WifiConnectViewModel shared with the
 * parent fragment, then dismisses the dialog.
 */
package com.dorsarex.presentation.pairing

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.dorsarex.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PermissionDisclaimerDialogFragment : DialogFragment() {

    /**
     * Taken from the parent fragment's scope so both see one instance; requireParentFragment
     * throws unless this dialog is shown as a child fragment.
     */
    private val viewModel : WifiConnectViewModel by sharedViewModel(from = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_permission_disclaimer_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setWidthPercent(this, 85)

        requireView().findViewById<Button>(R.id.acceptButton).setOnClickListener {
            viewModel.hasClosed(true)
            this.dismiss()
        }
    }

    /**
     * Width comes from the whole display, e.g. 85 on a 1080 px screen gives 0.85 × 1080 = 918 px;
     * the height is kept from the window's current attributes, and nothing changes when the
     * dialog, window or attributes are null.
     */
    private fun setWidthPercent(dialogFragment : DialogFragment, percentage: Int) {
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics
        val rect = dialogFragment.dialog?.window?.attributes?.let { Rect(0, 0, dm.widthPixels, it.height) }
        val percentWidth = rect?.width()?.times(percent)
        if (percentWidth != null){
            if (dialogFragment.dialog?.window?.attributes != null){
                dialogFragment.dialog?.window?.setLayout(percentWidth.toInt(),dialogFragment.dialog?.window?.attributes!!.height)
            }
        }
    }
}
