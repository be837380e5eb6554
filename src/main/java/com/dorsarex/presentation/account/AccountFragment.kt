/*
 * Serves one screen that either creates an account or edits the signed-in user's profile,
 * depending on the view model's isLogged value. Click and switch listeners fill the form state,
 * with the consent switches copied into AtomicBoolean flags. createUser turns the form and those
 * flags into a Profile. register checks it with validate or validateUpdate, then calls the view
 * model's register or update. Observers show the results and restart through LoadingActivity after
 * a successful creation. In profile mode, initUserField fills the form from DataSingleton's user
 * and swaps the visible widgets, and the binding may only be used between onCreateView and
 * onDestroyView.
 */
package com.dorsarex.presentation.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorsarex.R
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.data.datasource.Preferences
import com.dorsarex.databinding.FragmentCreateAccountBinding
import com.dorsarex.domain.entity.Country
import com.dorsarex.domain.entity.Profile
import com.dorsarex.domain.entity.validate
import com.dorsarex.domain.entity.validateUpdate
import com.dorsarex.presentation.ErrorHandlerFragment
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.loader.LoadingActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : ErrorHandlerFragment() {
    override val layoutResId = R.layout.fragment_create_account
    override val viewModel by viewModel<AccountViewModel>()

    private var _binding: FragmentCreateAccountBinding? = null
    /**
     * checkNotNull makes any use of the views before onCreateView or after onDestroyView throw
     * IllegalStateException instead of touching a stale layout.
     */
    private val binding get() = checkNotNull(_binding)

    private val preferences by inject<Preferences>()

    /**
     * These flags hold the consent state between the switches and createUser. The listeners and
     * initUserField write them, and createUser reads them, so a hidden switch's stored value still
     * reaches the Profile.
     */
    private val acceptEmail = AtomicBoolean(false)
    private val acceptPhoneCalls = AtomicBoolean(false)
    private val acceptSMS = AtomicBoolean(false)
    private val acceptCartridgesLow = AtomicBoolean(false)
    private val acceptNamedData = AtomicBoolean(false)

    /**
     * Builds one Country per two-letter ISO code, paired with its name in the default locale. For
     * example, "FR" becomes Country("FR", "France") under an English locale. The list is built
     * once per fragment instance.
     */
    private val countries = Locale.getISOCountries().map { countryName ->
        Country(countryName, Locale("", countryName).displayCountry)
    }

    /**
     * Assigned in initViews, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ArrayAdapter<Country>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    override fun initViews() {
        // Male is the starting selection for a blank form; initUserField may replace it with the
        // stored gender.
        selectGender(male = true)
        // Making the field non-focusable keeps the keyboard closed, so a tap only opens the date
        // picker; the text comes back through the dateLiveValue observer.
        binding.createAccountBirthDateEditText.isFocusable = false
        binding.createAccountBirthDateEditText.isClickable = true
        // The color is resolved once and captured by the adapter's getView override below.
        val textColor = resources.getColor(R.color.colorPrimaryDark)
        adapter =
            object :
                ArrayAdapter<Country>(requireContext(), android.R.layout.simple_spinner_dropdown_item, countries) {
                // Only the item view drawn by getView gets the centered, colored style. The cast
                // holds because simple_spinner_dropdown_item has a text view as its root.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent) as TextView
                    view.setTextColor(textColor)
                    view.gravity = Gravity.CENTER
                    return view
                }
            }
    }

    override fun initEvents() {
        binding.updateAccountPasswordButton.setOnClickListener {
            val directions = AccountFragmentDirections.actionChangePasswordFragment()
            findNavController().navigate(directions)
        }
        binding.createAccountGenderMaleButton.setOnClickListener { selectGender(male = true) }
        binding.createAccountGenderFemaleButton.setOnClickListener { selectGender(female = true) }
        binding.createAccountGenderUnknownButton.setOnClickListener { selectGender(unknown = true) }
        binding.createAccountBirthDateEditText.setOnClickListener {
            AccountDatePickerDialogFragment().show(childFragmentManager, null)
        }
        // Each switch listener only stores its checked state; nothing is sent until register calls
        // createUser.
        binding.createAccountAcceptEmailSwitch.setOnCheckedChangeListener { _, isChecked ->
            acceptEmail.set(isChecked)
        }
        binding.createAccountAcceptPhoneCallsSwitch.setOnCheckedChangeListener { _, isChecked ->
            acceptPhoneCalls.set(isChecked)
        }
        binding.createAccountAcceptSMSSwitch.setOnCheckedChangeListener { _, isChecked ->
            acceptSMS.set(isChecked)
        }
        binding.createAccountAcceptCartridgesLow.setOnCheckedChangeListener { _, isChecked ->
            acceptCartridgesLow.set(isChecked)
        }
        binding.createAccountAcceptNamedData.setOnCheckedChangeListener { _, isChecked ->
            acceptNamedData.set(isChecked)
        }

        binding.accountPdfViewButton.setOnClickListener {
            val builder = CustomTabsIntent.Builder().setShowTitle(true)
            val customTabsIntent = builder.build()
            // context is null once the fragment is detached, and in that case the tap does
            // nothing. Otherwise the document opens in a custom tab that shows the page title.
            context?.let { context ->
                customTabsIntent.launchUrl(
                    context,
                    Uri.parse("https://docs.example/pdf/home_diffuser_instructions.pdf")
                )
            }
        }
        binding.privacyButton.setOnClickListener {
            // The privacy buttons pass true to the terms screen, and the terms buttons use the
            // action's default argument. Each pair has one button for creation mode and one for
            // profile mode, matching the groups toggled in initUserField.
            val directions = AccountFragmentDirections.actionAccountFragmentToTermsOfUseFragment(true)
            findNavController().navigate(directions)
        }
        binding.privacyButtonAccount.setOnClickListener {
            val directions = AccountFragmentDirections.actionAccountFragmentToTermsOfUseFragment(true)
            findNavController().navigate(directions)
        }
        binding.termsButton.setOnClickListener {
            val directions = AccountFragmentDirections.actionAccountFragmentToTermsOfUseFragment()
            findNavController().navigate(directions)
        }
        binding.termsButtonAccount.setOnClickListener {
            val directions = AccountFragmentDirections.actionAccountFragmentToTermsOfUseFragment()
            findNavController().navigate(directions)
        }
        binding.createAccountLoginButton.setOnClickListener {
            // Comparing with true treats a null value as logged out. When logged in, this button
            // logs out: it clears the stored tokens and relaunches through LoadingActivity,
            // finishing the current activity.
            if (viewModel.isLogged.value == true) {
                preferences.clearStoredTokens()
                startActivity(Intent(activity, LoadingActivity::class.java))
                activity?.finish()
            } else {
                val directions = AccountFragmentDirections.actionAccountFragmentToLoginFragment()
                findNavController().navigate(directions)

            }
        }

        binding.createAccountValidateButton.setOnClickListener {
            register()
        }
    }

    /**
     * Both validation functions return a string resource id for the first problem, or null when
     * the profile passes. A logged-in user gets an update; anyone else must tick checkBox2 before
     * the profile is validated and registered.
     */
    fun register() {
        var user = createUser()

        if(viewModel.isLogged.value == true) {
            var userValidationResId = user.validateUpdate()
            if (userValidationResId != null) {
                Toast.makeText(requireContext(), getString(userValidationResId), Toast.LENGTH_LONG)
                    .show()
            } else {
                viewModel.update(user)
            }
        }else{
            if(!binding.checkBox2.isChecked()){
                Toast.makeText(context, getString(R.string.privacy_context_accept_toast), Toast.LENGTH_SHORT)
                    .show()
            }else {
                var userValidationResId = user.validate()
                // viewModel.register runs while the toast text is being computed, so the request
                // starts before the "being created" toast appears. A validation error shows its
                // message and sends nothing.
                Toast.makeText(
                    requireContext(),
                    if (userValidationResId == null) {
                        viewModel.register(user)
                        getString(R.string.account_being_created)
                    } else {
                        getString(userValidationResId)
                    },
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun initObservers() {

        viewModel.dateLiveValue.observe(viewLifecycleOwner) { date ->
            date?.run {
                binding.createAccountBirthDateEditText.setText(
                    String.format("%02d-%02d-%02d", this.year, this.month, this.day),
                )
            }
        }

        viewModel.isLogged.observe(viewLifecycleOwner) { isLogged ->
            (activity as MainActivity).findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation)?.run {
                visibility = if (isLogged) View.VISIBLE else View.GONE
            }

            if (isLogged) {
                binding.createAccountTextViewTitle.setText(getString(R.string.menu_profile))
                // Each true emission reloads every field from DataSingleton, replacing whatever is
                // currently typed in the form.
                initUserField()
            }
        }

        // Only a successful creation leaves the screen. A failure keeps the form, turns the button
        // back on and shows the message.
        viewModel.isAccountCreated.observe(viewLifecycleOwner) { message ->

            message?.let { message ->
                if (message.success) {
                    startActivity(Intent(activity, LoadingActivity::class.java))
                    activity?.finish()
                }
            }
            binding.createAccountValidateButton.isEnabled = true
            Toast.makeText(requireContext(), message?.message, Toast.LENGTH_LONG).show()
        }

        // An update result never navigates; it only turns the button back on and shows the
        // message.
        viewModel.isAccountUpdated.observe(viewLifecycleOwner) { message ->
            binding.createAccountValidateButton.isEnabled = true
            Toast.makeText(requireContext(),message?.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Every caller here passes exactly one true, so at most one gender button is selected at a
     * time.
     */
    private fun selectGender(male: Boolean = false, female: Boolean = false, unknown: Boolean = false) {
        binding.createAccountGenderMaleButton.isSelected = male
        binding.createAccountGenderFemaleButton.isSelected = female
        binding.createAccountGenderUnknownButton.isSelected = unknown
    }

    private fun initUserField() {
        var user = DataSingleton.instance.user

        // The pattern matches text like "1990-03-07T00:00:00+0000", where Z reads a numeric offset
        // such as +0000.
        var format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        var date: Date? = null
        val birthdate = user?.birthdate
        if (birthdate != null) {
            date = format.parse(birthdate)

            // The birthdate is stored as midnight UTC, so the Calendar reads the day in UTC: the
            // device's own time zone would give the day before west of UTC.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            if (date != null) {
                calendar.setTime(date)
                val year = calendar.get(Calendar.YEAR)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // Calendar.MONTH counts from zero, which is why the format adds 1. For
                // "1990-03-07T00:00:00+0000", MONTH is 2 and the text becomes "1990-03-07".
                val month = calendar.get(Calendar.MONTH)
                binding.createAccountBirthDateEditText.setText(
                    String.format("%02d-%02d-%02d", year, month + 1, day),
                )
            }
        }

        // The codes 1, 2 and 0 match the ones createUser writes. A null user or any other code
        // leaves the current selection unchanged.
        if (user?.gender == 1) {
            selectGender(male = true)
        } else if (user?.gender == 2) {
            selectGender(female = true)
        } else if (user?.gender == 0) {
            selectGender(unknown = true)
        }

        binding.createAccountFirstNameEditText.setText(user?.firstName)
        binding.createAccountLastNameEditText.setText(user?.lastName)
        binding.createAccountEmailEditText.setText(user?.mail)
        binding.createAccountMobileNumberEditText.setText(user?.phone)

        // Comparing with true turns a null user or a null field into false.
        acceptEmail.set(user?.contactMail == true)
        acceptPhoneCalls.set(user?.contactPhone == true)
        acceptSMS.set(user?.contactSms == true)
        acceptCartridgesLow.set(user?.contactCartridge == true)
        acceptNamedData.set(user?.namedData == true)

        // The flags are set before setChecked runs. Since the listeners are already attached,
        // setChecked writes the same values back into the flags.
        binding.createAccountAcceptEmailSwitch.setChecked(acceptEmail.get())
        binding.createAccountAcceptPhoneCallsSwitch.setChecked(acceptPhoneCalls.get())
        binding.createAccountAcceptSMSSwitch.setChecked(acceptSMS.get())
        binding.createAccountAcceptCartridgesLow.setChecked(acceptCartridgesLow.get())

        // The named-data consent is hidden for an existing account; acceptNamedData keeps the
        // stored consent, so an update sends it back unchanged.
        binding.createAccountAcceptNamedData.setVisibility(View.GONE)
        binding.createAccountAcceptNamedDataTextView.setVisibility(View.GONE)

        // Swaps the creation-mode terms buttons for the profile-mode ones; both pairs lead to the
        // same destinations.
        binding.accountCreationTermsGroup.setVisibility(View.GONE)
        binding.accountTermsGroup.setVisibility(View.VISIBLE)
        binding.createAccountAlreadyHaveAccountTextView.setVisibility(View.GONE)

        //hide the password fields
        binding.createAccountPasswordTextView.setVisibility(View.GONE)
        binding.createAccountPasswordEditText.setVisibility(View.GONE)
        binding.createAccountConfirmPasswordEditText.setVisibility(View.GONE)
        binding.createAccountConfirmPasswordTextView.setVisibility(View.GONE)

        // In profile mode, passwords are changed on a separate screen instead of in this form.
        binding.updateAccountPasswordButton.setVisibility(View.VISIBLE)
        binding.accountPdfViewButton.setVisibility(View.VISIBLE)

        binding.createAccountValidateButton.setText(getString(R.string.user_account_update))
        // The button keeps the same click handler, which takes its logout branch once isLogged is
        // true.
        binding.createAccountLoginButton.setText(getResources().getText(R.string.user_account_logout))
    }

    private fun createUser(): Profile {
        // If more than one button were selected, male would win; no selection gives 0.
        val gender = when {
            binding.createAccountGenderMaleButton.isSelected -> 1
            binding.createAccountGenderFemaleButton.isSelected -> 2
            else -> 0
        }
        val firstName = binding.createAccountFirstNameEditText.text.toString()
        val lastName = binding.createAccountLastNameEditText.text.toString()
        val mail = binding.createAccountEmailEditText.text.toString()
        // The password fields are read even when hidden, so an update sends whatever text they
        // still hold.
        val password = binding.createAccountPasswordEditText.text.toString()
        val repeatPassword = binding.createAccountConfirmPasswordEditText.text.toString()
        val phone = binding.createAccountMobileNumberEditText.text.toString()
        // The birthdate is sent as the displayed text, such as "1990-03-07", not as the timestamp
        // format parsed in initUserField.
        val birthdate = binding.createAccountBirthDateEditText.text.toString()

        val contactMail = acceptEmail.get()
        val contactPhone = acceptPhoneCalls.get()
        val contactSms = acceptSMS.get()
        val contactCartridge = acceptCartridgesLow.get()
        val allowProcessing = acceptNamedData.get()

        // First and last name are passed by position, and every other field is passed by name.
        return Profile(
            firstName,
            lastName,
            mail = mail,
            genre = gender,
            birthDate = birthdate,
            password = password,
            passwordConfirm = repeatPassword,
            country = "CN",
            phone = phone,
            contactCartridge = contactCartridge,
            contactMail = contactMail,
            contactPhone = contactPhone,
            contactSms = contactSms,
            namedData = allowProcessing,
        )
    }
}
