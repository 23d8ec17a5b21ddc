/*
 * Data-binding adapters that give ToggleListItem a two-way "checked" attribute plus listener
 * attributes, all delegating to the view's public setters.
 */
@file:JvmName("ToggleListItemKt")

package org.valnoria.justserve.ui.widget.list

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("checked")
fun ToggleListItem.bindSetChecked(checked: Boolean?) {
    // A null bound value leaves the current state untouched.
    checked?.let { setChecked(it) }
}

@InverseBindingAdapter(attribute = "checked")
fun ToggleListItem.bindGetChecked() = itemChecked

@BindingAdapter(value = ["onCheckedChanged", "checkedAttrChanged"], requireAll = false)
fun ToggleListItem.bindCheckedChangeListener(
    onCheckedChanged: CompoundButton.OnCheckedChangeListener?,
    attrChange: InverseBindingListener?
) {
    // The view holds only one checked-change listener. When two-way binding also needs notifying,
    // both are wrapped into a single listener: the user callback runs first, then onChange makes
    // binding read bindGetChecked.
    if (attrChange == null) {
        setCheckedChangeListener(onCheckedChanged)

    } else {
        setCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged?.onCheckedChanged(buttonView, isChecked)
                attrChange.onChange()
            }
        )
    }

}

@BindingAdapter("onActionLabelClicked")
fun ToggleListItem.bindOnActionLabelClicked(listener: View.OnClickListener?) {
    setActionClickListener(listener)
}
