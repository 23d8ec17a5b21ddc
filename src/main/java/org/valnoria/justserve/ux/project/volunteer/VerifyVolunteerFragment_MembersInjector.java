/*
 * Fills the externalIntents field of a VerifyVolunteerFragment. injectMembers asks the provider
 * for an ExternalIntents on each call and hands it to the static setter, which callers can also
 * use directly with an instance they already hold.
 */
package org.valnoria.justserve.ux.project.volunteer;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.ExternalIntents;

public final class VerifyVolunteerFragment_MembersInjector implements MembersInjector<VerifyVolunteerFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  public VerifyVolunteerFragment_MembersInjector(
      Provider<ExternalIntents> externalIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<VerifyVolunteerFragment> create(
      Provider<ExternalIntents> externalIntentsProvider) {
    return new VerifyVolunteerFragment_MembersInjector(externalIntentsProvider);
  }

  @Override
  public void injectMembers(VerifyVolunteerFragment instance) {
    // The provider is asked again on each injection, so sharing of ExternalIntents depends on how
    // that Provider is bound.
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  public static void injectExternalIntents(VerifyVolunteerFragment instance,
      ExternalIntents externalIntents) {
    // This is a direct field write, so externalIntents must not be private in the fragment.
    instance.externalIntents = externalIntents;
  }
}
