/*
 * Dialog for choosing a birth date, sharing AccountViewModel with its parent fragment. When it
 * opens, it limits the picker to dates at least 14 years in the past. It preselects a date already
 * chosen in the view model, or else the logged-in user's stored birthdate. The validate button
 * writes the picked date back to dateLiveValue and closes the dialog.
 */
package com.dorsarex.presentation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.dorsarex.R
import com.dorsarex.data.datasource.DataSingleton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AccountDatePickerDialogFragment : DialogFragment() {
    /**
     * Scoped to requireParentFragment so the dialog and the parent fragment read and write the
     * same dateLiveValue; the dialog must be shown as a child of that fragment.
     */
    private val viewModel: AccountViewModel by sharedViewModel(from = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_datepicker_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val calendar = Calendar.getInstance()
        // For example, if the dialog opens on 10 March of year Y, the latest day that can be
        // picked is 10 March of year Y−14.
        calendar.add(Calendar.YEAR, -14)
        requireView().findViewById<DatePicker>(R.id.birthDateDatePicker).maxDate = calendar.timeInMillis


        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        val user = DataSingleton.instance.user
        // A date already picked in the view model takes precedence over the stored birthdate.
        // CustomDate holds months starting at 1, while DatePicker counts from 0, so a stored 3
        // (March) becomes 2.
        if (viewModel.dateLiveValue.value != null) {
            requireView().findViewById<DatePicker>(R.id.birthDateDatePicker).updateDate(
                viewModel.dateLiveValue.value!!.year,
                viewModel.dateLiveValue.value!!.month - 1,
                viewModel.dateLiveValue.value!!.day
            )
        } else if (viewModel.isLogged.value == true && user != null) {
            user.birthdate?.let {
                val date = inputFormat.parse(it)
                date?.let {
                    val convertedCalendar: Calendar = Calendar.getInstance();
                    convertedCalendar.setTime(date);
                    val year = convertedCalendar.get(Calendar.YEAR);
                    val day = convertedCalendar.get(Calendar.DAY_OF_MONTH);
                    // Calendar.MONTH already counts from 0, like DatePicker, so it is passed on
                    // without adjustment.
                    val month = convertedCalendar.get(Calendar.MONTH)

                    requireView().findViewById<DatePicker>(R.id.birthDateDatePicker).updateDate(year, month, day)
                }
            }
        }

        requireView().findViewById<Button>(R.id.birthDateValidateButton).setOnClickListener {
            val datePicker = requireView().findViewById<DatePicker>(R.id.birthDateDatePicker)
            // Adding 1 converts the picker's month back to one starting at 1; for example, picker
            // month 11 (December) is stored as 12.
            viewModel.dateLiveValue.value = CustomDate(datePicker.year, datePicker.dayOfMonth, datePicker.month + 1)
            dismiss()
        }
    }
}
