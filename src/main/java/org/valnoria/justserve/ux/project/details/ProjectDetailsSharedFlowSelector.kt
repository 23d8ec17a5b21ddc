/*
 * Returns the given sign-in state unchanged, whatever the key.
 */
package org.valnoria.justserve.ux.project.details

import org.valnoria.justserve.model.auth.SignInState

internal class ProjectDetailsSharedFlowSelector {
    suspend fun select(key: Unit, signInState: SignInState): SignInState {
        return signInState
    }
}
