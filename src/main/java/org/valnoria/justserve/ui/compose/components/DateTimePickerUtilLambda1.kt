/*
 * Adapts a Kotlin (Long) -> Unit function to Material's positive-button listener, passing the
 * selected epoch milliseconds straight through.
 */
package org.valnoria.justserve.ui.compose.components

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

internal class DateTimePickerUtilLambda1 : MaterialPickerOnPositiveButtonClickListener<Long> {
  constructor(onSelection: (Long) -> Unit) : super() {
    this.onSelection = onSelection
  }

  private val onSelection: (Long) -> Unit

  override fun onPositiveButtonClick(selection: Long) {
    onSelection(selection)
  }
}
