/*
 * Routes a call by the permission's current status. Denied without a rationale runs
 * onPermissionRequest, denied with a rationale runs onShowRationale, and Granted runs onGranted.
 * Each path runs at most one callback and then returns.
 */
package org.valnoria.justserve.ux.project.search.terms

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

internal class TermsSearchPermissionLambda(
    private val state: PermissionState,
    private val onPermissionRequest: () -> Unit,
    private val onShowRationale: () -> Unit,
    private val onGranted: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val status = state.status
        if (status is PermissionStatus.Denied) {
            if (!status.shouldShowRationale) {
                onPermissionRequest()
                return
            } else {
                onShowRationale()
                return
            }
        }
        if (status == PermissionStatus.Granted) {
            onGranted()
            return
        }
    }
}
