/*
 * Screen body that takes the scaffold's inner padding and collects the view model's work list as
 * Compose state. While that list is null it draws an empty padded Box. Once a list arrives, it
 * shows WorkManagerStatusContent, with cancel requests routed to viewModel.cancelWorker.
 */
package org.dalrevio.android.work.ux.monitor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class WorkManagerStatusScreenBody(
    private val viewModel: WorkManagerStatusViewModel
) : (@Composable (PaddingValues) -> Unit) {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // collectAsState without an initial value requires workSpecListFlow to be a StateFlow;
            // each new emission recomposes this block.
            viewModel.workSpecListFlow.collectAsState().value?.let { dataList ->
                WorkManagerStatusContent(
                    dataList = dataList,
                    onCancelItem = { item -> viewModel.cancelWorker(item) }
                )
            }
        }
    }
}
