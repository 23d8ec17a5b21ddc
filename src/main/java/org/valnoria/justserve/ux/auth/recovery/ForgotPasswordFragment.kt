/*
 * Shows the forgot-password screen. It inflates a data-bound layout and gives the binding the view
 * model. While the view is at least STARTED, it reacts to the view model's invalid-email flow and
 * event channel. Events either navigate forward to the result screen, pop back to sign-in, or show
 * an error dialog with network or generic text. The binding exists only between onCreateView and
 * onDestroyView, so the observers are tied to the view lifecycle rather than the fragment's.
 */
package org.valnoria.justserve.ux.auth.recovery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ForgotPasswordFragmentBinding
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordViewModel.Event.BackToSignIn
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordViewModel.Event.ShowForgotPasswordResultPage
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordViewModel.Event.ShowNoInternetError
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordViewModel.Event.ShowUnknownError
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    private var _binding: ForgotPasswordFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the collectors below use it,
     * which is why they run under the view lifecycle owner.
     */
    internal val binding get() = _binding!!

    private var lastActiveDialog: Dialog? = null

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBindings()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view hierarchy, since the fragment object can
        // outlive its view.
        _binding = null
    }

    private fun initBindings() {
        // Setting the view lifecycle owner lets the layout's bound observables update only while
        // this view is alive.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupViewModelObservers() {
        LifecycleGroup(viewLifecycleOwner).apply {
            val invalidEmailFlow = viewModel.invalidEmailFlow
            // addRepeatingJob starts the block each time the view reaches STARTED and cancels it
            // when the view drops below STARTED, so collection pauses while the screen is in the
            // background.
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                invalidEmailFlow.collect {
                    binding.setInvalidEmail(it)
                }
            }

            val eventChannel = viewModel.eventChannel
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                // Iterating the channel consumes each event once, so a navigation or error event
                // is handled by a single receiver rather than replayed after the view is
                // recreated.
                for (event in eventChannel) {
                    when (event) {
                        is ShowForgotPasswordResultPage -> {
                            findNavController().navigate(ForgotPasswordFragmentDirections.actionToForgotPasswordResultFragment())
                        }

                        is BackToSignIn -> {
                            findNavController().popBackStack()
                        }

                        is ShowNoInternetError -> {
                            val title = getString(R.string.network_unavailable)
                            val message = getString(R.string.network_unavailable_message)
                            showErrorDialog(title, message)
                        }

                        is ShowUnknownError -> {
                            val title = getString(R.string.unexpected_error)
                            val message = getString(R.string.unexpected_error_message)
                            showErrorDialog(title, message)
                        }
                    }
                }
            }
        }
    }

    // Only one error dialog is shown at a time; the previous one is dismissed first
    internal fun showErrorDialog(title: String, message: String) {
        lastActiveDialog?.dismiss()
        // The positive button's empty listener relies on the dialog's default behaviour of closing
        // when a button is clicked.
        lastActiveDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }
}
