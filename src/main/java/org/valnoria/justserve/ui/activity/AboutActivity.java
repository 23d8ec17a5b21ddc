/*
 * Shows either an about page or a list of other apps in one activity, chosen by a ViewType extra
 * that must be on the launching intent. After the extra and views are bound, that view type sets
 * the toolbar title and picks which fragment replaces the content container. The about fragment
 * reports taps back through DevModeListener, and enough taps switch on a developer-mode flag in
 * Prefs.
 */
package org.valnoria.justserve.ui.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.mobile.about.AboutFragment;
import org.valnoria.mobile.about.AppListFragment;
import org.valnoria.mobile.about.CommonLibrary;
import org.valnoria.mobile.about.Library;
import org.valnoria.mobile.about.Privacy;
import org.valnoria.mobile.about.Terms;

import pocketknife.BindExtra;
import pocketknife.PocketKnife;

/**
 * This activity displays an AboutFragment.
 */
public class AboutActivity extends AppCompatActivity implements AboutFragment.DevModeListener {

    /**
     * Callers must put a ViewType under this key; the intent adapter throws when it is missing.
     */
    public static final String EXTRA_VIEW_TYPE = "EXTRA_VIEW_TYPE";

    /**
     * Fixed values handed to Privacy and Terms, together with their page URLs, in
     * loadAboutFragment.
     */
    private static final long DATE_PRIVACY_POLICY = 1441778400000L;
    private static final long DATE_TERMS_OF_USE = 1391756400000L;

    /**
     * Tap count at which onClick turns developer mode on.
     */
    private static final int DEV_MODE_COUNT = 5;

    @Inject Prefs prefs;
    @BindView(R.id.ab_toolbar) Toolbar toolbar;

    @BindExtra ViewType viewType;

    /**
     * Injecting in the constructor makes prefs available before onCreate and before every
     * callback.
     */
    public AboutActivity() {
        Injector.get().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        // Both bindings must come before setupToolbar and displayFragment, which read viewType and
        // toolbar.
        PocketKnife.bindExtras(this);
        ButterKnife.bind(this);

        setupToolbar();
        displayFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like the back button rather than opening a parent screen.
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onClick(int clickCount) {
        // Example: a count of 4 does nothing, and 5 sets the flag and shows the snackbar. Later
        // counts do nothing because the flag is already set, so the snackbar appears once.
        if (!prefs.isDevModeEnabled() && clickCount >= DEV_MODE_COUNT) {
            prefs.setDevModeEnabled(true);
            Snackbar.make(toolbar, R.string.dev_mode_enabled, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public boolean onLongClick(int clickCount) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar can return null; in that case the title and up arrow are simply not
        // set.
        if (actionBar != null) {
            actionBar.setTitle(getTitle(viewType));
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void displayFragment() {

        // Only OTHER_APPS gets the app list; ABOUT and any other value fall through to the about
        // page.
        switch(viewType) {
            case OTHER_APPS:
                loadAppListFragment(getSupportFragmentManager(), R.id.about_content);
                break;
            default:
                loadAboutFragment(getSupportFragmentManager(), R.id.about_content);
                break;
        }

    }

    /**
     * Uses the same mapping as displayFragment, so the title always matches the content shown.
     */
    private int getTitle(ViewType viewType) {

        int titleResId;

        switch(viewType) {
            case OTHER_APPS:
                titleResId = R.string.about_featured_apps;
                break;
            default:
                titleResId = R.string.about_title;
                break;
        }

        return titleResId;
    }

    public void loadAboutFragment(FragmentManager fragmentManager, int replaceResourceId) {

        AboutFragment fragment = new AboutFragment.Builder(R.drawable.ic_app_logo)
                .setCopyright(getResources().getString(R.string.copyright))

                .setPrivacyAndTerms(new Privacy(DATE_PRIVACY_POLICY, "https://www.service.example/privacy/"),
                                    new Terms(DATE_TERMS_OF_USE, "https://www.service.example/terms/"))

                .addCommonLibrary(
                        CommonLibrary.POCKET_KNIFE,
                        CommonLibrary.BUTTER_KNIFE,
                        CommonLibrary.DAGGER_GOOGLE,
                        CommonLibrary.RETROFIT,
                        CommonLibrary.POCKET_BUS,
                        CommonLibrary.GLIDE,
                        CommonLibrary.OK_HTTP,
                        CommonLibrary.DB_TOOLS,
                        CommonLibrary.JODA_TIME,
                        CommonLibrary.TIMBER,
                        CommonLibrary.RECYCLER_EXTENSIONS,
                        CommonLibrary.APACHE_COMMONS_LANG)

                .addCustomLibrary(new Library(
                        "Bebas Neue Font",
                        "Copyright \u00A9 2009 Jane Doe / Fontfabric\u2122",
                        "FFF EULA, Version 1.0",
                        "fff_eula.txt"))

                .build();

        // Without this listener, onClick would never receive the tap counts.
        fragment.setDevModeListener(this);

        // replace removes whatever fragment is already in the container, so running onCreate again
        // leaves a single fresh fragment instead of stacking them.
        fragmentManager.beginTransaction()
                .replace(replaceResourceId, fragment, AboutFragment.TAG)
                .commit();

    }

    public void loadAppListFragment(FragmentManager fragmentManager, int replaceResourceId) {

        AppListFragment fragment = new AppListFragment();

        fragmentManager.beginTransaction()
                .replace(replaceResourceId, fragment, AppListFragment.TAG)
                .commit();

    }

    /**
     * As an enum it is Serializable, which lets it travel as an intent extra.
     */
    public enum ViewType {
        ABOUT,
        OTHER_APPS,
    }

}
