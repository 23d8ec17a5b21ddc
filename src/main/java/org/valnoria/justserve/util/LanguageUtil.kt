/*
 * Reads the default locale's BCP 47 tag and pairs it with the part before its first hyphen, so
 * "en-US" pairs with "en".
 */
package org.valnoria.justserve.util

import java.util.Locale

import org.valnoria.justserve.model.data.units.Bcp47

object LanguageUtil {

    val systemBcp47: String
        get() = Locale.getDefault().toLanguageTag()

    val systemBcp47TagWithFallback: Bcp47
        get() = systemBcp47.let { Bcp47(it, it.substringBefore('-')) }

}
