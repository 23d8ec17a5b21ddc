/*
 * Combines offered interest options, selected interest strings and project-attribute selections
 * into one value.
 */
package org.valnoria.justserve.model.data.user

import org.valnoria.justserve.model.db.project.ProjectAttributes

data class UserServiceInterestsAggregate(
    val interestOptions: List<ProfileOption>,
    val interestSelections: List<String>,
    val projectAttributeSelections: ProjectAttributes
)
