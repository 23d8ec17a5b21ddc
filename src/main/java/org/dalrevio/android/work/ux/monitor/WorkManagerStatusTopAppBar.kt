/*
 * Top app bar action content that draws WorkManagerStatusActions for the given view model inside a
 * RowScope.
 */
package org.dalrevio.android.work.ux.monitor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class WorkManagerStatusTopAppBar(private val viewModel: WorkManagerStatusViewModel) :
    @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // No values are provided, so the actions see the caller's composition locals unchanged.
        CompositionLocalProvider {
            WorkManagerStatusActions(viewModel)
        }
    }
}
