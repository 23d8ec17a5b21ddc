/*
 * Builds SelectVolunteerViewModel instances for Dagger. get() pulls a SavedStateHandle from the
 * provider and passes it to newInstance, which calls the constructor, while create wraps a
 * provider in a new factory.
 */
package org.valnoria.justserve.ux.project.volunteer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVolunteerViewModel_Factory implements Factory<SelectVolunteerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectVolunteerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectVolunteerViewModel get() {
    // The provider is queried and a new view model is built on every get() call, with nothing
    // cached.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectVolunteerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectVolunteerViewModel_Factory(savedStateHandleProvider);
  }

  public static SelectVolunteerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SelectVolunteerViewModel(savedStateHandle);
  }
}
