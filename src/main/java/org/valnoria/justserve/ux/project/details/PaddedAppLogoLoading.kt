/*
 * Acts as a content lambda that takes padding values and composes
 * ByteStreamsKt.FullScreenAppLogoLoading, passing it isLoading and a ProjectUnderReviewOverlay
 * built from the states this class was given. Project data reaches the screen through a chain:
 * this class, then ProjectUnderReviewOverlay, then ProjectDetailsColumnContent. Each level
 * forwards the MutableState holders rather than their values, so .value is read at the level that
 * uses it, during that level's composition. To change what the details screen receives, add the
 * state here, in the overlay and in the column content, keeping the constructor order at each
 * call.
 */
package org.valnoria.justserve.ux.project.details

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import kotlin.io.ByteStreamsKt
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState

@Suppress("LongParameterList", "ParameterWrapping")
class PaddedAppLogoLoading(
    private val isLoading: Boolean,
    private val projectState: MutableState<Project?>,
    private val uiState: ProjectDetailsUiState,
    private val shouldCollapseState: State<Boolean>,
    private val scrollState: ScrollState,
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
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * On a skipping pass whose changed mask passes the test, the body is skipped and the previous
     * output is kept; otherwise the loading wrapper is composed again with the current isLoading.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The overlay is wrapped through rememberComposableLambda under a fixed key with this
            // composer. Besides the states, it receives this class's isLoading and isPreview, so
            // both flags travel down unchanged.
            ByteStreamsKt.FullScreenAppLogoLoading(
                null,
                isLoading,
                ThreadMap_jvmKt.rememberComposableLambda(
                    240626922,
                    ProjectUnderReviewOverlay(
                        projectState,
                        uiState,
                        shouldCollapseState,
                        scrollState,
                        isLoading,
                        imageSize,
                        commonTasksUiState,
                        firstEventState,
                        isVirtualState,
                        isMultiEventState,
                        isPreview,
                        projectAttachmentsState,
                        relatedInterestsState,
                        relatedSkillsState,
                        projectAttributesState,
                        volunteerCenterNameState,
                        volunteerCenterLogoState,
                        opportunityPassedState
                    ),
                    composer
                ),
                composer,
                384,
                1
            )
        }
    }
}
