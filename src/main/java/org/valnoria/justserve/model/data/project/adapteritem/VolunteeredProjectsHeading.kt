/*
 * Headings placed in the same adapter list as event entries, each holding its label's string
 * resource.
 */
package org.valnoria.justserve.model.data.project.adapteritem

import androidx.annotation.StringRes
import org.valnoria.justserve.R

enum class VolunteeredProjectsHeading(@StringRes val labelStringResId: Int): VolunteeredProjectAdapterItem {
    UPCOMING(R.string.upcoming_projects),
    ONGOING(R.string.ongoing),
    PAST(R.string.past_projects)
}
