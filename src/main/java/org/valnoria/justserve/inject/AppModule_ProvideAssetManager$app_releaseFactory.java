/*
 * Supplies an AssetManager to the dependency graph by passing the Application from its provider to
 * AppModule.provideAssetManager$app_release. Each get resolves the Application again and goes
 * through the static method of the same name. Preconditions.checkNotNullFromProvides there throws
 * rather than let a null from the module be injected.
 */
package org.valnoria.justserve.inject;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAssetManager$app_releaseFactory implements Factory<AssetManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAssetManager$app_releaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager$app_release(module, applicationProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get.
   */
  public static AppModule_ProvideAssetManager$app_releaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAssetManager$app_releaseFactory(module, applicationProvider);
  }

  public static AssetManager provideAssetManager$app_release(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager$app_release(application));
  }
}
