/*
 * A Dagger Factory that builds a new CalendarUtil on each get call, using the application and
 * DateTimeUtil providers it was created with.
 */
package org.valnoria.justserve.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarUtil_Factory implements Factory<CalendarUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public CalendarUtil_Factory(
      Provider<Application> applicationProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {
    // These null checks run only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public CalendarUtil get() {
    // This method does no caching; each call asks both providers and creates a new CalendarUtil.
    return new CalendarUtil(applicationProvider.get(), dateTimeUtilProvider.get());
  }

  public static Factory<CalendarUtil> create(
      Provider<Application> applicationProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new CalendarUtil_Factory(applicationProvider, dateTimeUtilProvider);
  }
}
