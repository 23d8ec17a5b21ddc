/*
 * Runs the account activation screen. On first creation it reads an optional activation token from
 * the fragment arguments and passes it to ActivationViewModel. It then reads the view model's
 * event channel while the view is at least started. Each event shows a toast and sends the user on
 * to the main activity or the auth activity. finishAffinity then ends this activity and those
 * below it in the task that share its affinity. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.valnoria.justserve.ux.auth.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ActivationFragmentBinding
import org.valnoria.justserve.ux.auth.activation.ActivationViewModel.Event
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.ext.toast

@AndroidEntryPoint
class ActivationFragment : Hilt_ActivationFragment() {

    /**
     * Non-null only while the view exists, so reading binding before onCreateView or after
     * onDestroyView throws.
     */
    private var _binding: ActivationFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ActivationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.activation_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is skipped when state is restored. A configuration change then does not send a
        // second activation request to the retained view model.
        if (savedInstanceState == null) {
            handleAccountActivationDeepLink()
        }

        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding lets the old view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    private fun handleAccountActivationDeepLink() {
        val args = arguments
        // If the argument bundle is missing or the token is null, the user goes straight to the
        // main activity without the view model being called.
        val activationToken = if (args != null) ActivationFragmentArgs.fromBundle(args).activationToken else null
        if (activationToken != null) {
            viewModel.authorizeFromAccountActivation(activationToken)
        } else {
            navigateToProjectsListing()
        }
    }

    private fun setupViewModelObservers() {
        val eventChannel = viewModel.eventChannel
        // The block runs each time the view lifecycle reaches STARTED and is cancelled when it
        // falls below STARTED. Events are therefore handled only while the view is started.
        LifecycleGroup(viewLifecycleOwner).lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Each event is received once. The loop suspends between events and stops only when
            // the job is cancelled or the channel closes.
            for (event in eventChannel) {
                when (event) {
                    is Event.UnableToActivateDueToInternetError -> {
                        context?.toast(R.string.network_unavailable_message, Toast.LENGTH_LONG)
                        navigateToProjectsListing()
                    }
                    is Event.AccountNotActivated -> {
                        context?.toast(R.string.account_activation_fail_message, Toast.LENGTH_LONG)
                        navigateToProjectsListing()
                    }
                    is Event.AccountActivated -> {
                        context?.toast(R.string.account_activation_success_message, Toast.LENGTH_LONG)
                        // A signed-in user goes to the main activity, and a user who is not signed
                        // in goes to the auth activity.
                        if (event.isUserSignedIn) {
                            navigateToProjectsListing()
                        } else {
                            navigateToSignIn()
                        }
                    }
                    is Event.ShowOnboardingEvent -> {
                        context?.toast(R.string.account_activation_success_message, Toast.LENGTH_LONG)
                        navigateToOnboarding()
                    }
                }
            }
        }
    }

    private fun navigateToSignIn() {
        findNavController().navigate(ActivationFragmentDirections.actionToAuthActivity())
        // Navigating before finishAffinity starts the new activity first, so pressing back does
        // not return to the activation screen.
        activity?.finishAffinity()
    }

    private fun navigateToProjectsListing() {
        findNavController().navigate(ActivationFragmentDirections.actionToMainActivity())
        activity?.finishAffinity()
    }

    private fun navigateToProjectToContinueVolunteering() {
        activity?.finishAffinity()
    }

    private fun navigateToOnboarding() {
        findNavController().navigate(ActivationFragmentDirections.actionToMainActivity())
        activity?.finishAffinity()
    }
}
