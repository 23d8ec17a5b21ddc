/*
 * Unwraps a store response that must be Data into its payload value.
 */
package org.valnoria.justserve.ux.profile.account

import com.dropbox.android.external.store4.StoreResponse

internal fun mapCountryOptions(value: Any): Any? {
    // Casts without checking, so any other response kind throws ClassCastException.
    val storeResponse = value as StoreResponse.Data<*>
    return storeResponse.dataOrNull()
}
