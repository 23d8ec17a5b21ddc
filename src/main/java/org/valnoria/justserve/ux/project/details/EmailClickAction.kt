/*
 * A click handler that passes the email it was built with to uiState.onEmailClicked.
 */
package org.valnoria.justserve.ux.project.details

class EmailClickAction(private val uiState: ProjectDetailsUiState, private val email: String) :
    () -> Unit {
    override fun invoke() {
        uiState.onEmailClicked(email)
    }
}
