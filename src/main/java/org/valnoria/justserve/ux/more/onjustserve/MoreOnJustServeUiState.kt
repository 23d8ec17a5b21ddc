/*
 * Holds the callbacks the More-on-JustServe screen calls for its four links and for going back.
 */
package org.valnoria.justserve.ux.more.onjustserve

data class MoreOnJustServeUiState(
    val onHomePageClicked: () -> Unit,
    val onCreateProjectClicked: () -> Unit,
    val onSuccessStoriesClicked: () -> Unit,
    val onDisasterRecoveryEffortsClicked: () -> Unit,
    val onBack: () -> Unit,
)
