/*
 * Carries serializable user skill ids that share one modification instant, which InstantSerializer
 * encodes and decodes.
 */
package org.valnoria.justserve.model.webservice.user.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.skill.UserSkill
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

@Serializable
data class UserSkillsDto(
    val ids: List<String>,
    @Serializable(with = InstantSerializer::class) val modified: Instant,
) {
    /**
     * Yields one UserSkill per id in list order, each stamped with the same instant; duplicate ids
     * are kept, and an empty list gives an empty result.
     */
    fun mapToUserSkills() = ids.map { userSkillId -> UserSkill(userSkillId, DateColumns(modified)) }
}
