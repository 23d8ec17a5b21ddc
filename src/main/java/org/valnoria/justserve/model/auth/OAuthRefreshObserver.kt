/*
 * Keeps a list of listeners and broadcasts OAuth refresh outcomes to them. Registration and
 * removal can come from any thread under one lock. notifyListeners switches to the main dispatcher
 * and calls each listener while holding that lock, so changes from other threads wait until every
 * listener has been called.
 */
package org.valnoria.justserve.model.auth

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class OAuthRefreshObserver @Inject constructor() {

    /**
     * Contains no duplicates; registration order is notification order.
     */
    private val listeners = mutableListOf<OauthRefreshListener>()

    suspend fun notifyListeners(result: OauthRefreshResult) {
        withContext(Dispatchers.Main) {
            synchronized(LISTENER_LOCK) { // All listeners are notified on the main thread
                listeners.forEach {
                    it.onOauthRefreshResult(result)
                }
            }
        }
    }

    fun registerListener(listener: OauthRefreshListener) {
        synchronized(LISTENER_LOCK) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    /**
     * Returns true only if the listener was registered.
     */
    fun unregisterListener(listener: OauthRefreshListener): Boolean {
        synchronized(LISTENER_LOCK) {
            return listeners.remove(listener)
        }
    }

    fun unregisterAllListeners() {
        synchronized(LISTENER_LOCK) {
            listeners.clear()
        }
    }

    fun interface OauthRefreshListener {
        fun onOauthRefreshResult(result: OauthRefreshResult)
    }

    companion object {
        /**
         * Lives in the companion object, so one lock guards every instance.
         */
        private val LISTENER_LOCK = Any()
    }
}
