/*
 * Composes the scrolling body of project details. A vertically scrolling column holds the detail
 * image, then, once a project is loaded, a padded inner column of titled sections, then FabSpacer;
 * a bottom bar follows, aligned to the bottom end of the enclosing box. Every input arrives as a
 * MutableState holder and is read through .value here, so changes to the project, first event,
 * lists or volunteer-center fields recompose this block. The image's measured height is written
 * back into imageSize by a position callback, so other code holding that state sees it. Nodes
 * opened with startReusableNode must be closed with endNode in matching order, inner column before
 * outer column, and the bottom bar comes only after both.
 */
package org.valnoria.justserve.ux.project.details

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.tracing.Trace
import coil.ImageLoaders
import kotlin.jvm.JvmClassMappingKt
import okhttp3.Protocol
import okio.Options
import org.valnoria.justserve.R
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.ui.compose.components.`ProjectCardKt$ProjectCard$2$1$2$3`
import org.valnoria.justserve.ui.compose.theme.`ThemeKt$AppTheme$1`
import org.valnoria.justserve.ux.`MainActivity$onCreate$2`
import org.valnoria.justserve.ux.auth.register.`RegisterComposeScreenKt$RegisterContent$2$1$1$1$2`
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState
import org.valnoria.mobile.about.ux.about.AcknowledgementsKt
import org.valnoria.mobile.ui.compose.material3.text.AutoSizeTextKt

/**
 * Holds the states passed down by ProjectUnderReviewOverlay; boxScope is that overlay's content
 * scope and is used only to align the bottom bar.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
class ProjectDetailsColumnContent(
    private val scrollState: ScrollState,
    private val boxScope: BoxScope,
    private val isLoading: Boolean,
    private val imageSize: MutableState<Float>,
    private val projectState: MutableState<Project?>,
    private val commonTasksUiState: CommonProjectTasksUiState,
    private val firstEventState: MutableState<ProjectEvent?>,
    private val uiState: ProjectDetailsUiState,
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
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // On a skipping pass whose changed mask passes the test, the whole body is skipped and the
        // nodes from the last pass stay in place.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Scrollable column emitted directly as a layout node
            val columnModifier = Modifier.verticalScroll(scrollState)
            // The measure policy, key hash, local map and materialized modifier are all gathered
            // before the node opens, because the setters applied after startReusableNode need
            // them.
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = Actual_jvmKt.materializeModifier(composer, columnModifier)
            // The applier check runs once, and the inner column reuses its result, since both
            // nodes are emitted through the same composer.
            val hasValidApplier = composer.applier is Applier<*>
            if (!hasValidApplier) {
                AnchoredGroupPath.invalidApplier()
            }
            // Opens the outer column node, creating it while inserting and reusing the existing
            // node otherwise; it stays open until the endNode after FabSpacer.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // The measure policy and resolved composition locals are applied through set_impl on
            // every pass that reaches here.
            AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, so a recomposition with the same hash leaves the node untouched.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)

            // The position callback's remembered slot sits in its own replace group, so it is
            // found at the same slot position on every pass.
            composer.startReplaceGroup(-290481020)
            var positionedCallback = composer.rememberedValue()
            if (positionedCallback == Composer.Empty) {
                // Created only while the slot is Empty, so one lambda instance is kept for the
                // life of this group. It stores the image's laid-out height in pixels as a Float,
                // for example 720 becomes 720.0f in imageSize.
                positionedCallback = { coordinates: LayoutCoordinates -> imageSize.value = coordinates.size.height.toFloat() }
                composer.updateRememberedValue(positionedCallback)
            }
            val onPositioned = positionedCallback as (LayoutCoordinates) -> Unit
            composer.endReplaceGroup()

            // Read once so the image call and the null check below see the same project; a null
            // project still produces the image, with a null URL.
            val project = projectState.value

            // The third argument is true only for a loaded project whose isApproved is false; with
            // no project it is false.
            Options.Companion.DetailImageWithGradient(
                Modifier.onGloballyPositioned(onPositioned),
                project?.imageUrl,
                project?.let { !it.isApproved } ?: false,
                composer,
                6,
                0
            )

            // This replace group covers everything that depends on a loaded project, so when
            // project changes between null and non-null, the inner column and all its sections are
            // inserted or removed as one unit.
            composer.startReplaceGroup(-290466312)
            if (project != null) {
                // Inner column with horizontal padding
                val innerModifier = Modifier.padding(horizontal = 16.dp)
                // The inner column repeats the outer node setup with its own measure policy, key
                // hash and horizontally padded modifier, and is closed by the endNode just before
                // this group ends.
                val innerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerMaterializedModifier = Actual_jvmKt.materializeModifier(composer, innerModifier)
                if (!hasValidApplier) {
                    AnchoredGroupPath.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                AnchoredGroupPath.set_impl(composer, innerMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                AnchoredGroupPath.set_impl(composer, innerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    composer.updateRememberedValue(innerKeyHash)
                    composer.apply(innerKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                AnchoredGroupPath.set_impl(composer, innerMaterializedModifier, ComposeUiNode.SetModifier)

                // The title section gets the project and commonTasksUiState.onSponsoredByClicked
                // for sponsorship taps.
                Trace.ProjectTitleSection(
                    null,
                    project,
                    commonTasksUiState.onSponsoredByClicked,
                    composer,
                    0,
                    1
                )

                // With a null first event nothing is emitted inside this group, yet the group
                // keeps the later sections at stable slot positions.
                composer.startReplaceGroup(1922806569)
                // The untitled first-event section builds its content from fEvent, uiState and the
                // virtual and multi-event states.
                firstEventState.value?.let { fEvent ->
                    AcknowledgementsKt.DetailsContentSection(
                        null,
                        false,
                        ThreadMap_jvmKt.rememberComposableLambda(
                            1793681273,
                            `ProjectCardKt$ProjectCard$2$1$2$3`(
                                fEvent,
                                uiState,
                                isVirtualState,
                                isMultiEventState,
                                4
                            ),
                            composer
                        ),
                        composer,
                        384,
                        3
                    )
                }
                composer.endReplaceGroup()

                // The project details section is composed for every loaded project, with content
                // built from the project itself.
                AcknowledgementsKt.DetailsContentSection(
                    ImageLoaders.stringResource(R.string.project_details, composer),
                    false,
                    ThreadMap_jvmKt.rememberComposableLambda(-1089691191, `MainActivity$onCreate$2`(project, 11), composer),
                    composer,
                    384,
                    2
                )

                // The second argument is true only when a first event exists and
                // hasVolunteerResponsibilities returns true; a null first event gives false, but
                // the section call is still made.
                AcknowledgementsKt.DetailsContentSection(
                    ImageLoaders.stringResource(R.string.volunteer_responsibilities_heading, composer),
                    firstEventState.value?.hasVolunteerResponsibilities() == true,
                    ThreadMap_jvmKt.rememberComposableLambda(
                        664645170,
                        `RegisterComposeScreenKt$RegisterContent$2$1$1$1$2`(2, firstEventState),
                        composer
                    ),
                    composer,
                    384,
                    0
                )

                // The location section is composed only when the first event and its eventLocation
                // are both non-null; its flag is false for an address that is blank, for example
                // only spaces.
                composer.startReplaceGroup(1922848542)
                firstEventState.value?.eventLocation?.let { eventLocation ->
                    AcknowledgementsKt.DetailsContentSection(
                        ImageLoaders.stringResource(R.string.location, composer),
                        eventLocation.address.isNotBlank(),
                        ThreadMap_jvmKt.rememberComposableLambda(
                            -2083204895,
                            ProjectDetailsLocationSection(
                                eventLocation,
                                commonTasksUiState,
                                isPreview
                            ),
                            composer
                        ),
                        composer,
                        384,
                        0
                    )
                }
                composer.endReplaceGroup()

                // The attachments flag follows the list: an empty list gives false, a list with
                // one item gives true. The content receives the state holder and uiState.
                AcknowledgementsKt.DetailsContentSection(
                    ImageLoaders.stringResource(R.string.attachments, composer),
                    projectAttachmentsState.value.isNotEmpty(),
                    ThreadMap_jvmKt.rememberComposableLambda(
                        -1149529199,
                        `ThemeKt$AppTheme$1`(6, projectAttachmentsState, uiState),
                        composer
                    ),
                    composer,
                    384,
                    0
                )

                // The contact section needs a non-null eventContact; its flag is false when the
                // contact text is blank, and the text and uiState go to the content.
                composer.startReplaceGroup(1922886521)
                firstEventState.value?.eventContact?.let { eventContact ->
                    AcknowledgementsKt.DetailsContentSection(
                        ImageLoaders.stringResource(R.string.point_of_contact_heading, composer),
                        eventContact.isNotBlank(),
                        ThreadMap_jvmKt.rememberComposableLambda(
                            167630593,
                            `ThemeKt$AppTheme$1`(7, eventContact, uiState),
                            composer
                        ),
                        composer,
                        384,
                        0
                    )
                }
                composer.endReplaceGroup()

                // The interests and skills sections pass their list states, not the lists, into
                // their content, and each flag is false while its list is empty.
                AcknowledgementsKt.DetailsContentSection(
                    ImageLoaders.stringResource(R.string.volunteer_interests, composer),
                    relatedInterestsState.value.isNotEmpty(),
                    ThreadMap_jvmKt.rememberComposableLambda(
                        1331263728,
                        `RegisterComposeScreenKt$RegisterContent$2$1$1$1$2`(3, relatedInterestsState),
                        composer
                    ),
                    composer,
                    384,
                    0
                )

                AcknowledgementsKt.DetailsContentSection(
                    ImageLoaders.stringResource(R.string.helpful_skills, composer),
                    relatedSkillsState.value.isNotEmpty(),
                    ThreadMap_jvmKt.rememberComposableLambda(
                        -482910641,
                        `RegisterComposeScreenKt$RegisterContent$2$1$1$1$2`(4, relatedSkillsState),
                        composer
                    ),
                    composer,
                    384,
                    0
                )

                // The attributes value is passed straight through, so a null ProjectAttributes
                // reaches ProjectAttributesSection as null.
                JvmClassMappingKt.ProjectAttributesSection(projectAttributesState.value, composer, 0)

                // The endorsed-by flag is false while the volunteer-center name is blank; the
                // content gets commonTasksUiState, the project and both volunteer-center states.
                AcknowledgementsKt.DetailsContentSection(
                    ImageLoaders.stringResource(R.string.endorsed_by, composer),
                    volunteerCenterNameState.value.isNotBlank(),
                    ThreadMap_jvmKt.rememberComposableLambda(
                        1997882286,
                        `ProjectCardKt$ProjectCard$2$1$2$3`(
                            commonTasksUiState,
                            project,
                            volunteerCenterNameState,
                            volunteerCenterLogoState,
                            5
                        ),
                        composer
                    ),
                    composer,
                    384,
                    0
                )
                // Closes the inner column; it must come before endReplaceGroup so that the node
                // ends inside the group that opened it.
                composer.endNode()
            }
            composer.endReplaceGroup()

            // FabSpacer is the last child of the scrolling column and is emitted even when project
            // is null.
            Protocol.Companion.FabSpacer(0, composer)
            // Closes the outer column; what follows is a sibling inside the box rather than
            // scrolled content.
            composer.endNode()

            // The bottom bar is aligned to BottomEnd through the box scope and gets the first
            // event, the opportunityPassed value (which may be null) and isLoading.
            AutoSizeTextKt.ProjectDetailsBottomBar(
                boxScope.align(Modifier, Alignment.BottomEnd),
                firstEventState.value,
                opportunityPassedState.value,
                isLoading,
                composer,
                0
            )
        }
    }
}
