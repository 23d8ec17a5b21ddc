/*
 * Adapts the screen state's back callback into a function object that forwards every call.
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent

internal class SelectVolunteerEventBackLambda(
    private val state: SelectVolunteerEventUiState,
) : () -> Unit {
    override fun invoke() {
        state.onBack()
    }
}
