/*
 * Returns a localized string chosen by classId: 0 share, 1 app_id, 2 copy, and any other value ok.
 * Both invoke arguments are ignored.
 */
package org.valnoria.justserve.ux.profile.about

import androidx.compose.ui.res.stringResource
import org.valnoria.justserve.R

public class AboutContentMenuItemsLambda(
    private val classId: Int,
) : Function2<Any?, Any?, String> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): String =
        when (classId) {
            0 -> stringResource(R.string.share)
            1 -> stringResource(R.string.app_id)
            2 -> stringResource(R.string.copy)
            else -> stringResource(R.string.ok)
        }

    /**
     * Holds one shared instance per case; constructing with any other id behaves like OK, since
     * the when falls through to its else branch.
     */
    public companion object {
        @JvmField
        public val SHARE: AboutContentMenuItemsLambda = AboutContentMenuItemsLambda(0)

        @JvmField
        public val APP_ID: AboutContentMenuItemsLambda = AboutContentMenuItemsLambda(1)

        @JvmField
        public val COPY: AboutContentMenuItemsLambda = AboutContentMenuItemsLambda(2)

        @JvmField
        public val OK: AboutContentMenuItemsLambda = AboutContentMenuItemsLambda(3)
    }
}
