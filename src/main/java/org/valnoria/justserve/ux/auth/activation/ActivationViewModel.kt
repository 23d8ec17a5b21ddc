/*
 * Checks an activation token and reports the result as events. A null token or a missing
 * connection fails at once. Otherwise the account is activated on the IO dispatcher and the
 * outcome goes through the channel that ActivationFragment reads.
 */
package org.valnoria.justserve.ux.auth.activation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil

class ActivationViewModel @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val accountManager: AccountManager
) : ViewModel() {

    sealed class Event {
        object AccountNotActivated : Event()
        object UnableToActivateDueToInternetError : Event()
        data class AccountActivated(val isUserSignedIn: Boolean) : Event()

        object ShowOnboardingEvent : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    /**
     * The channel is exposed only as a ReceiveChannel, so events can be sent only from inside this
     * class.
     */
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    fun authorizeFromAccountActivation(activationToken: String?) {
        if (activationToken == null) {
            _eventChannel.sendAsync(Event.AccountNotActivated)
            return
        }

        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.UnableToActivateDueToInternetError)
            return
        }

        activateAccount(activationToken)
    }

    /**
     * The call runs in viewModelScope, so clearing the view model cancels any request still in
     * progress.
     */
    private fun activateAccount(activationToken: String): Job = viewModelScope.launch(Dispatchers.IO) {
        if (!accountManager.activateAccount(activationToken)) {
            _eventChannel.sendAsync(Event.AccountNotActivated)
            return@launch
        }

        // The sign-in state is read only after a successful activation, so the fragment can choose
        // between the sign-in screen and the main screen.
        _eventChannel.sendAsync(Event.AccountActivated(isUserSignedIn = accountManager.isSignedIn()))
    }
}
