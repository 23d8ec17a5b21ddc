/*
 * Captures every argument of a ContainedButton call, so the button can be composed again later by
 * invoking this object with a Composer.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ContainedButtonLambda0 : (Composer, Int) -> Unit {
  constructor(
    text: String,
    modifier: Modifier?,
    enabled: Boolean,
    showProgressIndicator: Boolean,
    onClick: (() -> Unit)?,
    allCaps: Boolean,
    changed: Int,
    defaults: Int,
  ) : super() {
    this.text = text
    this.modifier = modifier
    this.enabled = enabled
    this.showProgressIndicator = showProgressIndicator
    this.onClick = onClick
    this.allCaps = allCaps
    this.changed = changed
    this.defaults = defaults
  }

  private val text: String

  private val modifier: Modifier?

  private val enabled: Boolean

  private val showProgressIndicator: Boolean

  private val onClick: (() -> Unit)?

  private val allCaps: Boolean

  private val changed: Int

  private val defaults: Int

  override operator fun invoke(composer: Composer, changedFlags: Int) {
    // Each invoke calls ContainedButton again with the stored values. changed gets bit 1 set and
    // goes through updateChangedFlags, while defaults is passed as stored, so the call matches the
    // original apart from that flag.
    ContainedButton(text, modifier, enabled, showProgressIndicator, onClick, allCaps, composer,
        updateChangedFlags(changed or 1), defaults)
  }
}
