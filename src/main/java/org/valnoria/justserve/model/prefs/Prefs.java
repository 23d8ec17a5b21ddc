/*
 * Keeps the app's user and developer settings in one injected SharedPreferences, with a typed
 * getter and setter for each key and a fixed default for keys not yet written. Every setter goes
 * through edit().apply(), so the in-memory value changes at once and the disk write happens in the
 * background. The content server is stored as its enum ordinal in string form rather than by name.
 * Its getter and setter must therefore use the same encoding, and the order of the
 * ContentServerType constants is part of the stored format.
 */
package org.valnoria.justserve.model.prefs;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.BuildConfig;

@Singleton
public final class Prefs {
    /**
     * Sentinel returned by getCurrentAccountId when no account id has been stored.
     */
    public static final long INVALID_USER_ID = -1L;
    /**
     * Public so other code can refer to the same stored entries.
     */
    public static final String KEY_DEV_MODE_SERVER = "content_server";
    public static final String KEY_HTTP_LOG_LEVEL = "dev_http_log_level";
    private static final String KEY_ENABLE_ANALYTICS_TRACKING = "analytics_enabled";

    private static final String KEY_DEV_MODE_ENABLED = "dev_mode_enabled";
    private static final String KEY_CURRENT_ACCOUNT_ID = "current_account_id";
    private static final String KEY_GPS_ENABLED = "gps_enabled";
    private static final String KEY_DRAWER_TRAINED = "trained_navigation_drawer";
    private static final String KEY_WELCOME_SHOWN = "welcome_shown";

    private final SharedPreferences preferences;

    @Inject
    public Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Defines whether or not analytics data will be collected.
     */
    public void saveAnalyticsEnabled(boolean trackingEnabled) {
        preferences.edit().putBoolean(KEY_ENABLE_ANALYTICS_TRACKING, trackingEnabled).apply();
    }

    /**
     * Obtains the state of analytics data collection. Analytics are enabled unless
     * the user has turned them off.
     */
    public boolean isAnalyticsEnabled() {
        return preferences.getBoolean(KEY_ENABLE_ANALYTICS_TRACKING, true);
    }

    public void setCurrentAccountId(long accountId) {
        preferences.edit().putLong(KEY_CURRENT_ACCOUNT_ID, accountId).apply();
    }

    public long getCurrentAccountId() {
        return preferences.getLong(KEY_CURRENT_ACCOUNT_ID, INVALID_USER_ID);
    }

    public void setGpsEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_GPS_ENABLED, enabled).apply();
    }

    public boolean getGpsEnabled() {
        // GPS counts as enabled until something stores false.
        return preferences.getBoolean(KEY_GPS_ENABLED, true);
    }

    public void setNavigationDrawerTrained(boolean trained) {
        preferences.edit().putBoolean(KEY_DRAWER_TRAINED, trained).apply();
    }

    public boolean isNavigationDrawerTrained() {
        return preferences.getBoolean(KEY_DRAWER_TRAINED, false);
    }

    public void setWelcomeShown(boolean welcomeShown) {
        preferences.edit().putBoolean(KEY_WELCOME_SHOWN, welcomeShown).apply();
    }

    public boolean isWelcomeShown() {
        return preferences.getBoolean(KEY_WELCOME_SHOWN, false);
    }

    public void setDevModeEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_DEV_MODE_ENABLED, enabled).apply();
    }

    public boolean isDevModeEnabled() {
        return preferences.getBoolean(KEY_DEV_MODE_ENABLED, false);
    }

    public ContentServerType getContentServerType() {
        // Builds the default in the same string-of-ordinal form the setter writes, so a build
        // default of STAGE becomes "2".
        String defaultIndex = "" + BuildConfig.DEFAULT_CONTENT_SERVER_TYPE.ordinal();
        String contentServerTypeIndex = preferences.getString(KEY_DEV_MODE_SERVER,
                defaultIndex);
        // A stored value that is not an integer makes Integer.valueOf throw NumberFormatException,
        // and a value outside 0..3 indexes past values() and throws.
        return ContentServerType.values()[Integer.valueOf(contentServerTypeIndex)];
    }

    public void setContentServerType(ContentServerType serverType) {
        preferences.edit().putString(KEY_DEV_MODE_SERVER, "" + serverType.ordinal()).apply();
    }

    public HttpLoggingInterceptor.Level getHttpLogLevel() {
        String level = preferences.getString(KEY_HTTP_LOG_LEVEL, HttpLoggingInterceptor.Level.BASIC.name());
        // valueOf needs the exact constant name, such as "BASIC" or "BODY"; any other stored
        // string throws IllegalArgumentException.
        return HttpLoggingInterceptor.Level.valueOf(level);
    }
}
