/*
 * Registers AboutViewModel with Hilt's view model lookup. One module binds the class into a
 * string-keyed ViewModel map, and the other adds the same key to a set.
 */
package org.valnoria.justserve.ux.profile.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutViewModel_HiltModules {
    private AboutViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The StringKey here and the string KeyModule returns must stay identical, since both name
         * the same view model.
         */
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        @Binds
        @IntoMap
        @StringKey("org.valnoria.justserve.ux.profile.about.AboutViewModel")
        public abstract ViewModel binds(AboutViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @Provides
        @IntoSet
        public static String provide() {
            return "org.valnoria.justserve.ux.profile.about.AboutViewModel";
        }
    }
}
