/*
 * Wraps the project id in a favorite-project key for favoriteProjectsStore's refreshFlow.
 */
package org.valnoria.justserve.model.repository

import org.valnoria.mobile.ext.refreshFlow

fun ProjectRepository.favoriteProjectsRefreshFlowFor(projectId: String) =
    favoriteProjectsStore.refreshFlow(ProjectRepository.FavoriteProjectKey(projectId))
