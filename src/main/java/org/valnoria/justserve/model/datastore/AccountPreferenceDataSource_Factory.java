/*
 * Creates AccountPreferenceDataSource objects for Dagger from the Application and an EncryptUtil.
 * The two providers are kept in fields; get() resolves both and forwards them to newInstance,
 * which invokes the constructor.
 */
package org.valnoria.justserve.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPreferenceDataSource_Factory implements Factory<AccountPreferenceDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public AccountPreferenceDataSource_Factory(Provider<Application> applicationProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public AccountPreferenceDataSource get() {
    // The Application is resolved before the EncryptUtil. Each call yields a fresh data source,
    // and any sharing of the underlying objects is decided by how the providers are scoped.
    return newInstance(applicationProvider.get(), encryptUtilProvider.get());
  }

  public static AccountPreferenceDataSource_Factory create(
      Provider<Application> applicationProvider, Provider<EncryptUtil> encryptUtilProvider) {
    return new AccountPreferenceDataSource_Factory(applicationProvider, encryptUtilProvider);
  }

  public static AccountPreferenceDataSource newInstance(Application application,
      EncryptUtil encryptUtil) {
    return new AccountPreferenceDataSource(application, encryptUtil);
  }
}
