/*
 * Builds EditAccountViewModel objects from five providers: the edit account repository, options
 * repository, registration validator, network utility and settings repository. Each get call reads
 * every provider once in that order and hands the values to newInstance, which calls the view
 * model constructor. create is a static form of the constructor, and newInstance serves callers
 * that already hold all five values.
 */
package org.valnoria.justserve.ux.profile.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.data.auth.RegistrationValidator;
import org.valnoria.justserve.model.repository.EditAccountRepository;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.justserve.model.repository.SettingsRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  private final Provider<EditAccountRepository> editAccountRepositoryProvider;

  private final Provider<OptionsRepository> optionsRepositoryProvider;

  private final Provider<RegistrationValidator> registrationValidatorProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public EditAccountViewModel_Factory(Provider<EditAccountRepository> editAccountRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.editAccountRepositoryProvider = editAccountRepositoryProvider;
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.registrationValidatorProvider = registrationValidatorProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public EditAccountViewModel get() {
    // No result is kept, so two calls build two view models; whether the repositories behind them
    // are shared depends only on each provider's binding.
    return newInstance(editAccountRepositoryProvider.get(), optionsRepositoryProvider.get(), registrationValidatorProvider.get(), networkUtilProvider.get(), settingsRepositoryProvider.get());
  }

  public static EditAccountViewModel_Factory create(
      Provider<EditAccountRepository> editAccountRepositoryProvider,
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new EditAccountViewModel_Factory(editAccountRepositoryProvider, optionsRepositoryProvider, registrationValidatorProvider, networkUtilProvider, settingsRepositoryProvider);
  }

  /**
   * Arguments reach the constructor in the same order as get reads the providers; all five types
   * differ, so a changed constructor signature fails to compile here rather than mixing up values.
   */
  public static EditAccountViewModel newInstance(EditAccountRepository editAccountRepository,
      OptionsRepository optionsRepository, RegistrationValidator registrationValidator,
      NetworkUtil networkUtil, SettingsRepository settingsRepository) {
    return new EditAccountViewModel(editAccountRepository, optionsRepository, registrationValidator, networkUtil, settingsRepository);
  }
}
