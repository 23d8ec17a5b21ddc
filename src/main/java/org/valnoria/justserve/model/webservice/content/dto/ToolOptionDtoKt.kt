/*
 * Maps tool option DTOs to ToolOption rows, one per entry, keeping list order.
 */
@file:JvmName("ToolOptionDtoKt")

package org.valnoria.justserve.model.webservice.content.dto

import java.time.Instant
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.tool.ToolOption

internal fun List<ToolOptionDto>.mapToToolOptions(
    bcp47: String,
    updated: Instant
): List<ToolOption> =
    map { dto ->
        dto.run {
            // Every row from one call gets the same bcp47 value and update instant.
            ToolOption(
                id,
                bcp47,
                name,
                DateColumns(updated)
            )
        }
    }
