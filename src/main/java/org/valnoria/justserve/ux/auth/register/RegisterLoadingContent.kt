/*
 * Wraps the registration form in a full-screen logo loading view, forwarding every field State,
 * error flag and callback holder unchanged to RegisterFormContent.
 */
package org.valnoria.justserve.ux.auth.register

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.valnoria.justserve.model.data.option.CountryOption

/**
 * The field States are handed on as State objects and not read here, so their values are read
 * inside the form. An edit therefore recomposes the form, not this wrapper.
 */
@Composable
fun RegisterLoadingContent(
    showLoading: State<Boolean>,
    scrollState: ScrollState,
    uiState: RegisterUiState,
    loginAge: String?,
    firstName: State<String?>,
    firstNameError: State<Boolean>,
    lastName: State<String?>,
    lastNameError: State<Boolean>,
    email: State<String?>,
    emailError: State<Boolean>,
    countriesList: State<List<CountryOption>?>,
    countryError: State<Boolean>,
    country: State<CountryOption?>,
    zipCode: State<String?>,
    zipCodeError: State<Boolean>,
    password: State<String?>,
    passwordError: State<Boolean>,
    confirmPassword: State<String?>,
    confirmPasswordError: State<Boolean>,
    values: PaddingValues,
) {
    // Only showLoading is read at this level. The content lambda must supply a BoxScope receiver,
    // since RegisterFormContent is declared on BoxScope.
    FullScreenAppLogoLoading(showLoading = showLoading.value) {
        RegisterFormContent(
            scrollState = scrollState,
            uiState = uiState,
            loginAge = loginAge,
            firstName = firstName,
            firstNameError = firstNameError,
            lastName = lastName,
            lastNameError = lastNameError,
            email = email,
            emailError = emailError,
            countriesList = countriesList,
            countryError = countryError,
            country = country,
            zipCode = zipCode,
            zipCodeError = zipCodeError,
            password = password,
            passwordError = passwordError,
            confirmPassword = confirmPassword,
            confirmPasswordError = confirmPasswordError
        )
    }
}
