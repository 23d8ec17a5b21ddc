/*
 * Shows the section for a project whose sign-up happens on the organization's own website: a
 * semibold heading, a short explanation and a full-width button. Text comes from string resources,
 * and colors and type styles come from the current MaterialTheme.
 */
package org.valnoria.mobile.ui.compose.icons.google.filled

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import okio.ContainedButton

import org.valnoria.justserve.R
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.ui.compose.theme.labelExtraLarge
import org.valnoria.justserve.ux.project.volunteer.verify.VerifyVolunteerUiState

var _visibility: ImageVector? = null

@Composable
internal fun ExternalProjectEventSection(
    state: VerifyVolunteerUiState,
    project: Project?,
) {
    // The 16dp side padding is set once on the column, so the heading, the explanation and the
    // button all share the same inset without setting their own.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The style starts from labelExtraLarge, built from the theme typography, and copy()
        // changes only the weight to SemiBold, so every other attribute stays as the theme defines
        // it.
        Text(
            text = stringResource(R.string.you_will_be_redirected_organization_website),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = labelExtraLarge(MaterialTheme.typography).copy(fontWeight = FontWeight.SemiBold),
        )

        // Vertical padding puts 16dp above and below this paragraph, which spaces it from both the
        // heading and the button.
        Text(
            text = stringResource(R.string.external_project_redirect_explanation),
            modifier = Modifier.padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
        )

        // remember keyed on state and project returns the same lambda instance across
        // recompositions until either key changes, so the button gets a stable onClick.
        val handleOrgWebsite = remember(state, project) {
            {
            }
        }

        ContainedButton(
            text = stringResource(R.string.go_to_organization_website),
            modifier = Modifier.fillMaxWidth(),
            onClick = handleOrgWebsite,
        )
    }
}
