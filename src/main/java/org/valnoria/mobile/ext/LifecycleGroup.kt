/*
 * Every helper goes through launchWhen. It launches in the owner's lifecycleScope and calls
 * repeatOnLifecycle, so the given block starts each time the lifecycle reaches the state and is
 * cancelled when it falls below. withLifecycleOwner builds a group and runs the caller's block
 * with the group as receiver. That makes the flow and channel extensions callable inside the
 * block, each bound to the same owner.
 */
package org.valnoria.mobile.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Groups the jobs that observe flows and channels for one [lifecycleOwner] (an activity, or a
 * fragment's viewLifecycleOwner). Each job runs only while the lifecycle is at least the given
 * state: it is cancelled when the lifecycle drops below that state and started again when it
 * returns, and it ends for good when the lifecycle is destroyed.
 */
class LifecycleGroup(val lifecycleOwner: LifecycleOwner) {

    /**
     * Collects every value of this flow while the lifecycle is at least [state]. Each restart
     * collects the flow again from its start.
     */
    fun <T> Flow<T>.collectWhen(state: Lifecycle.State, action: suspend (T) -> Unit) {
        // For example, with STARTED and a cold flow emitting 1, 2, 3, going to the background and
        // back delivers 1, 2, 3 again. A StateFlow gives only its current value again.
        launchWhen(state) { collect { action(it) } }
    }

    /**
     * Same as [collectWhen], but a new value cancels the [action] still running for the previous one.
     */
    fun <T> Flow<T>.collectLatestWhen(state: Lifecycle.State, action: suspend (T) -> Unit) {
        // The whole collection is also restarted by repeatOnLifecycle, as in collectWhen.
        launchWhen(state) { collectLatest(action) }
    }

    /**
     * Receives the elements of this channel while the lifecycle is at least [state]. Each element is
     * received once; elements sent while the lifecycle is below [state] wait in the channel.
     */
    fun <E> ReceiveChannel<E>.receiveWhen(state: Lifecycle.State, action: suspend (E) -> Unit) {
        // Captured before launching, because inside the block this refers to the coroutine scope.
        val channel = this
        launchWhen(state) {
            // The loop ends when the channel is closed and empty. An element whose action is
            // cancelled partway, because the lifecycle dropped, has already been taken and is not
            // delivered again.
            for (element in channel) {
                action(element)
            }
        }
    }

    /**
     * The launch ends for good when lifecycleScope is cancelled at destroy.
     */
    private fun launchWhen(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            // Suspends until the lifecycle is destroyed, starting and cancelling the block at each
            // crossing of the state.
            lifecycleOwner.repeatOnLifecycle(state, block)
        }
    }
}

/**
 * Runs [block] with a [LifecycleGroup] for [lifecycleOwner], to start its observers.
 */
fun withLifecycleOwner(lifecycleOwner: LifecycleOwner, block: LifecycleGroup.() -> Unit) {
    // The group holds no state besides the owner, so a new one per call costs nothing.
    LifecycleGroup(lifecycleOwner).block()
}

/**
 * Runs [block] with a [LifecycleGroup] for this lifecycle owner, to start its observers.
 */
@JvmName("withThisLifecycleOwner")
fun LifecycleOwner.withLifecycleOwner(block: LifecycleGroup.() -> Unit) {
    withLifecycleOwner(this, block)
}
