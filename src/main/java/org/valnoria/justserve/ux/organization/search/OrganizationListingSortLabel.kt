/*
 * Turns a sort option into its localized label for the sort dropdown.
 */
package org.valnoria.justserve.ux.organization.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.justserve.model.data.organization.OrganizationSortByOption

/**
 * Must run inside composition, because stringResource reads the current resources.
 */
@Composable
internal fun organizationListingSortLabel(
    option: OrganizationSortByOption
) = stringResource(option.labelResId)
