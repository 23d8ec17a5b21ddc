/*
 * Fills the bus and imageUtil fields of a StoryImagesAdapter from two providers. injectMembers
 * sets both fields on one instance, while the two static methods set one field each. Every
 * assignment calls the provider's get at that moment, so whether instances are shared depends on
 * the provider.
 */
package org.valnoria.justserve.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.util.ImageUtil;

import pocketbus.Bus;

public final class StoryImagesAdapter_MembersInjector implements MembersInjector<StoryImagesAdapter> {
  private final Provider<Bus> busProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public StoryImagesAdapter_MembersInjector(
      Provider<Bus> busProvider, Provider<ImageUtil> imageUtilProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is
    // accepted here.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert imageUtilProvider != null;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<StoryImagesAdapter> create(
      Provider<Bus> busProvider, Provider<ImageUtil> imageUtilProvider) {
    return new StoryImagesAdapter_MembersInjector(busProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(StoryImagesAdapter instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.imageUtil = imageUtilProvider.get();
  }

  public static void injectBus(StoryImagesAdapter instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectImageUtil(
      StoryImagesAdapter instance, Provider<ImageUtil> imageUtilProvider) {
    instance.imageUtil = imageUtilProvider.get();
  }
}
