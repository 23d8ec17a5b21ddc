/*
 * Supplies a ProjectDetailsFragment with its eleven dependencies by taking one object from each
 * javax.inject Provider and writing it into the fragment's fields. create builds the injector from
 * the providers. injectMembers fills every field in one pass, and the static inject methods each
 * set a single field from a provider passed in. The providers are kept for the injector's lifetime
 * and asked again on every injectMembers call, so whether a fragment gets a shared or a fresh
 * object is up to each provider.
 */
package org.valnoria.justserve.ui.fragment;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.util.Analytics;
import org.valnoria.justserve.util.CalendarUtil;
import org.valnoria.justserve.util.DialogUtil;
import org.valnoria.justserve.util.ImageUtil;
import org.valnoria.justserve.util.ProjectDetailsUtil;

import pocketbus.Bus;

public final class ProjectDetailsFragment_MembersInjector
    implements MembersInjector<ProjectDetailsFragment> {
  /**
   * Each provider is stored rather than resolved here, so nothing is fetched until a fragment is
   * actually injected.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CalendarUtil> calendarUtilProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<InternalIntents> internalIntentsProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<ProjectDetailsUtil> projectDetailsUtilProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProjectDetailsFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<Prefs> prefsProvider,
      Provider<Resources> resourcesProvider,
      Provider<CalendarUtil> calendarUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<ProjectDetailsUtil> projectDetailsUtilProvider,
      Provider<DialogUtil> dialogUtilProvider,
      Provider<Analytics> analyticsProvider) {
    // assert statements are checked only when JVM assertions are enabled. Otherwise a null
    // provider is stored silently and fails with a NullPointerException at get() during
    // injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert externalIntentsProvider != null;
    this.externalIntentsProvider = externalIntentsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert calendarUtilProvider != null;
    this.calendarUtilProvider = calendarUtilProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert internalIntentsProvider != null;
    this.internalIntentsProvider = internalIntentsProvider;
    assert imageUtilProvider != null;
    this.imageUtilProvider = imageUtilProvider;
    assert projectDetailsUtilProvider != null;
    this.projectDetailsUtilProvider = projectDetailsUtilProvider;
    assert dialogUtilProvider != null;
    this.dialogUtilProvider = dialogUtilProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Argument order must match the constructor's. Every parameter has a distinct type, so a swapped
   * pair fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<ProjectDetailsFragment> create(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<Prefs> prefsProvider,
      Provider<Resources> resourcesProvider,
      Provider<CalendarUtil> calendarUtilProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<InternalIntents> internalIntentsProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<ProjectDetailsUtil> projectDetailsUtilProvider,
      Provider<DialogUtil> dialogUtilProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProjectDetailsFragment_MembersInjector(
        busProvider,
        externalIntentsProvider,
        prefsProvider,
        resourcesProvider,
        calendarUtilProvider,
        accountManagerProvider,
        internalIntentsProvider,
        imageUtilProvider,
        projectDetailsUtilProvider,
        dialogUtilProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsFragment instance) {
    // The explicit check makes a null fragment fail with a clear message before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per call, in this order. If one throws, the fields above it
    // are already set and those below keep their previous values.
    instance.bus = busProvider.get();
    instance.externalIntents = externalIntentsProvider.get();
    instance.prefs = prefsProvider.get();
    instance.resources = resourcesProvider.get();
    instance.calendarUtil = calendarUtilProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.internalIntents = internalIntentsProvider.get();
    instance.imageUtil = imageUtilProvider.get();
    instance.projectDetailsUtil = projectDetailsUtilProvider.get();
    instance.dialogUtil = dialogUtilProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * These static setters cover nine fields; bus and externalIntents have none here and are set
   * only by injectMembers. There is no null check on instance, so a null fragment throws at the
   * assignment after the provider has already been asked.
   */
  public static void injectPrefs(
      ProjectDetailsFragment instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectResources(
      ProjectDetailsFragment instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectCalendarUtil(
      ProjectDetailsFragment instance, Provider<CalendarUtil> calendarUtilProvider) {
    instance.calendarUtil = calendarUtilProvider.get();
  }

  public static void injectAccountManager(
      ProjectDetailsFragment instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectInternalIntents(
      ProjectDetailsFragment instance, Provider<InternalIntents> internalIntentsProvider) {
    instance.internalIntents = internalIntentsProvider.get();
  }

  public static void injectImageUtil(
      ProjectDetailsFragment instance, Provider<ImageUtil> imageUtilProvider) {
    instance.imageUtil = imageUtilProvider.get();
  }

  public static void injectProjectDetailsUtil(
      ProjectDetailsFragment instance, Provider<ProjectDetailsUtil> projectDetailsUtilProvider) {
    instance.projectDetailsUtil = projectDetailsUtilProvider.get();
  }

  public static void injectDialogUtil(
      ProjectDetailsFragment instance, Provider<DialogUtil> dialogUtilProvider) {
    instance.dialogUtil = dialogUtilProvider.get();
  }

  public static void injectAnalytics(
      ProjectDetailsFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
