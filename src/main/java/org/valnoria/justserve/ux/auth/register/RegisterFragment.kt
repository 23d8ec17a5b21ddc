/*
 * Runs the registration screen: it inflates a data-bound layout, hands it the fragment-scoped
 * RegisterViewModel, and while the view is at least STARTED copies that model's flows into binding
 * flags, the country drop-down adapter and the zip/city field hint. One-off events read from the
 * model's channel become dialogs or navigation. At most one dialog is tracked at a time, and each
 * new dialog dismisses the one before it. The country pop-up's click and focus listeners are
 * attached only between onResume and onPause. A nav argument decides where a successful
 * registration leads.
 */
package org.valnoria.justserve.ux.auth.register

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.RegisterFragmentBinding
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.model.data.user.ZipCityMode
import org.valnoria.justserve.util.UIUtil
import org.valnoria.justserve.ux.auth.AuthViewModel
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    private var _binding: RegisterFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so the same instance is shared with the hosting activity; registerViewModel
     * below lives only as long as this fragment.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val registerViewModel: RegisterViewModel by viewModels()

    /**
     * Only forInAppRegistration is read here, and it picks the success path in
     * showRegistrationSuccessDialog.
     */
    private val safeArgs: RegisterFragmentArgs by navArgs()

    /**
     * Holds the dialog on screen so the next dialog or onDestroyView can dismiss it; it is
     * replaced, never stacked.
     */
    private var lastActiveDialog: Dialog? = null
    /**
     * Created in setupCountryAdapter; safe calls in the collector and click listener skip work
     * while it is null.
     */
    private var countryPopupAdapter: ArrayAdapter<CountryOption>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate<RegisterFragmentBinding>(inflater, R.layout.register_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBindings()
        setupCountryAdapter()
        setupTermsAndPrivacyLink()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dismisses any open dialog so none outlives the fragment's view; a stop leaves it shown.
        lastActiveDialog?.dismiss()
        lastActiveDialog = null
    }

    private fun initBindings() {
        binding.apply {
            // Binding expressions that observe the view model then stop updating once the view
            // lifecycle ends.
            lifecycleOwner = viewLifecycleOwner
            registerViewModel = this@RegisterFragment.registerViewModel
        }
    }

    private fun setupTermsAndPrivacyLink() {
        with(binding.termsPrivacyNotice) {
            // Legacy mode turns markup in the string resource into spans; the movement method
            // makes any link spans respond to taps.
            text = HtmlCompat.fromHtml(getString(R.string.register_terms_notice), HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupViewModelObservers() {
        val uiEventGroup = LifecycleGroup(viewLifecycleOwner)

        // addRepeatingJob starts this block each time the view reaches STARTED and cancels it when
        // it drops below, so no collector writes to the binding in the background.
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.countriesFlow.collect {
                // Each emission replaces the whole list, so the adapter always mirrors the latest
                // value of the flow.
                countryPopupAdapter?.apply {
                    clear()
                    addAll(it)
                }
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.zipCityModeFlow.collect {
                updateZipCityHint(it)
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.invalidFirstNameFlow.collect {
                // Sets a binding variable; the layout reads these invalid flags to show field
                // errors.
                binding.invalidFirstName = it
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.invalidLastNameFlow.collect {
                binding.invalidLastName = it
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.invalidEmailFlow.collect {
                binding.invalidEmail = it
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.invalidCountryFlow.collect {
                binding.invalidCountry = it
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.invalidZipFlow.collect {
                binding.invalidZip = it
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.invalidCityFlow.collect {
                binding.invalidCity = it
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.invalidPasswordFlow.collect {
                binding.invalidPassword = it
            }
        }
        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            registerViewModel.registeringFlow.collect {
                // The layout reads this flag to reflect an in-progress registration.
                binding.isRegistering = it
            }
        }

        uiEventGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // A for loop over a channel receives each event exactly once and does not cancel the
            // channel when the job is cancelled, so events sent while stopped wait for the next
            // start.
            for (event in registerViewModel.eventChannel) {
                when (event) {
                    is RegisterViewModel.Event.ShowNoInternetError -> {
                        showNoNetworkErrorDialog()
                    }
                    is RegisterViewModel.Event.ShowErrorLoadingCountryOptions -> {
                        showErrorDialog(
                            getString(R.string.error),
                            getString(R.string.error_loading_countries_message)
                        )
                    }
                    is RegisterViewModel.Event.RegistrationSuccess -> {
                        showRegistrationSuccessDialog(event.email)
                    }
                    is RegisterViewModel.Event.ShowAccountAlreadyExistsError -> {
                        showErrorDialog(
                            getString(R.string.unable_to_register_title),
                            getString(R.string.account_already_registered_message)
                        )
                    }
                    is RegisterViewModel.Event.ShowUnableToRegisterError -> {
                        showErrorDialog(
                            getString(R.string.unable_to_register_title),
                            getString(R.string.unable_to_register_message)
                        )
                    }
                    is RegisterViewModel.Event.BackToSignIn -> {
                        // Pops this screen and returns to the previous destination.
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun setupCountryAdapter() {
        countryPopupAdapter = ArrayAdapter<CountryOption>(
            binding.root.context,
            R.layout.exposed_drop_down_list_item
        )
        with(binding.country) {
            setAdapter(countryPopupAdapter)
            // Maps the tapped position back to its CountryOption; a null item is ignored, so the
            // model is not called.
            setOnItemClickListener { _, _, position, _ ->
                countryPopupAdapter?.getItem(position)?.also {
                    registerViewModel.onCountrySelected(it)
                }
            }
        }
    }

    /**
     * A tap or a gain of focus opens the list, and the isPopupShowing checks stop a second
     * showDropDown while it is already open.
     */
    private fun setupCountryPopupListeners() {
        binding.country.setOnClickListener {
            if (!binding.country.isPopupShowing) {
                showCountryDropDown()
            }
        }
        binding.country.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !binding.country.isPopupShowing) {
                showCountryDropDown()
            }
        }
    }

    private fun cleanCountryPopupListeners() {
        // Clearing the listeners drops the lambdas that capture binding, so no pop-up opens while
        // the fragment is paused.
        binding.country.setOnClickListener(null)
        binding.country.setOnFocusChangeListener(null)
    }

    private fun showCountryDropDown() {
        // Hides the soft keyboard before the list is shown.
        UIUtil.hideSoftKeyboard(requireContext(), binding.root)
        binding.country.showDropDown()
    }

    override fun onResume() {
        super.onResume()
        setupCountryPopupListeners()
    }

    override fun onPause() {
        // Listeners are removed before super.onPause so none runs during the pause itself.
        cleanCountryPopupListeners()
        super.onPause()
    }

    private fun updateZipCityHint(zipCityMode: ZipCityMode) {
        // Exhaustive over the enum: ZIP shows the zip/postal hint and CITY shows the city hint.
        binding.zipTownTextInputLayout.hint = when (zipCityMode) {
            ZipCityMode.ZIP -> getString(R.string.zip_postal_code_hint)
            ZipCityMode.CITY -> getString(R.string.city_hint)
        }
    }

    private fun showRegistrationSuccessDialog(registeredEmail: String) {
        lastActiveDialog?.dismiss()
        lastActiveDialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.register_success_title)
            // The registered email fills the format argument of the success message.
            setMessage(getString(R.string.register_success_message, registeredEmail))
            setPositiveButton(R.string.ok) { _, _ ->
                if (safeArgs.forInAppRegistration) {
                    authViewModel.onAuthenticationSuccess()
                } else {
                    finishToMainActivity()
                }
            }
        }.show()
    }

    private fun finishToMainActivity() {
        // The current activity is finished after navigating, so Back does not return to
        // registration; the safe call skips finish if there is no activity.
        findNavController().navigate(RegisterFragmentDirections.actionGlobalMainActivity())
        activity?.finish()
    }

    private fun showNoNetworkErrorDialog() {
        lastActiveDialog?.dismiss()
        lastActiveDialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.network_unavailable)
            setMessage(R.string.network_unavailable_message)
            // The empty handler means the button only closes the dialog.
            setPositiveButton(R.string.ok) { _, _ -> }
        }.show()
    }

    /**
     * Shared by the country-loading and registration failure events, which differ only in title
     * and message.
     */
    private fun showErrorDialog(title: String, message: String) {
        lastActiveDialog?.dismiss()
        lastActiveDialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.ok) { _, _ -> }
        }.show()
    }
}
