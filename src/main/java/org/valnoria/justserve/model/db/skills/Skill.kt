/*
 * Cached skill row tagged with a bcp47 language code. SkillsDao reads lastUpdated to find the
 * oldest cache date.
 */
package org.valnoria.justserve.model.db.skills

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity
@Keep
data class Skill(
    @PrimaryKey
    val id: String,
    val bcp47: String,
    val name: String,
    val lastUpdated: Instant,
)
