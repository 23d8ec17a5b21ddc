/*
 * Fills the seven injected fields of a VolunteerConfirmationFragment from providers kept since
 * construction or create. injectMembers calls each provider once per injection and writes bus,
 * externalIntents, prefs, calendarUtil, accountManager, imageUtil and dateTimeUtil in that order.
 * The five static inject methods each set one field from a provider the caller passes, and none of
 * them covers bus or externalIntents.
 */
package org.valnoria.justserve.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.util.CalendarUtil;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.justserve.util.ImageUtil;

import pocketbus.Bus;

public final class VolunteerConfirmationFragment_MembersInjector implements MembersInjector<VolunteerConfirmationFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CalendarUtil> calendarUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  /**
   * The parameters arrive in the same order in which injectMembers writes the fields; create
   * passes them through unchanged.
   */
  public VolunteerConfirmationFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<Prefs> prefsProvider,
      Provider<CalendarUtil> calendarUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {  
    // Each assert rejects a null provider only when assertions are enabled; otherwise the null is
    // kept and injectMembers throws at that provider's get.
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert externalIntentsProvider != null;
    this.externalIntentsProvider = externalIntentsProvider;  
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;  
    assert calendarUtilProvider != null;
    this.calendarUtilProvider = calendarUtilProvider;  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;  
    assert imageUtilProvider != null;
    this.imageUtilProvider = imageUtilProvider;  
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;  
  }

  public static MembersInjector<VolunteerConfirmationFragment> create(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<Prefs> prefsProvider,
      Provider<CalendarUtil> calendarUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {  
    return new VolunteerConfirmationFragment_MembersInjector(busProvider, externalIntentsProvider, prefsProvider, calendarUtilProvider, accountManagerProvider, imageUtilProvider, dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(VolunteerConfirmationFragment instance) {  
    // A null fragment fails immediately, before any provider is called, so no partial injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs on every call, so injecting two fragments asks each provider twice; whether
    // the two fragments share objects depends on how each provider is bound.
    instance.bus = busProvider.get();
    instance.externalIntents = externalIntentsProvider.get();
    instance.prefs = prefsProvider.get();
    instance.calendarUtil = calendarUtilProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.imageUtil = imageUtilProvider.get();
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }

  /**
   * Sets only prefs; the instance is not null-checked, so a null instance throws on the field
   * write.
   */
  public static void injectPrefs(VolunteerConfirmationFragment instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectCalendarUtil(VolunteerConfirmationFragment instance, Provider<CalendarUtil> calendarUtilProvider) {
    instance.calendarUtil = calendarUtilProvider.get();
  }

  public static void injectAccountManager(VolunteerConfirmationFragment instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Sets only imageUtil, which populateProjectInfo uses to build the logo image URL.
   */
  public static void injectImageUtil(VolunteerConfirmationFragment instance, Provider<ImageUtil> imageUtilProvider) {
    instance.imageUtil = imageUtilProvider.get();
  }

  /**
   * Sets only dateTimeUtil, which converts the start and end times of projects that are not
   * ongoing.
   */
  public static void injectDateTimeUtil(VolunteerConfirmationFragment instance, Provider<DateTimeUtil> dateTimeUtilProvider) {
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }
}
