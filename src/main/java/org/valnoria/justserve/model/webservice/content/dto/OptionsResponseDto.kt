package org.valnoria.justserve.model.webservice.content.dto

import kotlinx.serialization.Serializable

/**
 * Options payload: lists of picker options plus static metadata
 * (privacy/terms URLs and dates, radius options, etc.).
 */
@Serializable
data class OptionsResponseDto(
    val languages: List<LanguageDto>,
    val skills: List<SkillOptionDto>,
    val interests: List<InterestOptionDto>,
    val countries: List<CountryOptionDto>,
    val tools: List<ToolOptionDto>,
    val radiusOptions: List<Int>,
    val privacyUpdateDate: String,
    val privacyURL: String,
    val termsUpdateDate: String,
    val termsURL: String,
    val aboutURL: String,
    val successStoriesURL: String
)
