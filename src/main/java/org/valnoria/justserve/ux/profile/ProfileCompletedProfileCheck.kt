/*
 * Forwards the completed-profile check to the UI state's own callback.
 */
package org.valnoria.justserve.ux.profile

internal fun checkForCompletedProfile(profileUiState: ProfileUiState) = profileUiState.onCheckForCompletedProfile()
