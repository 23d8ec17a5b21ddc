/*
 * Fills ImageFragment's injected fields from providers given at construction: the two fields
 * declared in BaseFragment and its own imageUtil. injectMembers sets all three at once. The static
 * injectImageUtil sets only imageUtil; the base fields have their own helpers in
 * BaseFragment_MembersInjector.
 */
package org.valnoria.justserve.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.util.ImageUtil;

import pocketbus.Bus;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<Bus> busProvider;
  private final Provider<ExternalIntents> externalIntentsProvider;
  private final Provider<ImageUtil> imageUtilProvider;

  public ImageFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<ImageUtil> imageUtilProvider) {
    // These null checks only run when assertions are enabled; otherwise a null provider fails at
    // its first get().
    assert busProvider != null;
    this.busProvider = busProvider;
    assert externalIntentsProvider != null;
    this.externalIntentsProvider = externalIntentsProvider;
    assert imageUtilProvider != null;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<ImageFragment> create(
      Provider<Bus> busProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new ImageFragment_MembersInjector(busProvider, externalIntentsProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are written here too, so one call fully injects an ImageFragment.
    instance.bus = busProvider.get();
    instance.externalIntents = externalIntentsProvider.get();
    instance.imageUtil = imageUtilProvider.get();
  }

  public static void injectImageUtil(ImageFragment instance, Provider<ImageUtil> imageUtilProvider) {
    // Calls get() on each use, so each call may receive a new ImageUtil unless the provider is
    // scoped.
    instance.imageUtil = imageUtilProvider.get();
  }
}
