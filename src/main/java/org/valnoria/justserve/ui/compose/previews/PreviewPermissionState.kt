/*
 * A fixed permission state for previews: it reports the status it was built with, always names the
 * coarse location permission, and does nothing when asked to launch a request.
 */
package org.valnoria.justserve.ui.compose.previews

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

class PreviewPermissionState(override val status: PermissionStatus) : PermissionState {
    override val permission = "android.permission.ACCESS_COARSE_LOCATION"
    override fun launchPermissionRequest() = Unit

    /**
     * Equality and the hash both use the permission and the status, so two instances built with
     * the same status compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewPermissionState) return false
        return permission == other.permission && status == other.status
    }

    override fun hashCode(): Int = permission.hashCode() * 31 + status.hashCode()

    override fun toString(): String = "PreviewPermissionState(permission=$permission, status=$status)"
}
