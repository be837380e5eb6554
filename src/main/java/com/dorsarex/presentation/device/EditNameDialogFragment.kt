/*
 * Lets the user edit a name in a dialog shown over a parent fragment that holds a DeviceViewModel.
 * The text field gets focus and the keyboard is shown when the view is created. Confirm passes the
 * typed text to the view model and closes the dialog. The field is filled from the view model's
 * deviceUpdate.
 */
package com.dorsarex.presentation.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.dorsarex.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditNameDialogFragment : DialogFragment() {

    /**
     * Uses the parent fragment's DeviceViewModel instance, so updateName reaches the parent's
     * state; requireParentFragment throws if this dialog is not shown as a child fragment.
     */
    private val viewModel by sharedViewModel<DeviceViewModel>(from = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_edit_name, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(R.id.txt_your_name).requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        requireView().findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            viewModel.updateName(requireView().findViewById<EditText>(R.id.txt_your_name).text.toString())
            dismiss()
        }
        // LiveData sends its latest value when observing starts, so the field is prefilled with
        // the current name, and any later emission replaces whatever the user has typed.
        viewModel.deviceUpdate.observe(viewLifecycleOwner) {
            requireView().findViewById<EditText>(R.id.txt_your_name).setText(it.name)
        }
    }
}
