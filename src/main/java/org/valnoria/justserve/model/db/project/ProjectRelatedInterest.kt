/*
 * Links one project id to one interest id as a plain pair.
 */
package org.valnoria.justserve.model.db.project

data class ProjectRelatedInterest(
    val projectId: String,
    val interestId: String
)
