/*
 * Fragments extending this supply a view model and show an error dialog whenever its response
 * message reports failure. The observer is attached after BaseFragment's init hooks have run. It
 * is bound to the view lifecycle, so it stops when the view is destroyed. Each failed message
 * opens a new dialog with a generic title and an OK button that dismisses it.
 */
package com.dorsarex.presentation

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dorsarex.R

abstract class ErrorHandlerFragment : BaseFragment() {

    abstract override val layoutResId: Int

    abstract val viewModel: BaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        responseHandling()
    }

    /**
     * Handle response messages from the view model live data object,
     * showing an error dialog for unsuccessful responses.
     */
    open fun responseHandling() {
        viewModel.responseMessage.observe(viewLifecycleOwner, { message ->
            if (message != null && message.success.not()) {
                val alertDialogBuilder = AlertDialog.Builder(context).apply {
                    setTitle(R.string.alert_generic_message_error)
                    setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                }
                alertDialogBuilder.show()
            }
        })
    }
}
