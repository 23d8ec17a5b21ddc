/*
 * Keeps one random id per install in the private about_prefs file: the constructor opens the file,
 * and the getter creates the id on its first read and returns the stored one afterwards.
 */
package org.valnoria.mobile.about.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * Preferences of the about library, kept in their own file. Written in Java so Kotlin callers
 * can read the id both as {@code appInstanceId} and as {@code getAppInstanceId()}.
 */
public class AboutPrefs {
    private static final String PREFS_NAME = "about_prefs";
    private static final String KEY_APP_INSTANCE_ID = "app_instance_id";

    private final SharedPreferences preferences;

    public AboutPrefs(@NonNull Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A random id made on first use and kept until the app's data is cleared, so analytics and
     * crash reports of one install can be matched.
     */
    @NonNull
    public synchronized String getAppInstanceId() {
        // The method is synchronized, so two threads on one instance cannot both find no id and
        // store different ones. apply writes to disk later but updates the in-memory copy at once,
        // so the next read sees the id.
        String appInstanceId = preferences.getString(KEY_APP_INSTANCE_ID, null);
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_APP_INSTANCE_ID, appInstanceId).apply();
        }
        return appInstanceId;
    }
}
