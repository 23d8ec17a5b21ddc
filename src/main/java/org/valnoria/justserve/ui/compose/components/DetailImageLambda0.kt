/*
 * One callback type whose classId picks how a shared Boolean state reacts to the argument:
 * clearing it, setting it from a Boolean, toggling it, or gating the drawing of a
 * ContentDrawScope's content.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class DetailImageLambda0 : (Any?) -> Unit {
  constructor(classId: Int, state: MutableState<Boolean>) : super() {
    this.classId = classId
    this.state = state
  }

  private val classId: Int

  private val state: MutableState<Boolean>

  override operator fun invoke(value: Any?) {
    when (classId) {
      // called with the painter's success state once the image has loaded
      0 -> if (state.value) state.value = false
      1, 2, 3 -> state.value = value as Boolean
      4 -> state.value = !state.value
      else -> {
        // Any other id expects a ContentDrawScope and draws the content only while the state is
        // true, so false leaves the area blank.
        val scope = value as ContentDrawScope
        if (state.value) scope.drawContent()
      }
    }
  }
}
