/*
 * Content for a box that places the project details column inside
 * DrawableUtils.ProjectUnderReviewCollapsableOverlay. The overlay is given a collapse check,
 * whether the loaded project is unapproved, and an action built from projectState and uiState.
 * PaddedAppLogoLoading creates this class with its states, and this class hands them, plus its own
 * box scope, to ProjectDetailsColumnContent. Two values are remembered in separate replace groups:
 * the collapse lambda, made once, and the warning action.
 */
package org.valnoria.justserve.ux.project.details

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import coil.util.DrawableUtils
import kotlinx.serialization.internal.`EnumSerializer$$ExternalSyntheticLambda0`
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState

class ProjectUnderReviewOverlay(
    private val projectState: MutableState<Project?>,
    private val uiState: ProjectDetailsUiState,
    private val shouldCollapseState: State<Boolean>,
    private val scrollState: ScrollState,
    private val isLoading: Boolean,
    private val imageSize: MutableState<Float>,
    private val commonTasksUiState: CommonProjectTasksUiState,
    private val firstEventState: MutableState<ProjectEvent?>,
    private val isVirtualState: MutableState<Boolean>,
    private val isMultiEventState: MutableState<Boolean>,
    private val isPreview: Boolean,
    private val projectAttachmentsState: MutableState<List<Any>>,
    private val relatedInterestsState: MutableState<List<Any>>,
    private val relatedSkillsState: MutableState<List<Any>>,
    private val projectAttributesState: MutableState<ProjectAttributes?>,
    private val volunteerCenterNameState: MutableState<String>,
    private val volunteerCenterLogoState: MutableState<String?>,
    private val opportunityPassedState: MutableState<Boolean?>
) : (BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // dirty starts as the caller's change mask and may gain a bit for boxScope just below.
        var dirty = changed
        // When the caller left the boxScope bits unset, composer.changed(boxScope) decides: 4 if
        // the scope differs from the last pass, 2 if not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(boxScope)) 4 else 2)
        }
        // If 4 was merged in above, the masked value cannot equal 18, so a new boxScope always
        // runs the body.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-140734852)
            var shouldCollapse = composer.rememberedValue()
            if (shouldCollapse == Composer.Empty) {
                // Made once per group; the state is read only when the lambda is invoked, wherever
                // that call happens, and not while this block composes.
                shouldCollapse = BooleanStateValue(shouldCollapseState)
                composer.updateRememberedValue(shouldCollapse)
            }
            composer.endReplaceGroup()

            // A null project gives false; a loaded project gives true only when isApproved is
            // false, the same rule as the image flag in ProjectDetailsColumnContent.
            val showWarning = projectState.value?.let { !it.isApproved } ?: false

            // Recreated whenever the project state or the ui state changes
            composer.startReplaceGroup(-140730950)
            // Uses the non-short-circuit or so that both change checks run on every pass; skipping
            // the second would shift the slots that those checks read and write.
            val invalid = composer.changed(projectState) or composer.changedInstance(uiState)
            var onWarningAction = composer.rememberedValue()
            // Also built on the first pass, when the slot is still Empty.
            if (invalid || onWarningAction == Composer.Empty) {
                onWarningAction = `EnumSerializer$$ExternalSyntheticLambda0`(14, projectState, uiState)
                composer.updateRememberedValue(onWarningAction)
            }
            composer.endReplaceGroup()

            // The column content receives this block's boxScope, which it uses to align its bottom
            // bar.
            DrawableUtils.ProjectUnderReviewCollapsableOverlay(
                Modifier.fillMaxSize(),
                shouldCollapse as () -> Boolean,
                showWarning,
                onWarningAction as () -> Any?,
                ThreadMap_jvmKt.rememberComposableLambda(
                    1819849904,
                    ProjectDetailsColumnContent(
                        scrollState = scrollState,
                        boxScope = boxScope,
                        isLoading = isLoading,
                        imageSize = imageSize,
                        projectState = projectState,
                        commonTasksUiState = commonTasksUiState,
                        firstEventState = firstEventState,
                        uiState = uiState,
                        isVirtualState = isVirtualState,
                        isMultiEventState = isMultiEventState,
                        isPreview = isPreview,
                        projectAttachmentsState = projectAttachmentsState,
                        relatedInterestsState = relatedInterestsState,
                        relatedSkillsState = relatedSkillsState,
                        projectAttributesState = projectAttributesState,
                        volunteerCenterNameState = volunteerCenterNameState,
                        volunteerCenterLogoState = volunteerCenterLogoState,
                        opportunityPassedState = opportunityPassedState
                    ),
                    composer
                ),
                composer,
                24630,
                0
            )
        }
    }
}
