/*
 * Drives a login screen that inflates a data-bound layout, binds it to a fragment-scoped
 * LoginViewModel, and turns that view model's output into UI. Three state flows are collected only
 * while the view lifecycle is at least STARTED and copied into binding variables. Events read from
 * the view model's channel show error dialogs, start Google or Facebook sign-in, navigate to the
 * register or forgot-password screens, or end authentication. At most one dialog is tracked at a
 * time; it is dismissed before another is shown and again in onStop.
 */
package org.valnoria.justserve.ux.auth.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.LoginFragmentBinding
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.auth.FacebookAuthManager
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.ui.resultcontract.google.GoogleSignInResultHandler
import org.valnoria.justserve.ux.auth.AuthViewModel
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private var _binding: LoginFragmentBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView, so code that may run outside
     * the view's lifetime must not touch it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Built in onCreate rather than at declaration because it needs the host activity and the
     * injected AccountManager.
     */
    private lateinit var googleSignInResultHandler: GoogleSignInResultHandler

    private val authViewModel: AuthViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Lazy, so the Facebook manager is only created on first use, either by the confirm dialog or
     * by an activity result; it reports back to loginViewModel.
     */
    private val facebookAuthManager: FacebookAuthManager by lazy { FacebookAuthManager(loginViewModel) }

    private val safeArgs by navArgs<LoginFragmentArgs>()

    /**
     * The single tracked dialog; each show method replaces it after dismissing the previous one.
     */
    private var lastActiveDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback hands the Google sign-in task to the view model, which decides the
        // resulting state and events.
        googleSignInResultHandler = GoogleSignInResultHandler(requireActivity(), accountManager) {
            loginViewModel.processGoogleSignInTask(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBindings()
        setupTermsAndPrivacyLink()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view hierarchy while the fragment itself may live on; any binding access
        // after this throws.
        _binding = null
    }

    private fun setupBindings() = with(binding) {
        lifecycleOwner = viewLifecycleOwner

        loginViewModel = this@LoginFragment.loginViewModel

        // The explore-without-sign-in option is shown only when this screen was not opened for
        // in-app authentication.
        showExploreWithoutSignIn = !safeArgs.forInAppAuthentication
    }

    /**
     * Each job runs while the view lifecycle is STARTED or later, is cancelled when it drops below
     * STARTED, and is started again on the next STARTED.
     */
    private fun setupViewModelObservers() = with(LifecycleGroup(viewLifecycleOwner)) {
        lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            loginViewModel.loggingInFlow.collect {
                binding.isLoggingIn = it
            }
        }

        lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            loginViewModel.invalidEmailFlow.collect {
                binding.invalidEmail = it
            }
        }

        lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            loginViewModel.invalidPasswordFlow.collect {
                binding.invalidPassword = it
            }
        }

        lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Looping over the channel receives each event once, so an event is acted on by only
            // one collector; the loop resumes whenever the job restarts.
            for (it in loginViewModel.eventChannel) {
                when (it) {
                    is LoginViewModel.Event.ShowInvalidCredentialsError -> {
                        showErrorDialog(
                            getString(R.string.invalid_login),
                            getString(R.string.invalid_credentials_message)
                        )
                    }
                    is LoginViewModel.Event.ShowRemainingSignInAttemptsError -> {
                        // The remaining-attempts count chooses the plural wording and the dialog
                        // also offers a password reset.
                        showForgotPasswordErrorDialog(it.remainingAttempts)
                    }
                    is LoginViewModel.Event.ShowAccountLockedOutError -> {
                        showErrorDialog(getString(R.string.invalid_login), getString(R.string.account_locked_out))
                    }
                    is LoginViewModel.Event.ShowNoInternetError -> {
                        showErrorDialog(
                            getString(R.string.network_unavailable),
                            getString(R.string.network_unavailable_message)
                        )
                    }
                    is LoginViewModel.Event.ShowInactiveAccountError -> {
                        showErrorDialog(
                            getString(R.string.inactive_account_error_title),
                            getString(R.string.inactive_account_error_message)
                        )
                    }
                    is LoginViewModel.Event.ShowOtherLoginError -> {
                        showErrorDialog(
                            getString(R.string.error),
                            getString(R.string.unable_login_try_later_message)
                        )
                    }
                    is LoginViewModel.Event.ShowConfirmLeavingAppForFacebookLogin -> {
                        showConfirmFacebookLoginDialog()
                    }
                    is LoginViewModel.Event.ShowRequestGoogleSignIn -> googleSignInResultHandler.getGoogleAccount()
                    is LoginViewModel.Event.NavigateToRegisterPage ->
                        findNavController().navigate(
                            LoginFragmentDirections.actionToRegisterFragment(
                                safeArgs.forInAppAuthentication,
                                it.email
                            )
                        )
                    is LoginViewModel.Event.NavigateToForgotPasswordPage ->
                        findNavController().navigate(LoginFragmentDirections.actionToForgotPasswordFragment(it.email))
                    is LoginViewModel.Event.Finish -> if (it.navigateToMainScreen) finishToMainActivity() else authViewModel.onAuthenticationSuccess()
                }
            }
        }
    }

    private fun setupTermsAndPrivacyLink() = with(binding) {
        // The notice string is parsed as HTML so its links become spans; the movement method set
        // next is what makes taps on those spans open the links.
        termsPrivacyNotice.text = getString(R.string.register_terms_notice).parseAsHtml()
        termsPrivacyNotice.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Navigates to the main activity first and then finishes the host, so Back does not return to
     * login; finish is skipped if the fragment is no longer attached.
     */
    fun finishToMainActivity() {
        findNavController().navigate(LoginFragmentDirections.actionGlobalMainActivity())
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every activity result is passed to the Facebook manager, since its login is started with
        // this fragment and its result arrives here.
        facebookAuthManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun showForgotPasswordErrorDialog(attemptsRemaining: Int) {
        lastActiveDialog?.dismiss()
        // The count is used both to pick the plural form and as the format argument, so 1 selects
        // the singular wording and 3 selects the other form showing 3.
        lastActiveDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.invalid_login)
            .setMessage(
                resources.getQuantityString(
                    R.plurals.login_attempt_error,
                    attemptsRemaining,
                    attemptsRemaining
                )
            )
            .setPositiveButton(R.string.try_again) { _, _ ->
            }
            .setNegativeButton(R.string.reset_password) { _, _ ->
                findNavController().navigate(
                    LoginFragmentDirections.actionToForgotPasswordFragment(
                        binding.email.text?.toString() ?: ""
                    )
                )
            }.show()
    }

    /**
     * Generic title-and-message dialog whose OK button only closes it.
     */
    private fun showErrorDialog(title: String, message: String) {
        lastActiveDialog?.dismiss()
        lastActiveDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
            }.show()
    }

    private fun showConfirmFacebookLoginDialog() {
        lastActiveDialog?.dismiss()
        // Facebook login starts only from the positive button; Cancel just closes the dialog.
        lastActiveDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.facebook_login_warning_title)
            .setMessage(R.string.facebook_login_warning_message)
            .setNegativeButton(R.string.cancel) { _, _ ->
            }.setPositiveButton(R.string.continue_label) { _, _ ->
                facebookAuthManager.startFacebookLogin(this)
            }.show()
    }

    override fun onStop() {
        // Dismissed before super.onStop so no dialog stays on screen once the fragment stops; the
        // event job is also stopping, so a later event shows a fresh dialog.
        lastActiveDialog?.dismiss()
        super.onStop()
    }
}
