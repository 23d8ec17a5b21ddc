/*
 * Builds RegisterViewModel instances from six dependencies that are held as providers rather than
 * as values. The create method only wraps the providers, so no dependency is resolved until get
 * runs. Each get call asks every provider for one value, in constructor order, and passes the
 * values to newInstance. Whether two ViewModels share a dependency therefore depends on how that
 * provider is scoped, not on this class.
 */
package org.valnoria.justserve.ux.auth.register;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.data.auth.RegistrationValidator;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.mobile.util.EncryptUtil;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<OptionsRepository> optionsRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  private final Provider<RegistrationValidator> registrationValidatorProvider;

  /**
   * The saved-state handle is supplied like the other dependencies, so the factory must be given a
   * provider that can return a handle for the ViewModel being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegisterViewModel_Factory(Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<EncryptUtil> encryptUtilProvider,
      Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.optionsRepositoryProvider = optionsRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.encryptUtilProvider = encryptUtilProvider;
    this.registrationValidatorProvider = registrationValidatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each call builds a new ViewModel. A provider that throws makes this call fail, while create
    // still succeeds because it never touches the providers.
    return newInstance(optionsRepositoryProvider.get(), accountManagerProvider.get(), networkUtilProvider.get(), encryptUtilProvider.get(), registrationValidatorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory has no side effects on the
   * dependency graph.
   */
  public static RegisterViewModel_Factory create(
      Provider<OptionsRepository> optionsRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<EncryptUtil> encryptUtilProvider,
      Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegisterViewModel_Factory(optionsRepositoryProvider, accountManagerProvider, networkUtilProvider, encryptUtilProvider, registrationValidatorProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order must match the RegisterViewModel constructor. If the constructor changes,
   * this call and get must change together, and callers that already hold values can skip the
   * providers entirely.
   */
  public static RegisterViewModel newInstance(OptionsRepository optionsRepository,
      AccountManager accountManager, NetworkUtil networkUtil, EncryptUtil encryptUtil,
      RegistrationValidator registrationValidator, SavedStateHandle savedStateHandle) {
    return new RegisterViewModel(optionsRepository, accountManager, networkUtil, encryptUtil, registrationValidator, savedStateHandle);
  }
}
