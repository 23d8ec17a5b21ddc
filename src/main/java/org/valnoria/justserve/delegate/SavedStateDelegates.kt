/*
 * Provides a factory for property delegates that expose an ObservableField kept in sync with a
 * SavedStateHandle entry.
 */
package org.valnoria.justserve.delegate

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty

fun <T> savedStateObservableField(
    savedStateHandle: SavedStateHandle,
    key: String,
    defaultValue: T
): ReadOnlyProperty<Any, ObservableField<T>> {
    return SavedStateObservableFieldDelegate(savedStateHandle, key, defaultValue)
}
