/*
 * Builds RefreshTokenUtil for the Dagger graph by pulling its three dependencies from providers
 * when get is called. The factory holds no instance of its own, so each get constructs a new
 * RefreshTokenUtil.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.webservice.account.RefreshTokenService;
import org.valnoria.mobile.util.EncryptUtil;

public final class RefreshTokenUtil_Factory implements Factory<RefreshTokenUtil> {
  private final Provider<RefreshTokenService> refreshTokenServiceProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public RefreshTokenUtil_Factory(
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<EncryptUtil> encryptUtilProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later, inside get.
    assert refreshTokenServiceProvider != null;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    assert encryptUtilProvider != null;
    this.encryptUtilProvider = encryptUtilProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RefreshTokenUtil get() {
    return new RefreshTokenUtil(
        refreshTokenServiceProvider.get(),
        encryptUtilProvider.get(),
        accountManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the factory typed as
   * Factory<RefreshTokenUtil>.
   */
  public static Factory<RefreshTokenUtil> create(
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<EncryptUtil> encryptUtilProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RefreshTokenUtil_Factory(
        refreshTokenServiceProvider, encryptUtilProvider, accountManagerProvider);
  }
}
