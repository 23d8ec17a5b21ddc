/*
 * Holds one composable lambda, created once and kept in an object, that draws the volunteer-center
 * banner as a lazy list item, so every use shares the same instance.
 */
package org.valnoria.justserve.ux.organization.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import org.valnoria.justserve.model.data.organization.OrganizationType

internal object ComposableSingletons {
    internal object OrganizationDetailScreenKt {
        internal val lambda_1 = ComposableLambdaImpl(1751811459, false) { `$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
            // Only skip when the inputs are unchanged and the composer allows skipping
            if (`$changed` and 0x11 != 0x10 || !`$composer`.skipping) {
                // Always passes OrganizationType.VC, so the banner never varies with screen data.
                VolunteerCenterBanner(OrganizationType.VC, `$composer`, 6)
            } else `$composer`.skipToGroupEnd()
        }
    }
}
