/*
 * Sets the imageUtil field of a ProjectSearchResultsAdapter from the single provider it holds. The
 * static method does the same with a provider passed in.
 */
package org.valnoria.justserve.ui.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.util.ImageUtil;

public final class ProjectSearchResultsAdapter_MembersInjector implements MembersInjector<ProjectSearchResultsAdapter> {
  private final Provider<ImageUtil> imageUtilProvider;

  public ProjectSearchResultsAdapter_MembersInjector(Provider<ImageUtil> imageUtilProvider) {
    // Only checked when Java assertions are enabled.
    assert imageUtilProvider != null;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<ProjectSearchResultsAdapter> create(
      Provider<ImageUtil> imageUtilProvider) {
    return new ProjectSearchResultsAdapter_MembersInjector(imageUtilProvider);
  }

  @Override
  public void injectMembers(ProjectSearchResultsAdapter instance) {
    if (instance == null) {
      // Null instances fail here with a message, before the provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageUtil = imageUtilProvider.get();
  }

  public static void injectImageUtil(
      ProjectSearchResultsAdapter instance, Provider<ImageUtil> imageUtilProvider) {
    // Unlike injectMembers, this path has no explicit null check on instance.
    instance.imageUtil = imageUtilProvider.get();
  }
}
