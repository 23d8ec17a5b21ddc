/*
 * Removes the wrapped observer from the entry's lifecycle when the lifecycle this remover is
 * registered on sends ON_DESTROY.
 */
package org.valnoria.justserve.ux.project

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

internal class ObserverRemover(
    private val entry: NavBackStackEntry,
    private val observer: LifecycleEventObserver
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Every other event is ignored, so the observer keeps running until then.
        if (event == Lifecycle.Event.ON_DESTROY) {
            entry.lifecycle.removeObserver(observer)
        }
    }
}
