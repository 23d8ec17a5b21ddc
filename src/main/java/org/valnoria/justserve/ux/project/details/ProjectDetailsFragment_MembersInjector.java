/*
 * Injects an ExternalIntents into an already constructed ProjectDetailsFragment by writing its
 * externalIntents field. injectMembers takes one value from the provider on each call and hands it
 * to the static injectExternalIntents. That static method can also be called directly with an
 * existing object.
 */
package org.valnoria.justserve.ux.project.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.ExternalIntents;

public final class ProjectDetailsFragment_MembersInjector implements MembersInjector<ProjectDetailsFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  public ProjectDetailsFragment_MembersInjector(
      Provider<ExternalIntents> externalIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<ProjectDetailsFragment> create(
      Provider<ExternalIntents> externalIntentsProvider) {
    return new ProjectDetailsFragment_MembersInjector(externalIntentsProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsFragment instance) {
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  public static void injectExternalIntents(ProjectDetailsFragment instance,
      ExternalIntents externalIntents) {
    // A plain field write, so the field must be visible within this package, and calling it again
    // replaces the earlier value.
    instance.externalIntents = externalIntents;
  }
}
