/*
 * Bridges TextWatcher callbacks into a cold flow. Each collection registers a watcher that sends
 * the text after every edit into the callbackFlow's channel, and debounce keeps only the last
 * value of a burst.
 */
package org.valnoria.mobile.ui.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

/**
 * The text of this view as the user types, debounced: a value is emitted once the text has stayed
 * unchanged for [timeoutMillis], so a burst of keystrokes gives one value (the last text).
 *
 * Only changes are emitted, not the text the view holds when collection starts. Each collection
 * adds its own [TextWatcher] to the view and removes it when the collection ends. Collect it on the
 * main thread.
 */
@OptIn(FlowPreview::class)
fun TextView.textWatcherFlowDebounced(timeoutMillis: Long): Flow<CharSequence?> = callbackFlow<CharSequence?> {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        // Only afterTextChanged sends, once per edit and with the text already changed. trySend
        // does not suspend, which a UI callback cannot do.
        override fun afterTextChanged(editable: Editable?) {
            // A copy, because the Editable keeps changing after this call.
            trySend(editable?.toString())
        }
    }
    addTextChangedListener(textWatcher)
    // awaitClose suspends until the collector cancels or the channel closes, then detaches the
    // watcher, so the view keeps no listener of a finished collection.
    awaitClose { removeTextChangedListener(textWatcher) }
}.debounce(timeoutMillis)
