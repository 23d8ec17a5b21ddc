package org.valnoria.justserve.ux.profile.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.ux.project.volunteer.common.CommonProjectTasksUiState
import org.valnoria.justserve.ux.volunteered.VolunteeredProjectsContent
import org.valnoria.justserve.ux.volunteered.VolunteeredProjectsUiState

// classId 0: about screen content; classId 1: volunteered projects content
public class AboutContentLambda2 private constructor(
    private val uiState: Any,
    private val privacyPolicyExpiration: State<*>,
    private val termsOfUseExpiration: State<*>,
    private val version: State<*>,
    private val copyright: Any,
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    public constructor(
        uiState: AboutScreenUiState,
        privacyPolicyExpiration: MutableState<*>,
        termsOfUseExpiration: MutableState<*>,
        version: MutableState<*>,
        copyright: MutableState<*>,
    ) : this(uiState, privacyPolicyExpiration, termsOfUseExpiration, version, copyright, 0)

    public constructor(
        uiState: VolunteeredProjectsUiState,
        refreshing: MutableState<*>,
        tasksUiState: CommonProjectTasksUiState,
        emptyStateMode: MutableState<*>,
        projects: MutableState<*>,
    ) : this(uiState, refreshing, emptyStateMode, projects, tasksUiState, 1)

    @OptIn(ExperimentalMaterialApi::class)
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // Only classId selects the branch; the three invoke arguments are not read.
        when (classId) {
            0 -> {
                val uiState = uiState as AboutScreenUiState
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = 16.dp),
                ) {
                    val onPrivacyNoticeLabel = stringResource(R.string.about_privacy_policy)
                    // Each policy entry pairs its label with an about_updated subtitle formatted
                    // from the stored state string; a state holding a value that is not a String
                    // fails the cast.
                    val onPrivacyNoticeStateDescription = stringResource(
                        R.string.about_updated,
                        privacyPolicyExpiration.value as String,
                    )
                    JSListItem(
                        label = onPrivacyNoticeLabel,
                        labelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        subtitle = onPrivacyNoticeStateDescription,
                        onClick = { uiState.onPrivacyNoticeClicked() },
                    )
                    val onTermsOfUseLabel = stringResource(R.string.terms_of_use)
                    val onTermsOfUseStateDescription = stringResource(
                        R.string.about_updated,
                        termsOfUseExpiration.value as String,
                    )
                    JSListItem(
                        label = onTermsOfUseLabel,
                        labelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        subtitle = onTermsOfUseStateDescription,
                        onClick = { uiState.onTermsOfUseClicked() },
                    )
                    // The acknowledgements and learn-more entries have no subtitle and only
                    // forward their clicks to the ui state.
                    JSListItem(
                        label = stringResource(R.string.acknowledgements),
                        labelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        onClick = { uiState.onAcknowledgementsClicked() },
                    )
                    JSListItem(
                        label = stringResource(R.string.learn_more_about),
                        labelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        onClick = { uiState.onLearnMoreAboutJustServerClicked() },
                    )
                    val onVersionLabel = stringResource(R.string.version)
                    // The version entry passes no onClick and uses onSurfaceVariant, so its label
                    // colour differs from the entries above.
                    JSListItem(
                        label = onVersionLabel,
                        labelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        subtitle = version.value as String,
                    )
                    // The logo spans the full width with 24 dp of vertical padding and uses the
                    // app name string as its content description.
                    Image(
                        painter = painterResource(R.drawable.ic_js_horizontal_logo),
                        contentDescription = stringResource(R.string.app_name),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp),
                    )
                    Text(
                        text = (copyright as State<*>).value as String,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            else -> {
                // Reached for classId 1 and for any other value except 0; the refreshing flag
                // lives in the privacyPolicyExpiration slot.
                val refreshing = privacyPolicyExpiration.value as Boolean
                val uiState = uiState as VolunteeredProjectsUiState
                // rememberPullRefreshState receives the current refreshing flag and
                // uiState.onRefreshList as the refresh callback.
                val pullRefreshState = rememberPullRefreshState(refreshing, uiState.onRefreshList)
                // Children are drawn in order, so the empty-state view sits at the bottom, the
                // project list above it and the top-centre indicator on top.
                Box(
                    Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .background(
                            color = MaterialTheme.colorScheme.surfaceVariant,
                        ),
                    contentAlignment = Alignment.TopStart,
                    content = {
                        EmptyStateIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .verticalScroll(rememberScrollState()),
                            emptyStateMode = termsOfUseExpiration.value as EmptyStateMode,
                            onEmptyActionClick = { uiState.onNoVolunteeredProjectsActionClick(it) },
                            titleText = stringResource(R.string.no_volunteered_projects_title),
                            messageText = stringResource(R.string.no_volunteered_projects_message),
                            backgroundColor = MaterialTheme.colorScheme.surfaceVariant,
                        )
                        if (termsOfUseExpiration.value as EmptyStateMode == EmptyStateMode.DISABLED) {
                            VolunteeredProjectsContent(
                                uiState,
                                copyright as CommonProjectTasksUiState,
                                version.value as List<*>,
                            )
                        }
                        PullRefreshIndicator(
                            refreshing = privacyPolicyExpiration.value as Boolean,
                            state = pullRefreshState,
                            modifier = Modifier.align(Alignment.TopCenter),
                        )
                    },
                )
            }
        }
    }
}
