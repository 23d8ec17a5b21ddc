/*
 * Lets the user edit their account details through a data-bound layout that reads and writes the
 * view model directly. Country and state/province drop-downs are filled from view-model flows, and
 * error states and one-shot events become snackbars, a discard-changes dialog, or a pop of the
 * back stack. onCreateView must create the binding before onViewCreated wires adapters and then
 * the observers that write into them, and onDestroyView releases both the snackbar and the
 * binding. Country popup listeners exist only between onResume and onPause, and toolbar actions
 * are passed on to the view model.
 */
package org.valnoria.justserve.ux.profile.account

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.EditAccountFragmentBinding
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.model.data.option.StateProvinceOption
import org.valnoria.justserve.util.UIUtil
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.ext.toast

@AndroidEntryPoint
class EditAccountFragment :
    Hilt_EditAccountFragment() {

    init {
        // Set in the initializer so that onCreateOptionsMenu and onOptionsItemSelected get called
        // for this fragment.
        setHasOptionsMenu(true)
    }

    private val viewModel by viewModels<EditAccountViewModel>()

    private var _binding: EditAccountFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used while the view
     * exists.
     */
    private val binding get() = _binding!!

    private var countryPopupAdapter: ArrayAdapter<CountryOption>? = null
    private var stateProvinceAdapter: ArrayAdapter<StateProvinceOption>? = null
    /**
     * Holds only the most recently shown snackbar, so dismissErrorSnackbar affects just that one.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.edit_account_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBindings()
        // Both adapters are created before the observers start, because the option collectors
        // write into them through safe calls and would otherwise skip the update.
        setupCountryAdapter()
        setupStateProvinceAdapter()
        setupViewModelObservers()

        // Formats the number as it is typed, using the device locale's phone format.
        binding.phoneEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed while the binding still exists, since the snackbar is attached to
        // binding.root.
        dismissErrorSnackbar()
        _binding = null
    }

    private fun setupBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupCountryAdapter() {
        // Starts empty and is filled by the countryOptionsFlow collector.
        countryPopupAdapter = ArrayAdapter(binding.root.context, R.layout.exposed_drop_down_list_item)
        binding.countryAutoCompleteEditText.setAdapter(countryPopupAdapter)
        binding.countryAutoCompleteEditText.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val countryOption = countryPopupAdapter?.getItem(position)
                // The clicked position is looked up in the adapter, and a null item is ignored
                // rather than passed to the view model.
                countryOption?.let { viewModel.onCountrySelected(it) }
            }
    }

    private fun setupStateProvinceAdapter() {
        stateProvinceAdapter = ArrayAdapter(binding.root.context, R.layout.exposed_drop_down_list_item)
        binding.stateProvinceAutoCompleteEditText.setAdapter(stateProvinceAdapter)
        binding.stateProvinceAutoCompleteEditText.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val stateProvinceOption = stateProvinceAdapter?.getItem(position)
                // Same lookup as for countries; the view model decides what the selected state or
                // province changes.
                stateProvinceOption?.let { viewModel.onStateProvinceSelected(it) }
            }
    }

    private fun setupViewModelObservers() {
        // Every observer is tied to the view lifecycle and only runs while it is started
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)

        // addRepeatingJob starts the block each time the view reaches STARTED and cancels it when
        // the view drops below, so every flow is collected again after each stop and start.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.countryOptionsFlow.collect { options ->
                countryPopupAdapter?.clear()
                countryPopupAdapter?.addAll(options)
            }
        }

        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.stateProvinceOptionsFlow.collect { options ->
                stateProvinceAdapter?.clear()
                stateProvinceAdapter?.addAll(options)
                // An empty list, for example a country with no states, disables both the field and
                // its layout, so no state can be picked; any non-empty list enables them again.
                binding.stateProvinceAutoCompleteEditText.isEnabled = options.isNotEmpty()
                binding.stateTextInputLayout.isEnabled = options.isNotEmpty()
            }
        }

        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.errorStateFlow.collect { errorState ->
                showErrorStateSnackbar(errorState)
            }
        }

        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.isLoadingFlow.collect { isLoading ->
                binding.isLoading = isLoading
            }
        }

        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.isSavingFlow.collect { isSaving ->
                binding.isSaving = isSaving
            }
        }

        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Each event read from the channel is handled once; the loop suspends until the next
            // event and stops with the job when the view leaves STARTED.
            for (event in viewModel.eventChannel) {
                when (event) {
                    is EditAccountViewModel.Event.ShowErrorSavingAccount -> showErrorSnackbar(R.string.error_saving_profile, Snackbar.LENGTH_LONG)
                    is EditAccountViewModel.Event.ShowSaveNoNetworkError -> showErrorSnackbar(R.string.network_unavailable_message, Snackbar.LENGTH_LONG)
                    is EditAccountViewModel.Event.ShowUnsavedChangesMessage -> showUnsavedChangesDialog()
                    is EditAccountViewModel.Event.Finish -> exit(event.messageResId)
                }
            }
        }
    }

    private fun showErrorStateSnackbar(errorState: ErrorState) {
        // Branch order matters: isNoNetworkError is tested before the general Network case, so a
        // no-network error gets its own message, and a state matching no branch leaves the current
        // snackbar as it is.
        if (errorState is ErrorState.NoError) {
            dismissErrorSnackbar()
        }
        else if (errorState is ErrorState.Generic) {
            // Load errors use the indefinite default duration and offer a retry that reloads the
            // profile.
            showErrorSnackbar(R.string.error_loading_account_info_message) { viewModel.onRetryLoadProfile() }
        }
        else if (errorState.isNoNetworkError()) {
            showErrorSnackbar(R.string.network_unavailable) { viewModel.onRetryLoadProfile() }
        }
        else if (errorState is ErrorState.Network) {
            showErrorSnackbar(R.string.network_communication_error_message) { viewModel.onRetryLoadProfile() }
        }
    }

    private fun dismissErrorSnackbar() {
        errorSnackbar?.dismiss()
        errorSnackbar = null
    }

    /**
     * Each call builds a new snackbar and stores it in errorSnackbar; the retry action is added
     * only when a listener is given.
     */
    private fun showErrorSnackbar(@StringRes messageResId: Int, duration: Int = Snackbar.LENGTH_INDEFINITE, onRetryClicked: View.OnClickListener? = null) {
        errorSnackbar = Snackbar.make(binding.root, messageResId, duration)
            .setAnchorView(R.id.bottomNavigation)
        if (onRetryClicked != null)
            errorSnackbar?.setAction(R.string.retry, onRetryClicked)
        errorSnackbar?.show()
    }

    /**
     * Shows the optional message as a short toast before leaving, e.g. after a successful save;
     * with null it just pops.
     */
    private fun exit(@StringRes exitMessageResId: Int? = null) {
        exitMessageResId?.let { requireContext().toast(it, Toast.LENGTH_SHORT) }
        findNavController().popBackStack()
    }

    private fun showUnsavedChangesDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.discard_changes_title)
            .setMessage(R.string.discard_changes_message)
            .setPositiveButton(R.string.save) { dialog, which -> viewModel.saveChanges() }
            .setNegativeButton(R.string.exit) { dialog, which -> exit() }
            .show()
    }

    override fun onResume() {
        super.onResume()
        setupCountryPopupListeners()
    }

    override fun onPause() {
        // Listeners are removed before super.onPause so they are active only while the fragment is
        // resumed.
        cleanCountryPopupListeners()
        super.onPause()
    }

    private fun setupCountryPopupListeners() {
        binding.countryAutoCompleteEditText.setOnClickListener {
            // A first tap can fire both focus and click; the isPopupShowing guard keeps the second
            // one from reopening the popup.
            if (!binding.countryAutoCompleteEditText.isPopupShowing)
                showCountryDropDown()
        }
        binding.countryAutoCompleteEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !binding.countryAutoCompleteEditText.isPopupShowing)
                showCountryDropDown()
        }
    }

    private fun cleanCountryPopupListeners() {
        binding.countryAutoCompleteEditText.setOnClickListener(null)
        binding.countryAutoCompleteEditText.setOnFocusChangeListener(null)
    }

    private fun showCountryDropDown() {
        // The keyboard is hidden first so that it does not cover the drop-down list.
        UIUtil.hideSoftKeyboard(requireContext(), binding.root)
        binding.countryAutoCompleteEditText.showDropDown()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow does not pop directly; the view model answers with either
                // ShowUnsavedChangesMessage or Finish through eventChannel.
                viewModel.verifySaveChangesOrFinish()
                return true
            }
            // Both handled items return true to consume the click, and any other item falls
            // through to the default handling.
            R.id.saveSettingsAction -> {
                viewModel.saveChanges()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

}
