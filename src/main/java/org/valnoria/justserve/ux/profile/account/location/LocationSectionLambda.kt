/*
 * Maps a location option to the text shown for it in a Compose picker. The selector fixed at
 * construction decides whether the first argument is cast to a country or a state/province option,
 * and that option's name is returned.
 */
package org.valnoria.justserve.ux.profile.account.location

import androidx.compose.runtime.Composer
import org.valnoria.justserve.model.data.option.CountryOption
import org.valnoria.justserve.model.data.option.StateProvinceOption

// Label lambdas for the location pickers: 0 labels a country option, anything else a state/province option.
class LocationSectionLambda(private val classId: Int) : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (classId) {
        0 -> {
            val param1 = p1 as CountryOption
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // An empty replace group keeps the composer's group calls balanced.
            composer.startReplaceGroup(-678315594)
            composer.endReplaceGroup()
            param1.name
        }
        else -> {
            val param1 = p1 as StateProvinceOption
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composer.startReplaceGroup(1240451700)
            composer.endReplaceGroup()
            param1.name
        }
    }

    /**
     * Shared stateless instances: INSTANCE labels countries and INSTANCE1 labels states or
     * provinces.
     */
    companion object {
        @JvmField
        val INSTANCE = LocationSectionLambda(0)
        @JvmField
        val INSTANCE1 = LocationSectionLambda(1)
    }
}
