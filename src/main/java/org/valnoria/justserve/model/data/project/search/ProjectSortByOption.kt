/*
 * Sort choices for project search, each naming its label string resource, with serialization
 * handed to ProjectSortByOptionSerializer.
 */
package org.valnoria.justserve.model.data.project.search

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import org.valnoria.justserve.R
import org.valnoria.justserve.model.webservice.serializer.ProjectSortByOptionSerializer

@Serializable(with = ProjectSortByOptionSerializer::class)
enum class ProjectSortByOption(@StringRes val labelResId: Int) {
  MOST_RELEVANT(R.string.sort_by_most_relevant),
  DATE(R.string.sort_by_date),
  DISTANCE(R.string.sort_by_distance),
  NEWEST(R.string.sort_by_newest),
  ALPHABETICAL(R.string.sort_by_alphabetical),
  ALPHABETICAL_REVERSE(R.string.sort_by_alphabetical_reverse),
  RECENT(R.string.sort_by_most_recent);

  companion object {
    val DEFAULT = MOST_RELEVANT

    /**
     * Maps a null choice to MOST_RELEVANT; it is declared in the companion, so callers outside the
     * class import it from there.
     */
    fun ProjectSortByOption?.orDefault(): ProjectSortByOption = this ?: DEFAULT
  }
}
