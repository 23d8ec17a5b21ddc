/*
 * Supplies LoginViewModel instances to Dagger by holding six providers, one for each constructor
 * dependency, including a Context and a SavedStateHandle. get draws one value from every provider
 * and forwards them to newInstance, which calls the LoginViewModel constructor, so each get yields
 * a new instance. create is a static shorthand for the constructor.
 */
package org.valnoria.justserve.ux.auth.login;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.data.auth.RegistrationValidator;
import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.mobile.util.EncryptUtil;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<RegistrationValidator> registrationValidatorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  public LoginViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider, Provider<EncryptUtil> encryptUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.encryptUtilProvider = encryptUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.registrationValidatorProvider = registrationValidatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read in constructor order: context, account manager, encrypt util, network
    // util, validator, then saved-state handle, and all six are read again on every call.
    return newInstance(contextProvider.get(), accountManagerProvider.get(), encryptUtilProvider.get(), networkUtilProvider.get(), registrationValidatorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same six providers.
   */
  public static LoginViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider, Provider<EncryptUtil> encryptUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginViewModel_Factory(contextProvider, accountManagerProvider, encryptUtilProvider, networkUtilProvider, registrationValidatorProvider, savedStateHandleProvider);
  }

  /**
   * Builds a LoginViewModel directly from ready values. get routes through here, so construction
   * happens in one place.
   */
  public static LoginViewModel newInstance(Context context, AccountManager accountManager,
      EncryptUtil encryptUtil, NetworkUtil networkUtil,
      RegistrationValidator registrationValidator, SavedStateHandle savedStateHandle) {
    return new LoginViewModel(context, accountManager, encryptUtil, networkUtil, registrationValidator, savedStateHandle);
  }
}
