/*
 * Shows the result page after a recovery request and turns the view model's events into
 * navigation. onCreateView inflates the data-bound layout, and onViewCreated binds the layout to
 * the view lifecycle and the view model and then starts observing. onDestroyView drops the binding
 * so the view can be released.
 */
package org.valnoria.justserve.ux.auth.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ForgotPasswordResultFragmentBinding
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordViewModel.Event.BackToSignIn
import org.valnoria.mobile.ext.LifecycleGroup

/**
 * Tells the user that the password recovery email is on its way; its button returns to sign in.
 */
@AndroidEntryPoint
class ForgotPasswordResultFragment : Hilt_ForgotPasswordResultFragment() {

    private var _binding: ForgotPasswordResultFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    internal val binding get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_result_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle owner means LiveData in the layout updates only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        val eventChannel = viewModel.eventChannel
        // addRepeatingJob starts the block each time the view lifecycle reaches STARTED and
        // cancels it when the lifecycle falls below that state. The loop over the channel
        // therefore only receives events while the screen is visible.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            for (event in eventChannel) {
                when (event) {
                    // Back to the sign-in screen, dropping the forgot-password screens.
                    is BackToSignIn -> findNavController().popBackStack(R.id.loginFragment, false)
                    else -> Unit
                }
            }
        }
    }
}
