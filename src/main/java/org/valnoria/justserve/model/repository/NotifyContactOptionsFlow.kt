/*
 * Returns the local user source's contact-options flow for one user. Emitted values may be null.
 */
package org.valnoria.justserve.model.repository

import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.model.db.user.notifications.ContactOptions

fun ProjectRepository.notifyContactOptionsFlow(userId: String): Flow<ContactOptions?> =
    userLocalDataSource.findContactOptionsFlow(userId = userId)
