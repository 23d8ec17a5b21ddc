/*
 * Reduces keyword suggestions to their titles alone, keeping list order and duplicates.
 */
@file:JvmName("KeywordSuggestionResponseDtoKt")

package org.valnoria.justserve.model.webservice.search.dto

fun List<KeywordSuggestionResponseDto>.mapToRawKeywords() = this.map { it.title }
