/*
 * Holds one scheduled event of a project together with its contact and location, and works out its
 * timing state from the current clock. startDate feeds daysUntilEvent, which isToday and
 * isInCountdown build on, while isPastOpportunity decides the ongoing-active check. Each of these
 * calls reads LocalDate.now or LocalDateTime.now, so its result changes over time. The class moves
 * between Android components as a Parcelable, and the nested Creator reads fields back in the same
 * order writeToParcel writes them.
 */
package org.valnoria.justserve.model.db.project

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.parcelize.parcelableCreator
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.db.contact.Contact
import org.valnoria.justserve.model.db.location.Location

data class ProjectEvent(
    val projectId: String,
    val eventId: String,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val projectType: ProjectType,
    val isVolunteered: Boolean,
    val ongoingAvailabilitySchedule: String?,
    val ongoingAvailabilityDate: LocalDate?,
    val isGroupCapped: Boolean,
    val groupLimit: Int,
    val isVolunteerCapped: Boolean,
    val volunteerLimit: Int,
    val volunteersNeeded: Int,
    val eventContact: Contact,
    val eventLocation: Location
) : Parcelable {
    fun hasOngoingAvailability(): Boolean {
        return ongoingAvailabilitySchedule != null || ongoingAvailabilityDate != null
    }

    /**
     * For ONGOING projects the ongoing availability date is used when it is set. Otherwise, and
     * for every other type, the date part of start is used.
     */
    fun startDate(): LocalDate {
        return if (projectType == ProjectType.ONGOING) {
            ongoingAvailabilityDate ?: start.toLocalDate()
        } else {
            start.toLocalDate()
        }
    }

    /**
     * Counts whole calendar days from today to startDate, so a start date in the past gives a
     * negative number. For example, today the 10th and a start on the 13th gives 3.
     */
    fun daysUntilEvent(): Int {
        return LocalDate.now().until(startDate(), ChronoUnit.DAYS).toInt()
    }

    fun isToday(): Boolean {
        return daysUntilEvent() == 0
    }

    /**
     * True once the ongoing availability date falls before today or the end time has passed. A
     * null date leaves only the end check.
     */
    fun isPastOpportunity(): Boolean {
        val now = LocalDateTime.now()
        return ongoingAvailabilityDate?.isBefore(now.toLocalDate()) == true || end.isBefore(now)
    }

    fun isOngoingAndActive(): Boolean {
        return projectType == ProjectType.ONGOING && !isPastOpportunity()
    }

    /**
     * An event that has already started is not upcoming, even if its end is still ahead.
     */
    fun isUpcomingAndActive(): Boolean {
        val now = LocalDateTime.now()
        return projectType != ProjectType.ONGOING && start.isAfter(now)
    }

    /**
     * Negative day counts also pass the limit. An ongoing event whose start date is behind today,
     * but which is not yet past, therefore counts as in countdown. For example, daysToNotify 3
     * with startDate two days ahead gives 2 <= 3, which is true.
     */
    fun isInCountdown(daysToNotify: Int): Boolean {
        return (isOngoingAndActive() || isUpcomingAndActive()) && daysUntilEvent() <= daysToNotify
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, with
     * booleans written as 1 or 0. A change to either side must be mirrored in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectId)
        parcel.writeString(eventId)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeParcelable(projectType, flags)
        parcel.writeInt(if (isVolunteered) 1 else 0)
        parcel.writeString(ongoingAvailabilitySchedule)
        parcel.writeSerializable(ongoingAvailabilityDate)
        parcel.writeInt(if (isGroupCapped) 1 else 0)
        parcel.writeInt(groupLimit)
        parcel.writeInt(if (isVolunteerCapped) 1 else 0)
        parcel.writeInt(volunteerLimit)
        parcel.writeInt(volunteersNeeded)
        // Contact and location write straight into this parcel rather than as nested parcelables,
        // so they are read back by calling their creators directly.
        eventContact.writeToParcel(parcel, 0)
        eventLocation.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<ProjectEvent> {
        override fun createFromParcel(parcel: Parcel): ProjectEvent {
            // The non-null asserts throw if either id was written as null.
            return ProjectEvent(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime,
                parcel.readParcelable<Parcelable>(ProjectEvent::class.java.classLoader) as ProjectType,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcelableCreator<Contact>().createFromParcel(parcel),
                Location.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<out ProjectEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Both times are LocalDateTime.MIN, so isPastOpportunity is true for this instance.
         */
        val NONE = ProjectEvent(
            projectId = "",
            eventId = "",
            start = LocalDateTime.MIN,
            end = LocalDateTime.MIN,
            projectType = ProjectType.DTL,
            isVolunteered = false,
            ongoingAvailabilitySchedule = null,
            ongoingAvailabilityDate = null,
            isGroupCapped = false,
            groupLimit = 0,
            isVolunteerCapped = false,
            volunteerLimit = 0,
            volunteersNeeded = 0,
            eventContact = Contact.NONE,
            eventLocation = Location.NONE
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ProjectEvent> = Creator()
    }
}
