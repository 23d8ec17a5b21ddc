/*
 * Delegates every Channel operation to one channel with an unlimited buffer, so a send never has
 * to wait for room. sendAsync starts that send in the view model's scope.
 */
package org.valnoria.mobile.coroutine.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A channel of one-shot events (navigation, dialogs, messages) from a [viewModel] to its screen.
 * The view model sends with [sendAsync] and exposes the channel as a ReceiveChannel; the screen
 * receives each event once. Events wait in the channel while no screen is receiving, so none is
 * lost while the screen is stopped or being recreated.
 */
class ViewModelChannel<E>(
    private val viewModel: ViewModel
) : Channel<E> by Channel(Channel.UNLIMITED) {

    /**
     * Sends [element] from the view model's scope, so it can be called from code that does not
     * suspend. Nothing is sent once the view model has been cleared.
     */
    fun sendAsync(element: E): Job = viewModel.viewModelScope.launch {
        // With the unlimited buffer this send does not suspend. Events stay queued until the
        // screen receives them.
        send(element)
    }
}
