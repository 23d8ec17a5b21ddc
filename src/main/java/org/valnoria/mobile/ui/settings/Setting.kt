package org.valnoria.mobile.ui.settings

import androidx.annotation.StringRes

/**
 * One entry of a settings list. Apps list their entries as objects of a sealed subclass, so a
 * click handler can tell them apart with `==` or `when`.
 *
 * @param label the row's text
 * @param secondaryTextId a summary shown under the label, or null for none; a value given with
 * the row ([SettingUiModel.Item.value]) is shown in its place
 */
abstract class Setting(
    @StringRes val label: Int,
    @StringRes val secondaryTextId: Int?
)
