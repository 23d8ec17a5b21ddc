/*
 * Lets the signed-in user view and change newsletter settings: whether notifications are on, a
 * search radius and a period. onCreate binds views and shows default choices from resource arrays,
 * then a loader fetches the stored settings. onLoadFinished maps those settings onto indexes into
 * the arrays, and the radius and period dialogs change only those indexes and their labels. On
 * every pause after a successful load, the checkbox and indexes are copied into the loaded
 * settings object, which AccountSettingsUpdateTask then sends.
 */
package org.valnoria.justserve.ui.activity;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.account.settings.DtoUserSettings;
import org.valnoria.justserve.task.AccountSettingsUpdateTask;
import org.valnoria.justserve.ui.loader.AccountSettingsLoader;
import org.valnoria.justserve.util.DialogUtil;
import org.valnoria.mobile.ui.dialog.ListDialog;
import org.valnoria.mobile.util.EncryptUtil;

import pocketknife.PocketKnife;

public class AccountSettingsActivity extends AppCompatActivity implements
        LoaderManager.LoaderCallbacks<DtoUserSettings> {

    private static final int LOADER_ID = 1;
    /**
     * Index into search_radius_array used before loading and whenever the stored radius matches no
     * entry, so that array needs at least four items.
     */
    private static final int DEFAULT_RADIUS_INDEX = 3;

    @Inject Prefs prefs;
    @Inject AccountManager accountManager;
    @Inject DialogUtil dialogUtil;
    @Inject EncryptUtil encryptUtil;

    @BindView(R.id.ab_toolbar)                         Toolbar toolbar;
    @BindView(R.id.account_settings_progress)          LinearLayout progressContainer;
    @BindView(R.id.account_settings_container)         LinearLayout settingsContainer;
    @BindView(R.id.account_settings_notification_enabled) CheckBox notificationsEnabledCheckbox;
    @BindView(R.id.account_settings_notification_radius)  TextView notificationRadiusView;
    @BindView(R.id.account_settings_notification_period)  TextView notificationPeriodView;

    /**
     * Stays null until the loader delivers non-null data, which keeps onPause from sending
     * anything before then.
     */
    private DtoUserSettings settings;
    private String[] availablePeriods;
    private int[] availableSearchRadii;

    /**
     * Index 0 means daily and 1 means not daily, matching determinePeriodIndex and
     * getSettingsUpdateRequest.
     */
    private int selectedPeriodIndex = 0;
    private int selectedRadiusIndex = DEFAULT_RADIUS_INDEX;

    /**
     * Injecting in the constructor makes the injected helpers available before onCreate.
     */
    public AccountSettingsActivity() {
        Injector.get().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_settings);

        PocketKnife.bindExtras(this);
        ButterKnife.bind(this);

        setupToolbar();
        // init writes into the bound views, so it must follow ButterKnife.bind.
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs on every pause, but sends nothing until the settings have loaded successfully.
        if (settings != null) {
            saveSettings();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen, and the onPause that follows still saves the settings.
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public Loader<DtoUserSettings> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored; the loader is built from the user id found for the current
        // account.
        return new AccountSettingsLoader(this, accountManager.findUserId(prefs.getCurrentAccountId()));
    }

    @Override
    public void onLoadFinished(Loader<DtoUserSettings> loader, DtoUserSettings data) {

        // A null result is stored too, so a failed load leaves the defaults on screen and turns
        // saving off.
        this.settings = data;

        if (data != null) {
            // populate settings values
            notificationsEnabledCheckbox.setChecked(data.isVolunteerNewsletter());

            // Example: if the stored radius equals the value at index 1 of search_radius_array,
            // the index becomes 1; a value not in the array falls back to index 3.
            selectedRadiusIndex = determineRadiusIndex(data.getVolunteerNewsletterRadius());
            selectedPeriodIndex = determinePeriodIndex(data.isNewslettersDaily());
        }

        // The labels are refreshed and the form is revealed whether or not data arrived.
        notificationRadiusView.setText(getResources().getString(R.string.search_radius_miles_template,
                availableSearchRadii[selectedRadiusIndex]));
        notificationPeriodView.setText(availablePeriods[selectedPeriodIndex]);

        progressContainer.setVisibility(View.INVISIBLE);
        settingsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<DtoUserSettings> loader) {

    }

    @OnClick(R.id.account_settings_notification_radius)
    public void onNotificationRadiusClick() {

        // Each radius is formatted through the miles template, so the dialog's labels match the
        // text in notificationRadiusView.
        List<String> radiusItems = new ArrayList<>();
        for (int i = 0; i < availableSearchRadii.length; i++) {
            radiusItems.add(getResources().getString(R.string.search_radius_miles_template,
                                                     availableSearchRadii[i]));
        }

        // Marks only the current choice, so the dialog opens with one row preselected.
        boolean[] selected = new boolean[availableSearchRadii.length];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = i == selectedRadiusIndex;
        }

        ListDialog dialog = dialogUtil.getListSelectionDialog(R.string.search_radius_label,
                                                              radiusItems, selected, new DialogUtil.OnSelectionListener() {
            @Override
            public void onSelection(boolean[] selections) {
                // The first selected index wins; if nothing is selected, the previous radius is
                // kept.
                for (int i = 0; i < selections.length; i++) {
                    if (selections[i]) {
                        selectedRadiusIndex = i;

                        String text = getResources().getString(R.string.search_radius_miles_template,
                                                               availableSearchRadii[selectedRadiusIndex]);
                        notificationRadiusView.setText(text);
                        break;
                    }
                }
            }
        }, true);

        dialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.account_settings_notification_period)
    public void onNotificationPeriodClick() {

        boolean[] selected = new boolean[availablePeriods.length];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = i == selectedPeriodIndex;
        }

        ListDialog dialog = dialogUtil.getListSelectionDialog(R.string.account_settings_notification_period,
                                                              Arrays.asList(availablePeriods), selected, new DialogUtil.OnSelectionListener() {
            @Override
            public void onSelection(boolean[] selections) {
                // Same rule as the radius dialog: the first selected row wins, and if none is
                // selected the old period is kept.
                for (int i = 0; i < selections.length; i++) {
                    if (selections[i]) {
                        selectedPeriodIndex = i;

                        notificationPeriodView.setText(availablePeriods[i]);
                        break;
                    }
                }
            }
        }, true);

        dialog.show(getSupportFragmentManager());
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.account_settings_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void init() {

        // Defaults are shown at once, so the screen has values before the loader returns.
        availableSearchRadii = getResources().getIntArray(R.array.search_radius_array);
        notificationRadiusView.setText(getResources().getString(R.string.search_radius_miles_template,
                                                                availableSearchRadii[selectedRadiusIndex]));

        availablePeriods = getResources().getStringArray(R.array.account_settings_period);
        notificationPeriodView.setText(availablePeriods[selectedPeriodIndex]);

        // After a configuration change, initLoader reuses an existing loader with this id and
        // redelivers its last result instead of loading again.
        getSupportLoaderManager().initLoader(LOADER_ID, null, this);
    }

    private void saveSettings() {
        // A new task is created for each save because an AsyncTask runs only once; the user id
        // lookup happens here, on the main thread.
        new AccountSettingsUpdateTask(accountManager.findUserId(prefs.getCurrentAccountId()),
                                      getSettingsUpdateRequest()).execute();
    }

    private int determineRadiusIndex(int selectedValue) {
        // Reads the radius array from resources again instead of using availableSearchRadii; both
        // come from the same resource.
        int[] radiusValues = getResources().getIntArray(R.array.search_radius_array);
        for (int i = 0; i < radiusValues.length; i++) {
            if (radiusValues[i] == selectedValue) {
                return i;
            }
        }

        return DEFAULT_RADIUS_INDEX;
    }

    private int determinePeriodIndex(boolean daily) {
        return daily ? 0  // First period entry
                     : 1; // Second period entry
    }

    /**
     * Changes the loaded object in place, so fields this screen does not edit are sent back
     * unchanged; a new object is made only when none was loaded. Example: checkbox on, radius
     * index 3 and period index 1 give newsletter true, radius search_radius_array[3] and daily
     * false.
     */
    private DtoUserSettings getSettingsUpdateRequest() {

        if (settings == null) {
            settings = new DtoUserSettings();
        }

        settings.setVolunteerNewsletter(notificationsEnabledCheckbox.isChecked());
        settings.setVolunteerNewsletterRadius(availableSearchRadii[selectedRadiusIndex]);
        settings.setNewslettersDaily(selectedPeriodIndex == 0);

        return settings;
    }

}
