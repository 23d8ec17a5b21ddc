/*
 * Creates OrganizationsRepository objects for Dagger from six Providers: the account manager,
 * network utility, work scheduler, remote and local organization data sources, and device
 * preferences. get() resolves all six at call time. It passes them in that fixed order through
 * newInstance to the repository constructor. Here the remote data source comes before the local
 * one, the reverse of the user-based factories.
 */
package org.valnoria.justserve.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.datasource.organizations.OrganizationsLocalDataSource;
import org.valnoria.justserve.model.datasource.organizations.OrganizationsRemoteDataSource;
import org.valnoria.justserve.model.datastore.DevicePreferenceDataSource;
import org.valnoria.justserve.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

public final class OrganizationsRepository_Factory implements Factory<OrganizationsRepository> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  private final Provider<OrganizationsRemoteDataSource> organizationsRemoteDataSourceProvider;

  private final Provider<OrganizationsLocalDataSource> organizationLocalDataSourceProvider;

  private final Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider;

  /**
   * Stores the six providers in the same order that create() and newInstance use.
   */
  public OrganizationsRepository_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WorkScheduler> workSchedulerProvider,
      Provider<OrganizationsRemoteDataSource> organizationsRemoteDataSourceProvider,
      Provider<OrganizationsLocalDataSource> organizationLocalDataSourceProvider,
      Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.organizationsRemoteDataSourceProvider = organizationsRemoteDataSourceProvider;
    this.organizationLocalDataSourceProvider = organizationLocalDataSourceProvider;
    this.devicePreferenceDataSourceProvider = devicePreferenceDataSourceProvider;
  }

  /**
   * Builds a new repository on every call, asking each of the six providers for a fresh value each
   * time.
   */
  @Override
  public OrganizationsRepository get() {
    return newInstance(accountManagerProvider.get(), networkUtilProvider.get(), workSchedulerProvider.get(), organizationsRemoteDataSourceProvider.get(), organizationLocalDataSourceProvider.get(), devicePreferenceDataSourceProvider.get());
  }

  /**
   * Static wrapper that forwards all six providers to the constructor unchanged.
   */
  public static OrganizationsRepository_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WorkScheduler> workSchedulerProvider,
      Provider<OrganizationsRemoteDataSource> organizationsRemoteDataSourceProvider,
      Provider<OrganizationsLocalDataSource> organizationLocalDataSourceProvider,
      Provider<DevicePreferenceDataSource> devicePreferenceDataSourceProvider) {
    return new OrganizationsRepository_Factory(accountManagerProvider, networkUtilProvider, workSchedulerProvider, organizationsRemoteDataSourceProvider, organizationLocalDataSourceProvider, devicePreferenceDataSourceProvider);
  }

  /**
   * Lets callers supply resolved dependencies directly. Remote comes before local, and since the
   * two are distinct types a swap would not compile.
   */
  public static OrganizationsRepository newInstance(AccountManager accountManager,
      NetworkUtil networkUtil, WorkScheduler workScheduler,
      OrganizationsRemoteDataSource organizationsRemoteDataSource,
      OrganizationsLocalDataSource organizationLocalDataSource,
      DevicePreferenceDataSource devicePreferenceDataSource) {
    return new OrganizationsRepository(accountManager, networkUtil, workScheduler, organizationsRemoteDataSource, organizationLocalDataSource, devicePreferenceDataSource);
  }
}
