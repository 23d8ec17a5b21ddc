/*
 * Reads the bundled licenses.html asset once, when the view model is created, and exposes its text
 * as a read-only StateFlow. If reading fails, the error is logged and the flow keeps an empty
 * string.
 */
package org.valnoria.justserve.ux.profile.acknowledgements

import android.app.Application
import androidx.lifecycle.ViewModel
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AcknowledgementsViewModel(
    application: Application,
) : ViewModel() {

    private val acknowledgementsHtml: MutableStateFlow<String> = MutableStateFlow("")
    val acknowledgementsHtmlFlow: StateFlow<String> = acknowledgementsHtml.asStateFlow()

    init {
        acknowledgementsHtml.value = try {
            // use closes the reader after readText, even when reading throws.
            application.assets
                .open("licenses.html")
                .bufferedReader()
                .use { it.readText() }
        } catch (e: Exception) {
            Logger.e("Unable to open licenses.html.", e)
            ""
        }
    }
}
