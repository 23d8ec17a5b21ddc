/*
 * Builds AboutViewModel objects from providers of a context, the options repository and the remote
 * config. get pulls one value from each provider in that order and passes them to newInstance,
 * which calls the constructor. create is a static form of the constructor.
 */
package org.valnoria.justserve.ux.profile.about;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.model.config.RemoteConfig;
import org.valnoria.justserve.model.repository.OptionsRepository;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<OptionsRepository> optionsRepositoryProvider;

    private final Provider<RemoteConfig> remoteConfigProvider;

    public AboutViewModel_Factory(Provider<Context> contextProvider,
                                  Provider<OptionsRepository> optionsRepositoryProvider,
                                  Provider<RemoteConfig> remoteConfigProvider) {
        this.contextProvider = contextProvider;
        this.optionsRepositoryProvider = optionsRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public AboutViewModel get() {
        // Nothing is cached, so each call returns a new view model and queries all three providers
        // again.
        return newInstance(contextProvider.get(), optionsRepositoryProvider.get(), remoteConfigProvider.get());
    }

    public static AboutViewModel_Factory create(Provider<Context> contextProvider,
                                                Provider<OptionsRepository> optionsRepositoryProvider,
                                                Provider<RemoteConfig> remoteConfigProvider) {
        return new AboutViewModel_Factory(contextProvider, optionsRepositoryProvider, remoteConfigProvider);
    }

    /**
     * Callers that already hold the three values can call this directly and bypass the providers.
     */
    public static AboutViewModel newInstance(Context context, OptionsRepository optionsRepository,
                                             RemoteConfig remoteConfig) {
        return new AboutViewModel(context, optionsRepository, remoteConfig);
    }
}
