/*
 * Wraps one source object and, on each get(), returns a value picked by $r8$classId. Id 0
 * delegates to a javax.inject.Provider. Ids 1, 5 and 6 return the ConfigResolver,
 * RemoteConfigManager or SessionManager singleton. Ids 2, 3, 4 and any other id read a field of
 * the wrapped Dispatcher, cast to FirebaseApp, FirebaseInstallationsApi or a firebase inject
 * Provider. Every branch except id 0 passes its result through Options$Companion.checkNotNull
 * before returning it.
 */
package dagger.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import okhttp3.Dispatcher;

import okio.Options$Companion;

public final class Providers$1 implements Provider {

    public final int $r8$classId;
    public final Object val$provider;

    /**
     * Takes the source first and the id second; both fields are final, so an instance takes the
     * same branch on every get() for its lifetime.
     */
    public Providers$1(Object obj, int i) {
        this.$r8$classId = i;
        this.val$provider = obj;
    }

    @Override
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                return ((javax.inject.Provider) this.val$provider).get();
            case 1:
                ((Dispatcher) this.val$provider).getClass();
                // The preceding getClass() call discards its result, but it still throws
                // NullPointerException when val$provider is null, and the cast throws
                // ClassCastException when it is not a Dispatcher, even though the singleton never
                // reads it.
                ConfigResolver instance = ConfigResolver.getInstance();
                Options$Companion.checkNotNull(instance);
                return instance;
            case 2:
                FirebaseApp firebaseApp = (FirebaseApp) ((Dispatcher) this.val$provider).executorServiceOrNull;
                Options$Companion.checkNotNull(firebaseApp);
                return firebaseApp;
            case 3:
                FirebaseInstallationsApi firebaseInstallationsApi = (FirebaseInstallationsApi) ((Dispatcher) this.val$provider).readyAsyncCalls;
                Options$Companion.checkNotNull(firebaseInstallationsApi);
                return firebaseInstallationsApi;
            case 4:
                com.google.firebase.inject.Provider componentProvider = (com.google.firebase.inject.Provider) ((Dispatcher) this.val$provider).runningAsyncCalls;
                Options$Companion.checkNotNull(componentProvider);
                return componentProvider;
            case 5:
                ((Dispatcher) this.val$provider).getClass();
                RemoteConfigManager instance2 = RemoteConfigManager.getInstance();
                Options$Companion.checkNotNull(instance2);
                return instance2;
            case 6:
                ((Dispatcher) this.val$provider).getClass();
                SessionManager instance3 = SessionManager.getInstance();
                Options$Companion.checkNotNull(instance3);
                return instance3;
            default:
                // Reached for id 7 and for any id outside 0 to 6; it reads runningSyncCalls.
                com.google.firebase.inject.Provider syncComponentProvider = (com.google.firebase.inject.Provider) ((Dispatcher) this.val$provider).runningSyncCalls;
                Options$Companion.checkNotNull(syncComponentProvider);
                return syncComponentProvider;
        }
    }
}
