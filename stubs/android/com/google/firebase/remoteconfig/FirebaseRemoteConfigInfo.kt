// Stand-in for the unserved firebase-config SDK: the state of the last fetch.
package com.google.firebase.remoteconfig

/**
 * Only the fetch status; the SDK's info also gives the fetch time and the config settings.
 */
interface FirebaseRemoteConfigInfo {
    /**
     * One of the `LAST_FETCH_STATUS_*` values of [FirebaseRemoteConfig].
     */
    val lastFetchStatus: Int
}
