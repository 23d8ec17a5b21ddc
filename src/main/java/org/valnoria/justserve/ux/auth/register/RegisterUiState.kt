/*
 * Holds everything the registration screen needs: observable field values, per-field error
 * messages, country choices, a loading flag and dialog state flow out to the UI, while the lambdas
 * carry edits, clears, account creation and back navigation back in.
 */
package org.valnoria.justserve.ux.auth.register

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each text field pairs a value flow, an error flow and a change callback, but only first name,
 * last name, email and zip code get clear callbacks; countriesListFlow is a plain Flow, so it has
 * no current value to read synchronously.
 */
data class RegisterUiState(
    val firstNameFlow: StateFlow<String?>,
    val onFirstNameCleared: () -> Unit,
    val firstNameErrorFlow: StateFlow<String?>,
    val lastNameFlow: StateFlow<String?>,
    val onLastNameCleared: () -> Unit,
    val lastNameErrorFlow: StateFlow<String?>,
    val emailFlow: StateFlow<String?>,
    val onEmailCleared: () -> Unit,
    val emailErrorFlow: StateFlow<String?>,
    val countriesListFlow: Flow<List<String>>,
    val countryFlow: StateFlow<String?>,
    val countryErrorFlow: StateFlow<String?>,
    val zipCodeFlow: StateFlow<String?>,
    val onZipCodeCleared: () -> Unit,
    val zipCodeErrorFlow: StateFlow<String?>,
    val passwordFlow: StateFlow<String?>,
    val passwordErrorFlow: StateFlow<String?>,
    val confirmPasswordFlow: StateFlow<String?>,
    val confirmPasswordErrorFlow: StateFlow<String?>,
    val showLoadingFlow: StateFlow<Boolean>,
    val onFirstNameChanged: (String?) -> Unit,
    val onLastNameChanged: (String?) -> Unit,
    val onEmailChanged: (String?) -> Unit,
    val onCountryChanged: (String?) -> Unit,
    val onZipChanged: (String?) -> Unit,
    val onPasswordChanged: (String?) -> Unit,
    val onConfirmPasswordChanged: (String?) -> Unit,
    val onCreateAccount: () -> Unit,
    val onBack: () -> Unit,
    val dialogUiState: StateFlow<RegisterDialogUiState?>,
)
