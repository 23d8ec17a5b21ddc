package org.valnoria.justserve.util

import android.annotation.TargetApi
import android.content.Context
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import android.os.LocaleList
import android.text.format.DateFormat

import java.util.Locale

import org.valnoria.justserve.model.data.units.ClockType
import org.valnoria.justserve.model.data.units.DistanceUnits

object LocaleUtil {
    /**
     * Since the locale specified may not be exactly the same as what the user selected,
     * we need to check it first before using it..
     */
    private val SUPPORTED_LOCALES = arrayOf("en", "es")

    /**
     * Get the current default locale. Helps with issues on older API's
     * @return Locale the locale to use in the app. May not be exactly what user selected.
     */
    fun getDefaultLocale() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            /**
             * LocaleList exists only from API 24 (N).
             */
            getLocaleFromList()
        else
            getLocale()

    /**
     * Use the new LocaleList for this, but only in N or newer
     * @return Locale the preferred locale the app supports
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun getLocaleFromList(): Locale {
        val localeList = LocaleList.getDefault()
        // Falls back to English when no match is returned.
        return localeList.getFirstMatch(SUPPORTED_LOCALES) ?: Locale.ENGLISH
    }

    /**
     * Get the current selected locale. On older APIs it can can be set
     * so you have to check whether the language the user has specified is actually
     * supported by the app.
     * @return Locale the preferred locale the app supports
     */
    private fun getLocale(): Locale {
        /**
         * Get the locale selected by the user.
         */
        val selectedLocale = Locale.getDefault()

        /**
         * Check the locale against the ones we support.
         * Only care about the language, so we can user each language's default.
         */
        for (locale in SUPPORTED_LOCALES) {
            // Only the language is compared, so a supported language keeps the user's region
            // (es-MX stays es-MX, not plain es).
            if (selectedLocale.language == Locale(locale).language) {
                return selectedLocale
            }
        }
        // Any unsupported language falls back to English.
        return Locale.ENGLISH
    }

    /**
     * Returns the default unit type. Some countries use miles and some countries use kilometers.
     * @return DistanceUnits [DistanceUnits.KILOMETERS] or [DistanceUnits.MILES]
     */
    val systemDistanceUnitType: DistanceUnits
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the ICU measurement system decides. Only SI maps to kilometers, and
                // every other system maps to miles.
                when (LocaleData.getMeasurementSystem(ULocale.getDefault())) {
                    LocaleData.MeasurementSystem.SI -> DistanceUnits.KILOMETERS
                    else -> DistanceUnits.MILES // Use miles for the default in case there is something unexpected
                }
            } else {
                val systemLocale = Locale.getDefault()
                when (systemLocale) {
                    // Locale equality is exact, so only en_US and en_GB give miles. A locale such
                    // as es_US gets kilometers.
                    Locale.US, Locale.UK -> DistanceUnits.MILES
                    else -> DistanceUnits.KILOMETERS
                }
            }

    /**
     * Follows the user's 24-hour setting for this context, not the locale default.
     */
    fun getSystemClockType(context: Context): ClockType =
        if (DateFormat.is24HourFormat(context)) ClockType.HOURS24
        else ClockType.HOURS12
}
