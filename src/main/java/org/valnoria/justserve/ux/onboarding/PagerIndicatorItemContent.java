/*
 * Captures the arguments of one pager indicator item, so that Compose can later call it with a
 * composer and re-run Dimension.ItemIndicator with the same index, selected index, selected flag
 * and click callback.
 */
package org.valnoria.justserve.ux.onboarding;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import coil.size.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerIndicatorItemContent implements Function2 {
  public final Function1 onClick;
  public final int changed;
  public final int index;
  public final int selectedIndex;
  public final boolean selected;

  public PagerIndicatorItemContent(int index, int selectedIndex, boolean selected, Function1 onClick, int changed) {
    this.index = index;
    this.selectedIndex = selectedIndex;
    this.selected = selected;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object value) {
    ComposerImpl impl = (ComposerImpl) composer;
    ((Integer) value).intValue();
    // Bit 0 of the stored changed flags is set before they go to updateChangedFlags; for example,
    // changed 6 becomes 7, while 7 stays 7.
    int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed | 1);
    Dimension.ItemIndicator(index, selectedIndex, selected, onClick, impl, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
