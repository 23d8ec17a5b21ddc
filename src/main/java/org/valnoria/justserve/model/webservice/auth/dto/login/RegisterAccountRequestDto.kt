/*
 * Serializable payload for registering a new account, carrying user details, language, country and
 * client credentials, with optional location and unit preferences.
 */
package org.valnoria.justserve.model.webservice.auth.dto.login

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.units.ClockType
import org.valnoria.justserve.model.data.units.DistanceUnits

/**
 * Fields without defaults must be present when decoding; postal, city, distanceUnits and clock may
 * be omitted and become null.
 */
@Serializable
data class RegisterAccountRequestDto(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val language: String,
    val countryCodeAlpha3: String,
    val clientId: String,
    val clientSecret: String,
    val postal: String? = null,
    val city: String? = null,
    val distanceUnits: DistanceUnits? = null,
    val clock: ClockType? = null,
)
