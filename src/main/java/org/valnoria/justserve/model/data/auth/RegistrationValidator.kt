/*
 * Checks registration and sign-in form input and collects every failing field into a set, rather
 * than stopping at the first error. validateRegistration runs the field checks below and picks the
 * postal-code rule or the city rule from the selected country's usesPostal flag. The password
 * check reads its pattern from RemoteConfig, so registration validation has to run in a coroutine.
 * A result is valid when its error set is empty.
 */
package org.valnoria.justserve.model.data.auth

import android.util.Patterns
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.justserve.Constants
import org.valnoria.justserve.model.config.RemoteConfig
import org.valnoria.justserve.model.data.option.CountryOption

@Singleton
class RegistrationValidator @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {

    /**
     * ZIP and CITY both refer to the single zipCity input, and at most one of them is reported.
     */
    enum class RegistrationFieldError {
        INVALID_FIRST_NAME,
        INVALID_LAST_NAME,
        INVALID_EMAIL,
        INVALID_COUNTRY,
        INVALID_ZIP,
        INVALID_CITY,
        INVALID_PASSWORD,
    }

    enum class SignInFieldError {
        INVALID_EMAIL_USERNAME,
        INVALID_PASSWORD,
    }

    data class RegistrationValidationResult(
        val errors: Set<RegistrationFieldError>,
    ) {
        val isValid get() = errors.isEmpty()
    }

    data class SignInValidationResult(
        val errors: Set<SignInFieldError>,
    ) {
        val isValid get() = errors.isEmpty()
    }

    /**
     * All checks run, so the result names every bad field at once. For example, a blank first name
     * with a null country gives INVALID_FIRST_NAME and INVALID_COUNTRY, and no ZIP or CITY error,
     * because neither usesPostal comparison matches null.
     */
    suspend fun validateRegistration(
        firstName: String?,
        lastName: String?,
        email: String?,
        country: CountryOption?,
        zipCity: String?,
        password: String?,
    ): RegistrationValidationResult {
        val errors = mutableSetOf<RegistrationFieldError>()
        if (!isValidName(firstName)) errors.add(RegistrationFieldError.INVALID_FIRST_NAME)
        if (!isValidName(lastName)) errors.add(RegistrationFieldError.INVALID_LAST_NAME)
        if (!isValidEmailAddress(email)) errors.add(RegistrationFieldError.INVALID_EMAIL)
        if (!isValidCountry(country)) errors.add(RegistrationFieldError.INVALID_COUNTRY)
        // zipCity holds a postal code or a city, depending on the selected country
        if (country?.usesPostal == true && !isValidZip(zipCity)) errors.add(RegistrationFieldError.INVALID_ZIP)
        // When usesPostal is false, the same zipCity text is checked against the city length limit
        // instead.
        if (country?.usesPostal == false && !isValidCity(zipCity)) errors.add(RegistrationFieldError.INVALID_CITY)
        if (!isValidPassword(password)) errors.add(RegistrationFieldError.INVALID_PASSWORD)
        return RegistrationValidationResult(errors)
    }

    /**
     * Any non-blank email or username passes here, without the pattern match that registration
     * applies.
     */
    fun validateSignIn(
        emailUsername: String?,
        password: String?,
    ): SignInValidationResult {
        val errors = mutableSetOf<SignInFieldError>()
        if (emailUsername.isNullOrBlank()) errors.add(SignInFieldError.INVALID_EMAIL_USERNAME)
        if (password.isNullOrBlank()) errors.add(SignInFieldError.INVALID_PASSWORD)
        return SignInValidationResult(errors)
    }

    fun isValidName(name: String?): Boolean {
        return !name.isNullOrBlank() && name.length <= Constants.MAX_NAME_LENGTH
    }

    fun isValidUsername(username: String?): Boolean {
        return !username.isNullOrBlank()
    }

    fun isValidEmailAddress(email: String?): Boolean {
        return !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidCountry(country: CountryOption?): Boolean {
        return country != null && country.name.isBlank().not()
    }

    fun isValidZip(zip: String?): Boolean {
        return !zip.isNullOrBlank() && zip.length <= Constants.MAX_POSTAL_STRING_LENGTH
    }

    fun isValidCity(city: String?): Boolean {
        return !city.isNullOrBlank() && city.length <= Constants.MAX_CITY_STRING_LENGTH
    }

    suspend fun isValidPassword(password: String?): Boolean {
        if (password.isNullOrBlank()) return false
        val regex = remoteConfig.registrationPasswordValidationRegex()
        // The pattern is fetched from RemoteConfig on every call. Blank input has already returned
        // false. A password of 10,000 or more characters fails even when the pattern accepts it.
        return regex.matches(password) && password.length < 10_000
    }

}
