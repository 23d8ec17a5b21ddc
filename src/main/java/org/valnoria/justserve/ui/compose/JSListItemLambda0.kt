/*
 * Wraps a nullable no-argument callback and runs it on invoke, with classId choosing whether a
 * null callback is skipped or fails.
 */
package org.valnoria.justserve.ui.compose

internal class JSListItemLambda0 : () -> Unit {
  constructor(action: (() -> Unit)?, classId: Int) : super() {
    this.action = action
    this.classId = classId
  }

  private val action: (() -> Unit)?

  private val classId: Int

  override operator fun invoke() {
    // Ids 0 to 17, other than 7, 10 and 11, use !!, so a null action throws for them; ids outside
    // that range skip a null action.
    when (classId) {
      // these variants wrap an optional callback
      7, 10, 11 -> action?.invoke()
      in 0..17 -> action!!.invoke()
      else -> action?.invoke()
    }
  }
}
