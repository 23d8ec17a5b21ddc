/*
 * A composable callback that renders one filter section, picked by classId, from the shared
 * ProjectFilterUiState. Each branch sets the low bit of the captured changed value and runs it
 * through updateChangedFlags. It then passes the result and the composer to the section. The flags
 * argument from the caller is never read.
 */
package org.valnoria.justserve.ux.project.search.filters

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import org.valnoria.mobile.ui.ext.AvailabilitySection
import org.valnoria.mobile.ui.ext.DateSection
import org.valnoria.mobile.ui.ext.InterestSection
import org.valnoria.mobile.ui.ext.KeywordSection
import org.valnoria.mobile.ui.ext.LocationSection
import org.valnoria.mobile.ui.ext.ProfilePreferenceSection
import org.valnoria.mobile.ui.ext.ProjectPreferenceSection
import org.valnoria.mobile.ui.ext.SkillsSection

class ProjectFilterScreenKtExternalSyntheticLambda3(private val state: ProjectFilterUiState, private val changed: Int, private val classId: Int) : Function2<ComposerImpl, Int, Unit> {
    /**
     * Ids 0 to 8 are handled; any other id renders LocationSection.
     */
    override fun invoke(composer: ComposerImpl, flags: Int) {
        when (classId) {
            0 -> {
                // With changed 4 the value becomes 5 before updateChangedFlags; with changed 5 it
                // stays 5.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                ProfilePreferenceSection(state, composer, updateChangedFlags)
            }
            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                // Id 1 renders the date filter section.
                DateSection(state, composer, updateChangedFlags)
            }
            2 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                AvailabilitySection(state, composer, updateChangedFlags)
            }
            3 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                InterestSection(state, composer, updateChangedFlags)
            }
            4 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                SkillsSection(state, composer, updateChangedFlags)
            }
            5 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                ProjectPreferenceSection(state, composer, updateChangedFlags)
            }
            // Id 6 renders ProfilePreferenceSection, the same section that id 0 renders.
            6 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                ProfilePreferenceSection(state, composer, updateChangedFlags)
            }
            7 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                // Id 7 renders the keyword section; every section receives the same state object.
                KeywordSection(state, composer, updateChangedFlags)
            }
            8 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                LocationSection(state, composer, updateChangedFlags)
            }
            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                LocationSection(state, composer, updateChangedFlags)
            }
        }
    }
}
