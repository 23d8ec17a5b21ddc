package org.valnoria.justserve.ux.profile.account

import org.valnoria.mobile.ext.collectRefreshFlow

internal class RetryLoadProfileAction(private val viewModel: EditAccountViewModel) {

    suspend operator fun invoke() {
        // A new refresh flow is requested on every invocation, so each retry starts a fresh load.
        val refreshFlow = viewModel.editAccountRepository.refreshEditAccountFlow()
        // Each response from the refresh updates the account data states
        refreshFlow.collectRefreshFlow { storeResponse ->
            viewModel.updateAccountDataStates(storeResponse)
        }
    }
}
