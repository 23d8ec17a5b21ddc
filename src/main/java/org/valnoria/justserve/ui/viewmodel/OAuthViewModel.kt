/*
 * Turns OAuth refresh results into one-off UI events and passes through the account's signed-in
 * state. It registers itself with the refresh observer on creation and unregisters when cleared;
 * only REFRESH_FAIL produces an event on eventChannel.
 */
package org.valnoria.justserve.ui.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.auth.OAuthRefreshObserver
import org.valnoria.justserve.model.auth.OauthRefreshResult
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import timber.log.Timber

class OAuthViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val oAuthRefreshObserver: OAuthRefreshObserver,
) : ViewModel(), OAuthRefreshObserver.OauthRefreshListener {

    private val _eventChanel = ViewModelChannel<Event>(this)
    /**
     * Exposes the private channel as receive-only, so screens can collect events but only this
     * class sends them.
     */
    val eventChannel: ReceiveChannel<Event> = _eventChanel

    val isSignedInFlow: Flow<Boolean> = accountManager.isSignedInFlow()

    init {
        oAuthRefreshObserver.registerListener(this)
    }

    override fun onOauthRefreshResult(result: OauthRefreshResult) {
        // Every other result is treated as success and is only logged.
        if (result == OauthRefreshResult.REFRESH_FAIL) {
            Timber.d("OAuth Refresh Failed. Requesting authorization from user...")
            _eventChanel.sendAsync(Event.OauthRefreshFailed)
        } else {
            Timber.d("OAuth Refresh Success")
        }
    }

    override fun onCleared() {
        oAuthRefreshObserver.unregisterListener(this)
        super.onCleared()
    }

    sealed class Event {
        object OauthRefreshFailed : Event()
    }
}
