/*
 * Binds a fixed page number to a page-selection callback, giving a no-argument action that reports
 * that page each time it runs.
 */
package org.valnoria.justserve.ux.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerIndicatorSelectAction implements Function0 {
  public final Function1 onPageSelected;
  public final int page;

  public PagerIndicatorSelectAction(int page, Function1 onPageSelected) {
    this.onPageSelected = onPageSelected;
    this.page = page;
  }

  @Override
  public final Object invoke() {
    // Page 2, for example, reaches the callback as Integer 2.
    Integer integer = Integer.valueOf(page);
    onPageSelected.invoke(integer);
    return Unit.INSTANCE;
  }
}
