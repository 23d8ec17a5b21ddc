package org.valnoria.mobile.delegate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty

/**
 * A view model property read from the [savedStateHandle] entry [key], such as a navigation
 * argument. The entry must be there: reading a missing (or null) entry throws.
 */
fun <T : Any> requireSavedState(savedStateHandle: SavedStateHandle, key: String): ReadOnlyProperty<Any, T> =
    ReadOnlyProperty { _, _ ->
        savedStateHandle.get<T>(key) ?: throw IllegalStateException("Saved state \"$key\" is missing")
    }

/**
 * Same as [requireSavedState] for this handle.
 */
@JvmName("requireSavedStateOf")
fun <T : Any> SavedStateHandle.requireSavedState(key: String): ReadOnlyProperty<Any, T> =
    requireSavedState(this, key)
