/*
 * Holds the details of a volunteer signup for one project event. Only the two ids are required,
 * and every other field defaults to null.
 */
package org.valnoria.justserve.model.data.project

import java.time.LocalDate

data class VolunteerInfo constructor(
    val projectId: String,
    val eventId: String,

    /** For [ProjectType.DTL] events **/
    val groupSize: Int? = null,

    val schedule: String? = null,

    val date: LocalDate? = null,

    val userEmail: String? = null,

    val userPhone: String? = null
) {
    companion object {
        /**
         * Builds a signup with only the ids and group size, leaving schedule, date and contact
         * fields null.
         */
        fun forDtlProject(
            projectId: String,
            eventId: String,
            groupSize: Int? = null
        ): VolunteerInfo {
            return VolunteerInfo(
                projectId = projectId,
                eventId = eventId,
                groupSize = groupSize
            )
        }
    }
}
