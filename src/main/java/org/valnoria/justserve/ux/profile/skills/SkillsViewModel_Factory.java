/*
 * Builds SkillsViewModel instances for Dagger by holding three providers and turning them into
 * constructor arguments. Each get call pulls one value from every provider and forwards them to
 * newInstance, which alone calls the constructor. create is a static way to wrap supplied
 * providers in a new factory. newInstance can also be called directly with dependencies already in
 * hand, bypassing the providers.
 */
package org.valnoria.justserve.ux.profile.skills;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.justserve.model.repository.UserSkillsRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class SkillsViewModel_Factory implements Factory<SkillsViewModel> {
  private final Provider<UserSkillsRepository> userSkillsRepositoryProvider;

  private final Provider<OptionsRepository> optionsRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public SkillsViewModel_Factory(Provider<UserSkillsRepository> userSkillsRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.userSkillsRepositoryProvider = userSkillsRepositoryProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public SkillsViewModel get() {
    // Providers are queried on every call in constructor-argument order, so whether two view
    // models share a repository is decided by each provider, not by this factory.
    return newInstance(userSkillsRepositoryProvider.get(), optionsRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static SkillsViewModel_Factory create(
      Provider<UserSkillsRepository> userSkillsRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new SkillsViewModel_Factory(userSkillsRepositoryProvider, optionsRepositoryProvider, networkUtilProvider);
  }

  /**
   * Parameter order must match the SkillsViewModel constructor: user skills repository, options
   * repository, then network utility.
   */
  public static SkillsViewModel newInstance(UserSkillsRepository userSkillsRepository,
      OptionsRepository optionsRepository, NetworkUtil networkUtil) {
    return new SkillsViewModel(userSkillsRepository, optionsRepository, networkUtil);
  }
}
