/*
 * Lets the authentication screens tell the hosting activity that sign-in succeeded, by putting a
 * finish event on a channel that the activity reads.
 */
package org.valnoria.justserve.ux.auth

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

class AuthViewModel @Inject constructor() : ViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    /**
     * The channel is exposed only for receiving, so only this class can send events.
     */
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    fun onAuthenticationSuccess() {
        _eventChannel.sendAsync(Event.FinishSuccessfulAuthentication)
    }

    sealed class Event {
        object FinishSuccessfulAuthentication : Event()
    }
}
