/*
 * Draws the scrollable registration form: a heading, name and email fields, a country dropdown, a
 * postal code or city field, two password fields and an optional terms notice. Each field reads
 * its value and error flag from a State passed in, and sends edits and clears back through the
 * callbacks held by RegisterUiState, so the form keeps no state of its own. It is declared on
 * BoxScope, so it can only be called from inside a Box content lambda.
 */
package org.valnoria.justserve.ux.auth.register

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.ui.compose.theme.labelExtraLarge

@Composable
fun BoxScope.RegisterFormContent(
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
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // verticalScroll comes before padding, so the 16dp side margins scroll with the content.
        // imePadding, applied last, adds bottom space equal to the on-screen keyboard, so the
        // lower fields can still be scrolled into view while typing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .imePadding()
        ) {
            Text(
                modifier = Modifier.padding(top = 32.dp),
                text = stringResource(R.string.create_justserve_account), style = MaterialTheme.typography.labelExtraLarge
            )

            // A null value is shown as an empty field through orEmpty. The supporting text is this
            // field's invalid-input message, paired with its own error flag, and the clear button
            // calls back into RegisterUiState instead of editing the value here. The last name and
            // email fields follow the same pattern.
            JSOutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                value = firstName.value.orEmpty(),
                singleLine = true,
                label = { Text(stringResource(R.string.first_name_hint)) },
                error = firstNameError.value,
                onValueChange = uiState.onFirstNameChanged,
                supportingText = stringResource(R.string.invalid_first_name_message),
                showClearButton = true,
                onClear = uiState.onFirstNameCleared
            )

            JSOutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                value = lastName.value.orEmpty(),
                singleLine = true,
                label = { Text(stringResource(R.string.last_name_hint)) },
                error = lastNameError.value,
                onValueChange = uiState.onLastNameChanged,
                supportingText = stringResource(R.string.invalid_last_name_message),
                showClearButton = true,
                onClear = uiState.onLastNameCleared
            )

            JSOutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                value = email.value.orEmpty(),
                singleLine = true,
                label = { Text(stringResource(R.string.email_hint)) },
                error = emailError.value,
                onValueChange = uiState.onEmailChanged,
                supportingText = stringResource(R.string.invalid_email_message),
                showClearButton = true,
                onClear = uiState.onEmailCleared
            )

            // The country list may still be null and is passed on unchanged, with each option
            // labelled through CountryItemLabel. The selected country also drives the next field.
            // When usesPostal is false, that field asks for a city. When it is true, or no country
            // is chosen yet (null), the field keeps the zip/postal label and message.
            TextFieldDropdown(
                modifier = Modifier.padding(top = 16.dp),
                label = stringResource(R.string.country_hint),
                items = countriesList.value,
                itemLabel = CountryItemLabel,
                value = country.value?.name.orEmpty(),
                error = countryError.value,
                onValueChange = uiState.onCountryChanged,
                supportingText = stringResource(R.string.invalid_country_message),
            )

            // Countries without postal codes ask for a city instead
            JSOutlinedTextField(
                modifier = Modifier.padding(top = 16.dp),
                value = zipCode.value.orEmpty(),
                singleLine = true,
                label = {
                    Text(stringResource(if (country.value?.usesPostal != false) R.string.zip_postal_code_hint else R.string.city_hint))
                },
                error = zipCodeError.value,
                onValueChange = uiState.onZipChanged,
                supportingText = stringResource(if (country.value?.usesPostal == false) R.string.invalid_city_message else R.string.invalid_zip_message),
                showClearButton = true,
                onClear = uiState.onZipCodeCleared
            )

            // Unlike the fields above, the password fields set isPassword and pass no clear button
            // or onClear. Each has its own error flag and message, so the two are flagged
            // independently.
            JSOutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                value = password.value.orEmpty(),
                singleLine = true,
                label = { Text(stringResource(R.string.password_hint)) },
                error = passwordError.value,
                onValueChange = uiState.onPasswordChanged,
                supportingText = stringResource(R.string.invalid_register_password_message),
                isPassword = true,
            )

            JSOutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                value = confirmPassword.value.orEmpty(),
                singleLine = true,
                label = { Text(stringResource(R.string.confirm_password_hint)) },
                error = confirmPasswordError.value,
                onValueChange = uiState.onConfirmPasswordChanged,
                supportingText = stringResource(R.string.invalid_register_confirm_password_message),
                isPassword = true,
            )

            // The notice is hidden when loginAge is null, empty or whitespace only. Otherwise
            // loginAge becomes the format argument of register_terms_notice, and the result is
            // rendered as HTML whose links can be tapped but whose text cannot be selected.
            if (!loginAge.isNullOrBlank())
                HtmlText(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.register_terms_notice, loginAge),
                    selectable = false,
                    linkClickable = true
                )

            // As the last child of the scrolled column, this spacer comes after the terms notice
            // at the very end of the scroll.
            FabSpacer()
        }
    }
}
