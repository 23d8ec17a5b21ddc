/*
 * Dagger members injector that fills ProjectHeader's DateTimeUtil field from a provider, asking
 * the provider for a value on each injection.
 */
package org.valnoria.justserve.ui.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.util.DateTimeUtil;

public final class ProjectHeader_MembersInjector implements MembersInjector<ProjectHeader> {
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public ProjectHeader_MembersInjector(Provider<DateTimeUtil> dateTimeUtilProvider) {
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  public static MembersInjector<ProjectHeader> create(Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new ProjectHeader_MembersInjector(dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(ProjectHeader instance) {
    // A null instance gets an explicit NullPointerException with its own message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }

  /**
   * This static form takes the provider on each call and writes the field without the null check
   * above.
   */
  public static void injectDateTimeUtil(
      ProjectHeader instance, Provider<DateTimeUtil> dateTimeUtilProvider) {
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }
}
