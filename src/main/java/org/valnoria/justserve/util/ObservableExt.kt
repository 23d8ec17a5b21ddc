/*
 * Observes a data-binding Observable through a typed lambda, returning the registered wrapper
 * callback so the caller can later remove it.
 */
package org.valnoria.justserve.util

import androidx.databinding.Observable

inline fun <reified T : Observable> T.addOnPropertyChangedListener(crossinline callback: (T) -> Unit): Observable.OnPropertyChangedCallback {
    val callbackWrapper = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            @Suppress("UNCHECKED_CAST")
            callback(sender as T)
        }
    }
    addOnPropertyChangedCallback(callbackWrapper)
    return callbackWrapper
}
