/*
 * Supplies a FileLoggingTree to the dependency graph by passing the Application from
 * applicationProvider to AppModule.provideFileLoggingTree. Every get resolves the Application
 * afresh and goes through the static provideFileLoggingTree. There
 * Preconditions.checkNotNullFromProvides rejects a null return with an exception.
 */
package org.valnoria.justserve.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.log.FileLoggingTree;

public final class AppModule_ProvideFileLoggingTreeFactory implements Factory<FileLoggingTree> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFileLoggingTreeFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileLoggingTree get() {
    // Nothing is kept between calls, so any reuse must come from the module.
    return provideFileLoggingTree(module, applicationProvider.get());
  }

  public static AppModule_ProvideFileLoggingTreeFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFileLoggingTreeFactory(module, applicationProvider);
  }

  public static FileLoggingTree provideFileLoggingTree(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileLoggingTree(application));
  }
}
