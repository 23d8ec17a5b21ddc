/*
 * Maps each country option to the text shown for it: its name.
 */
package org.valnoria.justserve.ux.auth.register

import androidx.compose.runtime.Composable
import org.valnoria.justserve.model.data.option.CountryOption

val CountryItemLabel: @Composable (CountryOption) -> String = { country ->
    country.name
}
