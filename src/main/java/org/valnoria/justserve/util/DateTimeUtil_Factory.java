/*
 * A shared Dagger Factory whose get always returns the static DateTimeUtil.INSTANCE instead of
 * building a new object.
 */
package org.valnoria.justserve.util;

import dagger.internal.Factory;

public final class DateTimeUtil_Factory implements Factory<DateTimeUtil> {
  private static final DateTimeUtil_Factory INSTANCE = new DateTimeUtil_Factory();

  @Override
  public DateTimeUtil get() {
    return DateTimeUtil.INSTANCE;
  }

  public static Factory<DateTimeUtil> create() {
    return INSTANCE;
  }
}
