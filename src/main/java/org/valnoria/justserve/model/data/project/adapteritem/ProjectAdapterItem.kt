/*
 * Models one project row for an adapter as a closed set of variants: SingleEvent wraps one
 * ProjectEvent, OngoingEvent and MultiEvent wrap an event list, and Invalid is a singleton
 * placeholder. Callers read the shared display fields directly and reach event data through
 * getEvent and getFirstAvailableDate, which each variant resolves from its own storage. Because
 * the class is sealed, a when over it can be exhaustive without an else branch.
 */
package org.valnoria.justserve.model.data.project.adapteritem

import java.time.LocalDateTime
import org.valnoria.justserve.model.db.project.ProjectEvent

sealed class ProjectAdapterItem {

    abstract val projectId: String
    abstract val title: String
    abstract val shortDescription: String
    abstract val longDescription: String
    abstract val imageUrl: String
    abstract val organizationName: String
    abstract val isFavorite: Boolean
    abstract val isVirtual: Boolean
    /**
     * Only OngoingEvent overrides this to true; SingleEvent and MultiEvent keep the default false.
     */
    open val isOngoing = false

    /**
     * SingleEvent returns its one event for any index; list-backed variants index directly, so an
     * out-of-range index throws IndexOutOfBoundsException.
     */
    abstract fun getEvent(index: Int): ProjectEvent

    /**
     * Declared nullable, yet every variant here returns a non-null value.
     */
    abstract fun getFirstAvailableDate(): LocalDateTime?

    /**
     * An object representing a project with one event
     */
    data class SingleEvent(
        override val projectId: String,
        override val title: String,
        override val shortDescription: String,
        override val longDescription: String,
        override val imageUrl: String,
        override val organizationName: String,
        override val isFavorite: Boolean,
        override val isVirtual: Boolean,
        val event: ProjectEvent
    ) : ProjectAdapterItem() {
        override fun getFirstAvailableDate(): LocalDateTime = event.start
        override fun getEvent(index: Int): ProjectEvent = event
    }

    /**
     * An object representing a project that is always ongoing
     */
    data class OngoingEvent(
        override val projectId: String,
        override val title: String,
        override val shortDescription: String,
        override val longDescription: String,
        override val imageUrl: String,
        override val organizationName: String,
        override val isFavorite: Boolean,
        override val isVirtual: Boolean,
        val events: List<ProjectEvent>
    ) : ProjectAdapterItem() {
        /**
         * Takes the start of the list's first element; an empty events list makes first() throw
         * NoSuchElementException.
         */
        override fun getFirstAvailableDate(): LocalDateTime = events.first().start
        override fun getEvent(index: Int): ProjectEvent = events[index]
        override val isOngoing: Boolean = true
    }

    /**
     * An object representing a project with multiple events
     */
    data class MultiEvent(
        override val projectId: String,
        override val organizationName: String,
        override val title: String,
        override val imageUrl: String,
        override val shortDescription: String,
        override val longDescription: String,
        override val isFavorite: Boolean,
        override val isVirtual: Boolean,
        val events: List<ProjectEvent>
    ) : ProjectAdapterItem() {
        /**
         * MultiEvent's constructor orders organizationName, imageUrl and the descriptions
         * differently from the other variants, so positional calls must follow its own order.
         */
        override fun getFirstAvailableDate(): LocalDateTime = events.first().start
        override fun getEvent(index: Int): ProjectEvent = events[index]
    }

    /**
     * An object that represents an invalid project.
     */
    object Invalid: ProjectAdapterItem() {
        override val projectId: String = ""
        override val title: String = ""
        override val imageUrl: String = ""
        override val organizationName: String = ""
        override val longDescription: String = ""
        override val shortDescription: String = ""
        override val isFavorite: Boolean = false
        override val isVirtual: Boolean = false
        override val isOngoing: Boolean = false
        /**
         * Both date and event come from ProjectEvent.NONE, so callers get a value rather than
         * null.
         */
        override fun getFirstAvailableDate(): LocalDateTime = ProjectEvent.NONE.start
        override fun getEvent(index: Int): ProjectEvent = ProjectEvent.NONE
    }
}
