/*
 * Fills the eight dependency fields of a VolunteerFragment from Dagger providers. The constructor,
 * or the static create factory that forwards to it, stores one Provider per dependency.
 * injectMembers then calls get() on each provider in a fixed order and assigns each result
 * directly to the fragment's field, so those fields must be writable from this package. The static
 * inject methods each set a single field from a provider passed in, and they need no injector
 * instance.
 */
package org.valnoria.justserve.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.justserve.util.DialogUtil;
import org.valnoria.justserve.util.ProjectDetailsUtil;
import org.valnoria.mobile.util.EncryptUtil;

import pocketbus.Bus;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class VolunteerFragment_MembersInjector implements MembersInjector<VolunteerFragment> {
  // Each provider is final and is read only when a field is injected. Whether get() returns a new
  // or a shared instance depends on the binding's scope, not on this class.
  private final Provider<Bus> busProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ProjectDetailsUtil> projectDetailsUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public VolunteerFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<Prefs> prefsProvider,
      Provider<ProjectDetailsUtil> projectDetailsUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EncryptUtil> encryptUtilProvider,
      Provider<DialogUtil> dialogUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails with a NullPointerException at the first injectMembers call.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert externalIntentsProvider != null;
    this.externalIntentsProvider = externalIntentsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert projectDetailsUtilProvider != null;
    this.projectDetailsUtilProvider = projectDetailsUtilProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert encryptUtilProvider != null;
    this.encryptUtilProvider = encryptUtilProvider;
    assert dialogUtilProvider != null;
    this.dialogUtilProvider = dialogUtilProvider;
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  // Returns a new injector on every call and caches nothing, so two calls with the same providers
  // give two independent objects.
  public static MembersInjector<VolunteerFragment> create(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<Prefs> prefsProvider,
      Provider<ProjectDetailsUtil> projectDetailsUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EncryptUtil> encryptUtilProvider,
      Provider<DialogUtil> dialogUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new VolunteerFragment_MembersInjector(
        busProvider,
        externalIntentsProvider,
        prefsProvider,
        projectDetailsUtilProvider,
        accountManagerProvider,
        encryptUtilProvider,
        dialogUtilProvider,
        dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(VolunteerFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no dependency is
    // created for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one provider's get() throws, the fields assigned before it stay set and the later fields
    // keep their previous values.
    instance.bus = busProvider.get();
    instance.externalIntents = externalIntentsProvider.get();
    instance.prefs = prefsProvider.get();
    instance.projectDetailsUtil = projectDetailsUtilProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.encryptUtil = encryptUtilProvider.get();
    instance.dialogUtil = dialogUtilProvider.get();
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }

  // This method does not check instance for null. For a null instance, prefsProvider.get() still
  // runs first, and only then is the NullPointerException thrown on the field write.
  public static void injectPrefs(VolunteerFragment instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectProjectDetailsUtil(
      VolunteerFragment instance, Provider<ProjectDetailsUtil> projectDetailsUtilProvider) {
    instance.projectDetailsUtil = projectDetailsUtilProvider.get();
  }

  public static void injectAccountManager(
      VolunteerFragment instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectEncryptUtil(
      VolunteerFragment instance, Provider<EncryptUtil> encryptUtilProvider) {
    instance.encryptUtil = encryptUtilProvider.get();
  }

  public static void injectDialogUtil(
      VolunteerFragment instance, Provider<DialogUtil> dialogUtilProvider) {
    instance.dialogUtil = dialogUtilProvider.get();
  }

  public static void injectDateTimeUtil(
      VolunteerFragment instance, Provider<DateTimeUtil> dateTimeUtilProvider) {
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }
}
