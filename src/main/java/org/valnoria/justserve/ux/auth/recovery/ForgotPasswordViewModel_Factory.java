/*
 * Supplies ForgotPasswordViewModel instances to Dagger from four providers: NetworkUtil,
 * RegistrationValidator, AccountManager and SavedStateHandle. Each get call reads every provider
 * once and passes the values to newInstance, which invokes the constructor, so repeated calls
 * build separate view models. create wraps the constructor as a static entry point.
 */
package org.valnoria.justserve.ux.auth.recovery;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.data.auth.RegistrationValidator;
import org.valnoria.mobile.network.NetworkUtil;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<RegistrationValidator> registrationValidatorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ForgotPasswordViewModel_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.registrationValidatorProvider = registrationValidatorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Argument order follows the ForgotPasswordViewModel constructor: network util, validator,
    // account manager, then saved-state handle.
    return newInstance(networkUtilProvider.get(), registrationValidatorProvider.get(), accountManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<NetworkUtil> networkUtilProvider,
      Provider<RegistrationValidator> registrationValidatorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ForgotPasswordViewModel_Factory(networkUtilProvider, registrationValidatorProvider, accountManagerProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the view model without providers.
   */
  public static ForgotPasswordViewModel newInstance(NetworkUtil networkUtil,
      RegistrationValidator registrationValidator, AccountManager accountManager,
      SavedStateHandle savedStateHandle) {
    return new ForgotPasswordViewModel(networkUtil, registrationValidator, accountManager, savedStateHandle);
  }
}
