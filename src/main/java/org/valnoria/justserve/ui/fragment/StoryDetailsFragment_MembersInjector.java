/*
 * Fills the injected fields of a StoryDetailsFragment from five providers. The providers are
 * stored when the injector is built, either directly or through create. injectMembers then calls
 * each provider once per injection and writes the values in the order bus, externalIntents,
 * internalIntents, dateTimeUtil, analytics. The static inject methods each set one field from a
 * provider the caller supplies, and they cover only internalIntents, dateTimeUtil and analytics.
 */
package org.valnoria.justserve.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.util.Analytics;
import org.valnoria.justserve.util.DateTimeUtil;

import pocketbus.Bus;

public final class StoryDetailsFragment_MembersInjector implements MembersInjector<StoryDetailsFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<InternalIntents> internalIntentsProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  public StoryDetailsFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<Analytics> analyticsProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get in injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert externalIntentsProvider != null;
    this.externalIntentsProvider = externalIntentsProvider;  
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;  
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;  
  }

  public static MembersInjector<StoryDetailsFragment> create(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<Analytics> analyticsProvider) {  
    return new StoryDetailsFragment_MembersInjector(busProvider, externalIntentsProvider, internalIntentsProvider, dateTimeUtilProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StoryDetailsFragment instance) {  
    // Rejects a null fragment with a NullPointerException before any provider is called or any
    // field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.externalIntents = externalIntentsProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
    instance.dateTimeUtil = dateTimeUtilProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Sets only internalIntents and calls the provider on each use; the fragment is not null-checked
   * here, so a null instance throws on the field write.
   */
  public static void injectInternalIntents(StoryDetailsFragment instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }

  public static void injectDateTimeUtil(StoryDetailsFragment instance, Provider<DateTimeUtil> dateTimeUtilProvider) {
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }

  public static void injectAnalytics(StoryDetailsFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
