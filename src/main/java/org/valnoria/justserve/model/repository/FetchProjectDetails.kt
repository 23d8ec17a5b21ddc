/*
 * Loads one project from the remote source and maps it to project details. Related interest ids
 * are swapped for names from local options in the device's language.
 */
package org.valnoria.justserve.model.repository

import kotlinx.coroutines.flow.first
import org.valnoria.justserve.model.data.project.mapToProjectDetails
import org.valnoria.mobile.ext.map

private suspend fun ProjectRepository.fetchProjectDetails(projectKey: ProjectRepository.ProjectKey) =
    projectRemoteDataSource.fetchProject(projectKey.projectId)
        .map { projectDto ->
            val relatedInterestNames = optionsLocalDataSource.findInterestNamesByIds(
                bcp47 = devicePreferenceDataSource.bcp47LanguageFlow.first(),
                ids = projectDto.relatedInterests,
            )
            // first() reads only the current language value, so a later language change does not
            // re-run this mapping.
            projectDto.mapToProjectDetails(relatedInterestNames)
        }
