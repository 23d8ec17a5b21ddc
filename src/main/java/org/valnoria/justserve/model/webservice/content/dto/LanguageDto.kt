/*
 * Serializable web-service record holding a language's bcp47 value and name.
 */
package org.valnoria.justserve.model.webservice.content.dto

import kotlinx.serialization.Serializable

@Serializable
data class LanguageDto(
    val bcp47: String,
    val name: String,
)
