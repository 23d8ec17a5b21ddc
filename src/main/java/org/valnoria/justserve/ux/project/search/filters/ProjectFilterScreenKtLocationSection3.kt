/*
 * Builds a search-radius label from a Distance inside a replaceable composition group, using the
 * plural string resource for its units.
 */
package org.valnoria.justserve.ux.project.search.filters

import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.JvmClassMappingKt
import org.valnoria.justserve.model.data.units.Distance

object ProjectFilterScreenKtLocationSection3 : Function3<Distance, ComposerImpl, Int, String> {
    override fun invoke(distance: Distance, composer: ComposerImpl, flags: Int): String {
        composer.startReplaceGroup(2080239274)
        val searchRadiusStringRes = distance.distanceUnits.searchRadiusStringRes
        val distanceValue = distance.distance
        // The distance both picks the plural form and fills the format argument.
        val quantityString = JvmClassMappingKt.resources(composer)
            .getQuantityString(searchRadiusStringRes, distanceValue, distanceValue)
        // This closes the group opened by startReplaceGroup and must run before the return.
        composer.end(false)
        return quantityString
    }
}
