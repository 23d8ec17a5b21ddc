/*
 * Sets the dateTimeUtil and imageUtil fields of a StoriesAdapter from two held providers.
 * injectMembers sets both fields. Each static method sets one field from a provider passed in.
 */
package org.valnoria.justserve.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.justserve.util.ImageUtil;

public final class StoriesAdapter_MembersInjector implements MembersInjector<StoriesAdapter> {
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public StoriesAdapter_MembersInjector(
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ImageUtil> imageUtilProvider) {
    // These checks only run when Java assertions are enabled.
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    assert imageUtilProvider != null;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<StoriesAdapter> create(
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new StoriesAdapter_MembersInjector(dateTimeUtilProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(StoriesAdapter instance) {
    // Null instances are rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dateTimeUtil is assigned before imageUtil. Each provider's get is called once per injection.
    instance.dateTimeUtil = dateTimeUtilProvider.get();
    instance.imageUtil = imageUtilProvider.get();
  }

  public static void injectDateTimeUtil(
      StoriesAdapter instance, Provider<DateTimeUtil> dateTimeUtilProvider) {
    instance.dateTimeUtil = dateTimeUtilProvider.get();
  }

  public static void injectImageUtil(
      StoriesAdapter instance, Provider<ImageUtil> imageUtilProvider) {
    instance.imageUtil = imageUtilProvider.get();
  }
}
