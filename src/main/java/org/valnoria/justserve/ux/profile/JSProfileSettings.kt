/*
 * Defines a closed set of profile screen entries, grouped into four nested sealed sections, where
 * each entry is a singleton that hands a string resource label and an optional secondary text
 * resource to Setting.
 */
package org.valnoria.justserve.ux.profile

import androidx.annotation.StringRes
import org.valnoria.justserve.R
import org.valnoria.mobile.ui.settings.Setting

/**
 * Both levels are sealed, so a when over these values can list every object without an else
 * branch, and any new object must then be handled there.
 */
sealed class JSProfileSettings(@StringRes label: Int, @StringRes secondaryTextId: Int?) :
    Setting(label, secondaryTextId) {

    sealed class AccountInfo(
        @StringRes label: Int,
        @StringRes secondaryTextId: Int? = null
    ) : JSProfileSettings(label, secondaryTextId) {
        /**
         * None of the objects in this file pass a secondary text, so each one takes the null
         * default.
         */
        object EditAccountInformation: AccountInfo(R.string.edit_account_title)
    }

    sealed class Settings(
        @StringRes label: Int,
        @StringRes secondaryTextId: Int? = null
    ) : JSProfileSettings(label, secondaryTextId) {
        object Notifications: Settings(R.string.settings_notifications)
        object ServiceInterests: Settings(R.string.settings_service_interests)
        object SkillsAndTalents: Settings(R.string.settings_skills_talents)
        object AvailableTools: Settings(R.string.available_tools)
    }

    sealed class Display(
        @StringRes label: Int,
        @StringRes secondaryTextId: Int? = null
    ) : JSProfileSettings(label, secondaryTextId) {
        object Theme: Display(R.string.theme)
    }

    sealed class About(
        @StringRes label: Int,
        @StringRes secondaryTextId: Int? = null
    ) : JSProfileSettings(label, secondaryTextId) {
        object AboutJustServe: About(R.string.about_justserve)
        object SendFeedback: About(R.string.send_feedback)
    }
}
