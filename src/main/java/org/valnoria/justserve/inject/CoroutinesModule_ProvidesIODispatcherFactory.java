/*
 * Supplies two values through static factory methods: the Application reached from an
 * AndroidFontLoader's context, and the DefaultIoScheduler instance as the coroutine dispatcher for
 * I/O work.
 */
package org.valnoria.justserve.inject;

import android.app.Application;

import androidx.compose.ui.text.font.AndroidFontLoader;

import dagger.internal.Provider;

import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import okio.Options$Companion;

public abstract class CoroutinesModule_ProvidesIODispatcherFactory implements Provider {

    public static Application provideApplication(AndroidFontLoader androidFontLoader) {
        // Reads the loader's context field, so a null loader throws NullPointerException before
        // the lookup; both methods pass their result through checkNotNullFromProvides.
        Application application = MathKt.getApplication(androidFontLoader.context);
        Options$Companion.checkNotNullFromProvides(application);
        return application;
    }

    public static CoroutineDispatcher providesIODispatcher() {
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        DefaultIoScheduler defaultIoScheduler = DefaultIoScheduler.INSTANCE;
        Options$Companion.checkNotNullFromProvides(defaultIoScheduler);
        return defaultIoScheduler;
    }
}
