/*
 * Captures the arguments of a JSListItem or TimeOfDaySelector call so that the composable can be
 * run again later with the same values under a given Composer. On invoke, the stored modifier,
 * text and color are passed as they are, and first, second and function are cast to the types the
 * chosen composable takes.
 */
package org.valnoria.justserve.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class JSListItemLambda1 : (Composer, Int) -> Unit {
  constructor(
    modifier: Modifier?,
    text: String,
    color: Color?,
    first: Any?,
    second: Any?,
    function: Function<*>?,
    changed: Int,
    defaults: Int,
    classId: Int,
  ) : super() {
    this.classId = classId
    this.modifier = modifier
    this.text = text
    this.color = color
    this.first = first
    this.second = second
    this.function = function
    this.changed = changed
    this.defaults = defaults
  }

  private val classId: Int

  private val modifier: Modifier?

  private val text: String

  private val color: Color?

  private val first: Any?

  private val second: Any?

  private val function: Function<*>?

  private val changed: Int

  private val defaults: Int

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(composer: Composer, changedFlags: Int) {
    // classId 0 re-calls JSListItem and every other id re-calls TimeOfDaySelector, so first and
    // second must hold a String and a composable lambda for id 0, or lists otherwise, or the casts
    // can throw.
    when (classId) {
      // The stored changed value, with bit 1 forced on, goes through updateChangedFlags; defaults
      // is passed as stored.
      0 -> JSListItem(modifier, text, color, first as String?, second as ((Composer, Int) -> Unit)?,
          function as (() -> Unit)?, composer, updateChangedFlags(changed or 1), defaults)
      else -> TimeOfDaySelector(modifier, text, color, first as List<*>?, second as List<*>?,
          function as ((Any?) -> Unit)?, composer, updateChangedFlags(changed or 1), defaults)
    }
  }
}
