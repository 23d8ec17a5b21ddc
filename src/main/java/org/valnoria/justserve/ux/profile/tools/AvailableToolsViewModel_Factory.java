/*
 * Builds AvailableToolsViewModel instances for Dagger by holding three providers and turning them
 * into constructor arguments. Each get call pulls one value from every provider and forwards them
 * to newInstance, which alone calls the constructor. create is a static way to wrap supplied
 * providers in a new factory. newInstance can also be called directly with dependencies already in
 * hand.
 */
package org.valnoria.justserve.ux.profile.tools;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.AvailableToolsRepository;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class AvailableToolsViewModel_Factory implements Factory<AvailableToolsViewModel> {
  private final Provider<AvailableToolsRepository> availableToolsRepositoryProvider;

  private final Provider<OptionsRepository> optionsRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public AvailableToolsViewModel_Factory(
      Provider<AvailableToolsRepository> availableToolsRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.availableToolsRepositoryProvider = availableToolsRepositoryProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public AvailableToolsViewModel get() {
    // Providers are queried on every call in constructor-argument order, so whether instances
    // share a repository depends on how each provider is scoped, not on this factory.
    return newInstance(availableToolsRepositoryProvider.get(), optionsRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static AvailableToolsViewModel_Factory create(
      Provider<AvailableToolsRepository> availableToolsRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new AvailableToolsViewModel_Factory(availableToolsRepositoryProvider, optionsRepositoryProvider, networkUtilProvider);
  }

  /**
   * Parameter order must match the AvailableToolsViewModel constructor: available tools
   * repository, options repository, then network utility; a mismatch here breaks the constructor
   * call below.
   */
  public static AvailableToolsViewModel newInstance(
      AvailableToolsRepository availableToolsRepository, OptionsRepository optionsRepository,
      NetworkUtil networkUtil) {
    return new AvailableToolsViewModel(availableToolsRepository, optionsRepository, networkUtil);
  }
}
