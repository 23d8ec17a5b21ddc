/*
 * Fills the three injected fields of a StoryListFragment, bus, externalIntents and
 * internalIntents, from providers stored at construction or through create. injectMembers calls
 * each provider once per injection and writes the values in that order. The static
 * injectInternalIntents sets only internalIntents, from a provider the caller supplies.
 */
package org.valnoria.justserve.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.InternalIntents;

import pocketbus.Bus;

public final class StoryListFragment_MembersInjector implements MembersInjector<StoryListFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<InternalIntents> internalIntentsProvider;

  public StoryListFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<InternalIntents> internalIntentsProvider) {  
    // Assertions run only when enabled on the JVM, so a null provider may be stored and fail later
    // at get.
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert externalIntentsProvider != null;
    this.externalIntentsProvider = externalIntentsProvider;  
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;  
  }

  public static MembersInjector<StoryListFragment> create(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<InternalIntents> internalIntentsProvider) {  
    return new StoryListFragment_MembersInjector(busProvider, externalIntentsProvider, internalIntentsProvider);
  }

  @Override
  public void injectMembers(StoryListFragment instance) {  
    // A null fragment is refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.externalIntents = externalIntentsProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws on the field write.
   */
  public static void injectInternalIntents(StoryListFragment instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }
}
