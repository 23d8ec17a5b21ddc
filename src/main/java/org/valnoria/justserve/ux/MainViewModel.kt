/*
 * Exposes the main screen's badge state as two flows taken straight from the project repository
 * and the account manager, with no state or transformation of its own.
 */
package org.valnoria.justserve.ux

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.auth.AccountManager
import org.valnoria.justserve.model.repository.ProjectRepository

class MainViewModel @Inject constructor(
    private val projectRepository: ProjectRepository,
    private val accountManager: AccountManager
) : ViewModel() {

    /**
     * Each collector receives the repository's count flow as is.
     */
    fun getVolunteerBadgeCountFlow(): Flow<Int> {
        return projectRepository.getUpcomingEventsNotificationCountFlow()
    }

    fun getIncompleteProfileBadgeFlow(): Flow<Boolean> {
        return accountManager.getShouldShowProfileIncompleteNotificationFlow()
    }
}
