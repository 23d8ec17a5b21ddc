/*
 * Converts web-service language records into Language database entities, each stamped with a cache
 * time.
 */
@file:JvmName("LanguageDtoKt")

package org.valnoria.justserve.model.webservice.content.dto

import java.time.Instant
import org.valnoria.justserve.model.db.language.Language

/**
 * The default Instant.now() is evaluated once per call, so every mapped Language shares one
 * lastUpdated value.
 */
fun List<LanguageDto>.mapToLanguages(cacheDate: Instant = Instant.now()) = map {
    Language(
        bcp47 = it.bcp47,
        name = it.name,
        lastUpdated = cacheDate
    )
}
