/*
 * Fills the dateTimeUtil field of a VolunteerTimeViewHolder from a Provider. injectMembers checks
 * for a null holder and then assigns, while the static injectDateTimeUtil makes the same
 * assignment without that check.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.util.DateTimeUtil;

public final class VolunteerTimeViewHolder_MembersInjector implements MembersInjector<VolunteerTimeViewHolder> {
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public VolunteerTimeViewHolder_MembersInjector(Provider<DateTimeUtil> dateTimeUtilProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  public static MembersInjector<VolunteerTimeViewHolder> create(Provider<DateTimeUtil> dateTimeUtilProvider) {  
      return new VolunteerTimeViewHolder_MembersInjector(dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(VolunteerTimeViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether holders share one DateTimeUtil depends on
    // the provider.
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }

  public static void injectDateTimeUtil(VolunteerTimeViewHolder instance, Provider<DateTimeUtil> dateTimeUtilProvider) {
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }
}
