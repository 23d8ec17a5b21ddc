/*
 * Fills the externalIntents field of an OrganizationDetailsFragment. The injector keeps one
 * provider. On every call, injectMembers pulls a value from that provider and passes it to the
 * static injectExternalIntents, which writes the field. injectExternalIntents can also be called
 * directly with a ready object.
 */
package org.valnoria.justserve.ux.organization.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.ExternalIntents;

public final class OrganizationDetailsFragment_MembersInjector implements MembersInjector<OrganizationDetailsFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  public OrganizationDetailsFragment_MembersInjector(
      Provider<ExternalIntents> externalIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<OrganizationDetailsFragment> create(
      Provider<ExternalIntents> externalIntentsProvider) {
    return new OrganizationDetailsFragment_MembersInjector(externalIntentsProvider);
  }

  @Override
  public void injectMembers(OrganizationDetailsFragment instance) {
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  public static void injectExternalIntents(OrganizationDetailsFragment instance,
      ExternalIntents externalIntents) {
    // This is a direct field write from another class, so the fragment's field cannot be private
    // and must be reachable from this package.
    instance.externalIntents = externalIntents;
  }
}
