/*
 * Shows a preference screen chosen by an int resource argument, defaulting to the main
 * preferences, and handles clicks and developer settings. Dependencies are injected in the
 * constructor, and the argument is bound in onCreate. onCreate then loads the XML, posts the
 * screen title as a sticky toolbar title and removes the account group when no account is current.
 * Each onStart may append the developer preferences when dev mode is on. These wire listeners that
 * switch the content server, clearing the account and restarting, or that change the level of the
 * injected HTTP logging interceptor.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;

import javax.inject.Inject;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.event.ToolbarTitleEvent;
import org.valnoria.justserve.model.prefs.ContentServerType;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.ui.activity.AboutActivity;

import pocketbus.Bus;

import pocketknife.BindArgument;
import pocketknife.PocketKnife;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * onCreate treats this value as "no screen chosen" and replaces it with R.xml.preferences.
     */
    private static final int INVALID_RESOURCE_ID = 0;
    private static final String ARG_PREFERENCE_RESOURCE_ID = "ARG_PREFERENCE_RESOURCE_ID";
    private static final String KEY_PARENT = "prefs_master_screen";
    private static final String KEY_ACCOUNT_SCREEN = "pref_screen_account";
    private static final String KEY_ACCOUNT_GROUP = "pref_group_account";
    private static final String KEY_ABOUT = "pref_about";

    @Inject
    Bus bus;
    @Inject
    Prefs prefs;
    @Inject
    InternalIntents internalIntents;
    @Inject
    HttpLoggingInterceptor httpLoggingInterceptor;

    @BindArgument
    int preferenceResourceId;

    /**
     * Passes INVALID_RESOURCE_ID, so the fragment ends up showing R.xml.preferences.
     */
    public static SettingsFragment newInstance() {
        return newInstance(INVALID_RESOURCE_ID);
    }

    public static SettingsFragment newInstance(int preferenceResId) {
        SettingsFragment fragment = new SettingsFragment();

        Bundle args = new Bundle();
        // The key is always written, even for 0, because the bundle adapter throws when it is
        // missing.
        args.putInt(ARG_PREFERENCE_RESOURCE_ID, preferenceResId);
        fragment.setArguments(args);

        return fragment;
    }

    public SettingsFragment() {
        // Injection happens at construction, so bus, prefs, internalIntents and
        // httpLoggingInterceptor are set before any lifecycle callback runs.
        Injector.get().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and precede the resource check, because preferenceResourceId
        // is filled from the arguments only here.
        PocketKnife.bindArguments(this);

        if (preferenceResourceId == INVALID_RESOURCE_ID) {
            preferenceResourceId = R.xml.preferences;
        }

        // The KEY_PARENT lookup below finds a screen only if the loaded XML declares that key. For
        // a screen without it, no title is posted and the account group is never removed.
        addPreferencesFromResource(preferenceResourceId);

        PreferenceScreen parent = (PreferenceScreen) findPreference(KEY_PARENT);

        if (parent != null) {
            String title = parent.getTitle().toString();
            // Posting sticky keeps the event on the bus, so a subscriber that registers after this
            // point still receives the title.
            bus.postSticky(new ToolbarTitleEvent(title));
        }

        // -1 is the value the content-server listener stores when it clears the current account,
        // so here it means no current account.
        if (prefs.getCurrentAccountId() == -1) {
            Preference accountGroup = findPreference(KEY_ACCOUNT_GROUP);
            if (parent != null && accountGroup != null) {
                parent.removePreference(accountGroup);
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Preferences are added in onCreate
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so dev preferences appear after dev mode is turned on without
        // recreating the fragment.
        setupDevSettings();
    }

    @Override
    public boolean onPreferenceTreeClick(@NonNull Preference preference) {
        boolean handled;

        // The constant is compared first, so a preference with a null key does not throw and falls
        // through to the super call.
        if (KEY_ABOUT.equals(preference.getKey())) {
            internalIntents.showAbout(getActivity(), AboutActivity.ViewType.ABOUT);
            handled = true;
        } else if (KEY_ACCOUNT_SCREEN.equals(preference.getKey())) {
            internalIntents.showAccountSettings(getActivity());
            handled = true;
        } else {
            handled = super.onPreferenceTreeClick(preference);
        }

        return handled;
    }

    private void setupDevSettings() {
        // We only want to do this the first time we are shown in developer mode
        if (prefs.isDevModeEnabled() && findPreference("content_server") == null) {
            // Appends to the current screen. Afterwards content_server exists, which the check
            // above uses to skip this block on later starts.
            addPreferencesFromResource(R.xml.dev_preferences);

            ListPreference contentServerPref = (ListPreference) findPreference("content_server");
            contentServerPref.setOnPreferenceChangeListener(new OnContentServerChangeListener());
            // Calls the listener by hand with the stored type's ordinal as a string, the same form
            // the ListPreference delivers, so the summary is set at once. The value equals the
            // stored type, so no account reset or restart follows.
            contentServerPref.getOnPreferenceChangeListener().onPreferenceChange(contentServerPref, "" + prefs.getContentServerType().ordinal());

            findPreference("dev_http_log_level").setOnPreferenceChangeListener(new OnHttpLogLevelChangeListener());
        }
    }

    private class OnContentServerChangeListener implements Preference.OnPreferenceChangeListener {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // newValue is read as a string holding an ordinal into ContentServerType.values(). A
            // non-numeric string throws NumberFormatException, and an out-of-range number throws
            // ArrayIndexOutOfBoundsException.
            updateServerPreference((ListPreference) preference, ContentServerType.values()[Integer.valueOf((String) newValue)]);

            // Returning true lets the preference keep the newly selected value.
            return true;
        }

        private void updateServerPreference(ListPreference contentServerPref, ContentServerType newValue) {
            switch (newValue) {
                case DEV:
                    contentServerPref.setSummary(R.string.dev);
                    break;

                case TEST:
                    contentServerPref.setSummary(R.string.test);
                    break;

                case STAGE:
                    contentServerPref.setSummary(R.string.stage);
                    break;

                // Any type other than DEV, TEST and STAGE shows the prod summary.
                default:
                    contentServerPref.setSummary(R.string.prod);
                    break;
            }

            // When a different server is selected, clear the
            // current account and restart the app
            ContentServerType serverType = prefs.getContentServerType();
            // Only an actual change saves the type, resets the account to -1 and restarts. This is
            // what keeps the manual call in setupDevSettings limited to setting the summary.
            if (newValue != serverType) {
                prefs.setContentServerType(newValue);

                prefs.setCurrentAccountId(-1);

                internalIntents.restart();
            }
        }
    }

    private class OnHttpLogLevelChangeListener implements Preference.OnPreferenceChangeListener {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // A null value falls back to BASIC's name. Any string that is not an exact Level
            // constant name makes valueOf throw IllegalArgumentException.
            HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.valueOf(newValue != null ? (String) newValue : HttpLoggingInterceptor.Level.BASIC.name());
            httpLoggingInterceptor.setLevel(logLevel);

            return true;
        }
    }
}
