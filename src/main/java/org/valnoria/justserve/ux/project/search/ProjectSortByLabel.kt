/*
 * Turns a sort option's label resource id into a localized string. It must be called during
 * composition, because stringResource reads the current context.
 */
package org.valnoria.justserve.ux.project.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.justserve.model.data.project.search.ProjectSortByOption

@Composable
internal fun ProjectSortByLabel(projectSortByOption: ProjectSortByOption): String {
    return stringResource(projectSortByOption.labelResId)
}
