/*
 * Wraps one of seven DevSettingsUiState callbacks as a no-argument function, with caseId choosing
 * at each invoke which callback runs.
 */
package org.valnoria.justserve.ux.dev

// Fields: state:DevSettingsUiState, caseId:Int
class DevSettingsContentLambda0(
    val state: DevSettingsUiState,
    val caseId: Int,
) : () -> Unit {
    override fun invoke() {
        // Any caseId other than 0 through 5, negatives included, falls through to clearing the
        // last upcoming-events check time.
        when (caseId) {
            0 -> state.onNetworkLaneSettingClick()
            1 -> state.onWorkManagerMonitorClicked()
            2 -> state.onViewRemoteConfigValuesClicked()
            3 -> state.onForceUpdateRemoteConfig()
            4 -> state.onForceAccessTokenExpiration()
            5 -> state.onForceHasUpcomingEvents()
            else -> state.onClearLastUpcomingEventsCheckTime()
        }
    }
}
