/*
 * Fills the dependency fields of a ProjectSearchFragment from five providers. The constructor or
 * create stores the providers. injectMembers later calls get() on each one and writes the result
 * into the matching fragment field. The static inject methods do the same for a single field,
 * taking the provider as an argument. The fields are written directly, so they must stay visible
 * to this class in the same package.
 */
package org.valnoria.justserve.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.search.SearchProperties;
import org.valnoria.justserve.util.Analytics;

import pocketbus.Bus;

public final class ProjectSearchFragment_MembersInjector implements MembersInjector<ProjectSearchFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<SearchProperties> searchPropertiesProvider;

  private final Provider<InternalIntents> internalIntentsProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProjectSearchFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<SearchProperties> searchPropertiesProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<Analytics> analyticsProvider) {
    // The asserts run only when assertions are enabled for the runtime. Without them a null
    // provider is stored anyway and fails only when get() is first called on it.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert externalIntentsProvider != null;
    this.externalIntentsProvider = externalIntentsProvider;
    assert searchPropertiesProvider != null;
    this.searchPropertiesProvider = searchPropertiesProvider;
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ProjectSearchFragment> create(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<SearchProperties> searchPropertiesProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProjectSearchFragment_MembersInjector(
        busProvider,
        externalIntentsProvider,
        searchPropertiesProvider,
        internalIntentsProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(ProjectSearchFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider's get() returns at this moment, in this order.
    // Calling injectMembers again overwrites all five fields with fresh get() results.
    instance.bus = busProvider.get();
    instance.externalIntents = externalIntentsProvider.get();
    instance.searchProperties = searchPropertiesProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Sets only searchProperties and reads from the provider passed in rather than a stored one, so
   * no injector instance is needed.
   */
  public static void injectSearchProperties(
      ProjectSearchFragment instance, Provider<SearchProperties> searchPropertiesProvider) {
    instance.searchProperties = searchPropertiesProvider.get();
  }

  public static void injectInternalIntents(
      ProjectSearchFragment instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }

  public static void injectAnalytics(
      ProjectSearchFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
