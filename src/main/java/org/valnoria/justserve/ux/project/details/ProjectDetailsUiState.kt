/*
 * Gathers everything the project details screen reads and triggers. Read-only StateFlows carry the
 * project, its first event, related interests, skills, attachments and attributes, volunteer
 * center data, and loading, passed and dialog state. Callbacks cover back, website, phone, email,
 * volunteering, all opportunities and reporting a concern. Many flows are nullable, so readers
 * must handle null values.
 */
package org.valnoria.justserve.ux.project.details

import kotlinx.coroutines.flow.StateFlow

/**
 * As a data class, copy can swap one flow or callback while keeping the rest.
 */
data class ProjectDetailsUiState(
    val onBack: () -> Unit,
    val projectFlow: StateFlow<Project?>,
    val firstEventFlow: StateFlow<ProjectEvent?>,
    val isMultiEventProjectFlow: StateFlow<Boolean?>,
    val isVirtualProjectFlow: StateFlow<Boolean>,
    val relatedInterestsFlow: StateFlow<List<Interest>?>,
    val relatedSkillsFlow: StateFlow<List<Skill>?>,
    val projectAttachmentsFlow: StateFlow<List<Attachment>?>,
    val onNavigateToWebsite: (String) -> Unit,
    val projectAttributesFlow: StateFlow<Set<AdditionalInfoAttribute>?>,
    val volunteerCenterNameFlow: StateFlow<String?>,
    val volunteerCenterLogoFlow: StateFlow<Any?>,
    val onPhoneClicked: (String) -> Unit,
    val onEmailClicked: (String?) -> Unit,
    val isLoadingFlow: StateFlow<Boolean?>,
    val opportunityPassedFlow: StateFlow<Boolean?>,
    val onVolunteer: () -> Unit,
    val onAllOpportunitiesClicked: () -> Unit,
    val onReportConcern: (String) -> Unit,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
)
