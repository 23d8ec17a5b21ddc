/*
 * Forwards a no-argument call to one AboutScreenUiState click handler chosen by classId, with any
 * value outside 0 to 3 reaching the learn-more handler.
 */
package org.valnoria.justserve.ux.profile.about

public class AboutScreenLambda(
    private val state: AboutScreenUiState,
    private val classId: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        when (classId) {
            0 -> state.onAppInstanceIdClicked()
            1 -> state.onPrivacyNoticeClicked()
            2 -> state.onTermsOfUseClicked()
            3 -> state.onAcknowledgementsClicked()
            else -> state.onLearnMoreAboutJustServerClicked()
        }
    }
}
