/*
 * Sets the internalIntents field on an existing OAuthManagedActivity instead of constructing one.
 * injectMembers fetches an InternalIntents from the stored provider on each call and passes it to
 * the static injectInternalIntents, which writes the field directly. That field must therefore be
 * visible from this package.
 */
package org.valnoria.justserve.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.intent.InternalIntents;

public final class OAuthManagedActivity_MembersInjector implements MembersInjector<OAuthManagedActivity> {
  private final Provider<InternalIntents> internalIntentsProvider;

  public OAuthManagedActivity_MembersInjector(Provider<InternalIntents> internalIntentsProvider) {
    this.internalIntentsProvider = internalIntentsProvider;
  }

  public static MembersInjector<OAuthManagedActivity> create(
      Provider<InternalIntents> internalIntentsProvider) {
    return new OAuthManagedActivity_MembersInjector(internalIntentsProvider);
  }

  @Override
  public void injectMembers(OAuthManagedActivity instance) {
    injectInternalIntents(instance, internalIntentsProvider.get());
  }

  public static void injectInternalIntents(OAuthManagedActivity instance,
      InternalIntents internalIntents) {
    instance.internalIntents = internalIntents;
  }
}
