/*
 * Backs an ObservableField with a SavedStateHandle entry: the field starts from the stored value,
 * and each later change is written back under the same key, so the value survives process
 * recreation.
 */
package org.valnoria.justserve.delegate

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class SavedStateObservableFieldDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    defaultValue: T
) :
    ReadOnlyProperty<Any, ObservableField<T>> {

    /**
     * A missing or null stored value falls back to defaultValue.
     */
    val field: ObservableField<T> =
        ObservableField(savedStateHandle.get<T>(key) ?: defaultValue)

    init {
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                @Suppress("UNCHECKED_CAST")
                val changedField: ObservableField<T> = observable as ObservableField<T>
                // Setting the field to null stores defaultValue instead, so this callback never
                // writes null into the handle.
                savedStateHandle.set(key, changedField.get() ?: defaultValue)
            }
        })
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): ObservableField<T> {
        return field
    }
}
