/*
 * Suspends for 400 milliseconds, then asks the requester to bring its element into view; call it
 * from a coroutine.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl
import kotlinx.coroutines.delay

suspend fun bringIntoViewAfterDelay(bringIntoViewRequester: BringIntoViewRequesterImpl) {
    delay(400)
    bringIntoViewRequester.bringIntoView()
}
