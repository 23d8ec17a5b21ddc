/*
 * Writes the storiesService field of a StoriesLoader. The provider kept by the constructor or by
 * create is asked for a value on each injectMembers call. The static injectStoriesService sets the
 * field from a supplied provider and skips the null check.
 */
package org.valnoria.justserve.ui.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.webservice.stories.StoriesService;

public final class StoriesLoader_MembersInjector implements MembersInjector<StoriesLoader> {
  private final Provider<StoriesService> storiesServiceProvider;

  public StoriesLoader_MembersInjector(Provider<StoriesService> storiesServiceProvider) {
    // Enforced only with Java assertions on; otherwise a null provider fails later at get().
    assert storiesServiceProvider != null;
    this.storiesServiceProvider = storiesServiceProvider;
  }

  public static MembersInjector<StoriesLoader> create(
      Provider<StoriesService> storiesServiceProvider) {
    return new StoriesLoader_MembersInjector(storiesServiceProvider);
  }

  @Override
  public void injectMembers(StoriesLoader instance) {
    // A null target fails here with a clear message instead of at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storiesService = storiesServiceProvider.get();
  }

  public static void injectStoriesService(
      StoriesLoader instance, Provider<StoriesService> storiesServiceProvider) {
    instance.storiesService = storiesServiceProvider.get();
  }
}
