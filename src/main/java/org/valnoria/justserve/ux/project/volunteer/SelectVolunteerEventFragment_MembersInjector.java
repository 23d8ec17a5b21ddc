/*
 * Fills the externalIntents field of a SelectVolunteerEventFragment. injectMembers asks the
 * provider for an ExternalIntents on each call and hands it to the static setter, which other code
 * can also call directly with an instance it already holds.
 */
package org.valnoria.justserve.ux.project.volunteer;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.ExternalIntents;

public final class SelectVolunteerEventFragment_MembersInjector implements MembersInjector<SelectVolunteerEventFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  public SelectVolunteerEventFragment_MembersInjector(
      Provider<ExternalIntents> externalIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<SelectVolunteerEventFragment> create(
      Provider<ExternalIntents> externalIntentsProvider) {
    return new SelectVolunteerEventFragment_MembersInjector(externalIntentsProvider);
  }

  @Override
  public void injectMembers(SelectVolunteerEventFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one
    // ExternalIntents depends on how that Provider is bound.
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  public static void injectExternalIntents(SelectVolunteerEventFragment instance,
      ExternalIntents externalIntents) {
    // This is a direct field write, so externalIntents must not be private in the fragment.
    instance.externalIntents = externalIntents;
  }
}
