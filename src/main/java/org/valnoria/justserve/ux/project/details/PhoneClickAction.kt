/*
 * A click handler that passes the phone number it was built with to uiState.onPhoneClicked.
 */
package org.valnoria.justserve.ux.project.details

class PhoneClickAction(private val uiState: ProjectDetailsUiState, private val phone: String) :
    () -> Unit {
    override fun invoke() {
        uiState.onPhoneClicked(phone)
    }
}
