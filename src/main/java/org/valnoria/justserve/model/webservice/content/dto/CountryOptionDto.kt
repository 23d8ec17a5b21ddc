/*
 * Serializable country entry as delivered by the countries endpoint, including its state names.
 */
package org.valnoria.justserve.model.webservice.content.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountryOptionDto(
    val countryName: String,
    val usePostal: Boolean,
    val countryPhone: String,
    val countryCodeAlpha3: String,
    val states: List<String>
)
