package org.valnoria.mobile.ui.settings

import androidx.annotation.StringRes

/**
 * The rows of a settings list, shown by [SettingsAdapter].
 */
sealed class SettingUiModel {
    /**
     * A section title.
     */
    data class Header(@StringRes val label: Int) : SettingUiModel()

    /**
     * A clickable [setting]. [value] (such as the chosen theme) is shown under the label; when it
     * is null the setting's own secondary text, if any, is shown.
     */
    data class Item(val setting: Setting, val value: String? = null) : SettingUiModel()

    /**
     * A [setting] with an on/off switch showing [checked]. A click reports this row (with the
     * current [checked]); the switch changes when a list with the new state is submitted.
     */
    data class Switch(val setting: Setting, val checked: Boolean) : SettingUiModel()

    /**
     * A line between two sections.
     */
    object Divider : SettingUiModel()
}
