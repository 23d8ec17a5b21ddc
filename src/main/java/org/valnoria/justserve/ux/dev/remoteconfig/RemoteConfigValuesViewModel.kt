/*
 * Loads every remote config key-value pair once, when the view model is created, formats each pair
 * as a bulleted line and exposes the list through the UI state's read-only flow.
 */
package org.valnoria.justserve.ux.dev.remoteconfig

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.valnoria.justserve.model.config.RemoteConfig

@HiltViewModel
class RemoteConfigValuesViewModel @Inject constructor(
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    private val remoteConfigValues = MutableStateFlow<List<String>>(emptyList())
    val uiState = RemoteConfigValuesUiState(
        remoteConfigValues = remoteConfigValues,
    )

    init {
        viewModelScope.launch {
            // Observers see the initial empty list until this coroutine finishes; for example, a
            // pair of a and 1 becomes "* a: 1".
            remoteConfigValues.value =
                remoteConfig.getAllValuesForLogging().map { "* ${it.first}: ${it.second}" }
        }
    }
}
