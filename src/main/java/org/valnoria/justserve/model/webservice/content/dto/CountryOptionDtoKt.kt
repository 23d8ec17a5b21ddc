/*
 * Converts fetched country DTOs into Country and StateProvince rows, stamping every row with the
 * caller's language tag and one cache time.
 */
@file:JvmName("CountryOptionDtoKt")

package org.valnoria.justserve.model.webservice.content.dto

import java.time.Instant
import org.valnoria.justserve.model.db.country.Country
import org.valnoria.justserve.model.db.state.StateProvince

fun List<CountryOptionDto>.mapToCountries(bcp47: String, cacheDate: Instant = Instant.now()): List<Country> =
    map { Country(it.countryName, bcp47, it.usePostal, it.countryCodeAlpha3, it.countryPhone, cacheDate) }

/**
 * Flattens nested state names, so a country with three states yields three rows sharing its
 * alpha-3 code, and a country with no states yields none.
 */
fun List<CountryOptionDto>.mapToStateProvinces(
    bcp47: String,
    cacheDate: Instant = Instant.now()
): List<StateProvince> = flatMap { countryDto ->
    countryDto.states.map {
        StateProvince(
            name = it,
            countryCodeAlpha3 = countryDto.countryCodeAlpha3,
            bcp47 = bcp47,
            lastUpdated = cacheDate
        )
    }
}
