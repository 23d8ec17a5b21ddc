/*
 * A no-argument callback that hands the activity to onFromDateClicked when classId is 0, and to
 * onToDateClicked for any other id.
 */
package org.valnoria.justserve.ux.project.search.filters

import androidx.fragment.app.FragmentActivity

class ProjectFilterScreenKtExternalSyntheticLambda12(private val activity: FragmentActivity?, private val state: ProjectFilterUiState, private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                // A null activity makes the click do nothing, because the handler needs a non-null
                // activity.
                val currentActivity = activity
                if (currentActivity != null) {
                    state.onFromDateClicked.invoke(currentActivity)
                }
            }
            else -> {
                val currentActivity = activity
                if (currentActivity != null) {
                    state.onToDateClicked.invoke(currentActivity)
                }
            }
        }
    }
}
