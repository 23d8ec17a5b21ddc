/*
 * Bundles the back and add-to-calendar callbacks the confirmation screen calls.
 */
package org.valnoria.justserve.ux.project.volunteer.confirmation

data class VolunteerConfirmationUiState(
    val onBack: () -> Unit,
    val onAddToCalendar: () -> Unit,
)
