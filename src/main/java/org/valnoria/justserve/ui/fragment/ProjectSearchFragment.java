/*
 * Runs a project search screen. The user types a location, taps "near me", changes the sort order,
 * or returns from the advanced search dialog, and results load through a Loader into a
 * RecyclerView. Each trigger updates the shared SearchProperties and calls performSearch, which
 * shows the progress bar and starts or restarts the loader. onCreateLoader builds the request from
 * SearchProperties and falls back to the last bus-reported coordinates when no location text is
 * set. onLoadFinished hides the progress bar, then shows either the no-results label or the filled
 * list with a count snackbar. Bus registration and location monitoring are active only between
 * onStart and onStop.
 */
package org.valnoria.justserve.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.event.LocationUpdateEvent;
import org.valnoria.justserve.event.ToolbarTitleEvent;
import org.valnoria.justserve.model.search.SearchProperties;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSearchResults;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;
import org.valnoria.justserve.model.webservice.project.search.DtoSearchRequest;
import org.valnoria.justserve.model.webservice.project.search.SortType;
import org.valnoria.justserve.ui.adapter.ProjectSearchResultsAdapter;
import org.valnoria.justserve.ui.dialog.EnhancedSearchDialog;
import org.valnoria.justserve.ui.loader.ProjectSearchLoader;
import org.valnoria.justserve.util.Analytics;
import org.valnoria.justserve.util.LocationUtil;
import org.valnoria.justserve.util.ScrollViewHider;

import pocketbus.Subscribe;

import pocketknife.PocketKnife;

public class ProjectSearchFragment extends BaseFragment
        implements EnhancedSearchDialog.OnAdvancedSearchListener,
                       LoaderManager.LoaderCallbacks<DtoProjectSearchResults>,
                       ProjectSearchResultsAdapter.ProjectSelectedListener {

    /**
     * A single loader id is shared by initLoader and restartLoader, so each new search replaces
     * the previous one.
     */
    private static final int LOADER_ID = 1;

    @Inject Analytics analytics;
    @Inject InternalIntents internalIntents;
    @Inject SearchProperties searchProperties;

    @BindView(R.id.project_search_view) EditText searchView;
    @BindView(R.id.project_search_progress) ProgressBar searchProgress;
    @BindView(R.id.project_search_initial_label) TextView welcomeLabel;
    @BindView(R.id.project_search_no_results_label) TextView noResultsLabel;
    @BindView(R.id.sortType) TextView sortTypeTextView;
    @BindView(R.id.project_search_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.project_search_fields) LinearLayout searchFieldsContainer;

    /**
     * Latest location received from the bus while the fragment is started. It stays null until the
     * first event, and until then a blank-location request gets no coordinates.
     */
    private LocationUpdateEvent currentLocationEvent;
    private ProjectSearchResultsAdapter adapter;
    private LocationUtil locationUtil;

    /**
     * Set by the advanced search callback and consumed in onStart. This defers the search until
     * the fragment is started again with its views and loader available.
     */
    private boolean advancedSearchPending = false;

    public ProjectSearchFragment() {
        // Injecting in the constructor makes the @Inject fields usable before any lifecycle
        // callback runs.
        Injector.get().inject(this);
    }

    public static ProjectSearchFragment newInstance() {
        return new ProjectSearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PocketKnife.bindArguments(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_project_search;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PocketKnife.bindArguments(this);
        PocketKnife.restoreInstanceState(this, savedInstanceState);

        setupRecyclerView();
        setupSearchView();

        locationUtil = new LocationUtil((AppCompatActivity) getActivity());

        // The loader is reconnected only when state is being restored. On first creation, no
        // search runs until the user triggers one. initLoader reuses a surviving loader and its
        // results instead of searching again.
        if (savedInstanceState != null) {
            // rotation or OS cleared the Activity
            getLoaderManager().initLoader(LOADER_ID, null, this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PocketKnife.saveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop, so location events update
        // currentLocationEvent only while the fragment is started.
        bus.register(this);
        locationUtil.startLocationMonitor();
        bus.post(new ToolbarTitleEvent(getContext().getResources().getString(R.string.drawer_projects)));
        // The flag is cleared before searching, so a later onStart does not repeat the same
        // advanced search.
        if (advancedSearchPending) {
            advancedSearchPending = false;
            performSearch();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
        locationUtil.stopLocationMonitor();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for request code 1 are forwarded to LocationUtil; results for any other
        // code are ignored.
        if (requestCode == 1) {
            locationUtil.handlePermissionRequestResult(grantResults);
        }
    }

    @Override
    public Loader<DtoProjectSearchResults> onCreateLoader(int id, Bundle args) {
        DtoSearchRequest request = searchProperties.getSearchRequest();
        // The coordinates fallback applies only when the location is null, empty or whitespace and
        // a location event has arrived. For example, location "  " with an event at 40.1, -111.6
        // sends those coordinates; with no event yet, the request goes out without them.
        if (StringUtils.isBlank(request.getLocation()) && currentLocationEvent != null) {
            request.setLatitude(currentLocationEvent.latitude);
            request.setLongitude(currentLocationEvent.longitude);
        }
        // Every newly created loader logs one analytics event, after coordinates are filled in so
        // the logged location reflects them.
        postAnalytics(request);
        return new ProjectSearchLoader(getActivity(), request);
    }

    @Override
    public void onLoadFinished(Loader<DtoProjectSearchResults> loader,
                               @Nullable DtoProjectSearchResults data) {
        welcomeLabel.setVisibility(View.GONE);
        hideKeyboard();
        searchProgress.setVisibility(View.INVISIBLE);
        // A null result leaves the adapter's previous items in place. The data == null test below
        // still shows the no-results label.
        if (data != null) {
            adapter.swap(data.getProjects());
        }
        if (adapter.getItemCount() == 0 || data == null) {
            noResultsLabel.setVisibility(View.VISIBLE);
        } else {
            noResultsLabel.setVisibility(View.GONE);
            // The snackbar count comes from data.getCount(), not from the adapter's item count, so
            // it can differ from the number of rows shown.
            String messageText = getContext().getResources().getString(R.string.search_opportunities_found, data.getCount());
            Snackbar.make(getView(), messageText, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoaderReset(Loader<DtoProjectSearchResults> loader) {}

    @Override
    public void onAdvancedSearch(DtoSearchRequest searchRequest) {
        advancedSearchPending = true;
    }

    @Subscribe
    public void onLocationUpdateEvent(LocationUpdateEvent event) {
        currentLocationEvent = event;
    }

    @OnClick(R.id.project_search_advanced_button)
    public void onAdvancedSearchClick() {
        // The dialog replaces whatever is in fragment_pos1 and is added to the back stack, so Back
        // returns to this fragment.
        EnhancedSearchDialog dialog = EnhancedSearchDialog.newInstance(this);
        getFragmentManager().beginTransaction().replace(R.id.fragment_pos1, dialog)
                .addToBackStack(null).commit();
    }

    @OnClick(R.id.project_search_near_me_button)
    public void onNearMeSearchClick() {
        // Clears the stored location text before searching; performSearch then copies that empty
        // text back into the search field.
        searchProperties.setLocationText("");
        performSearch();
    }

    @OnClick(R.id.sortType)
    public void onSortTypeClick(View view) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.getMenuInflater().inflate(R.menu.search_sort_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(
                new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        onSortTypeSelected(item);
                        return true;
                    }
                });
        // Checks the menu entry for the current sort type. findItem returns null if that
        // SortType's menu id is not in search_sort_options, and setChecked would then throw.
        popupMenu.getMenu().findItem(searchProperties.getSortType().getMenuId()).setChecked(true);
        popupMenu.show();
    }

    private void onSortTypeSelected(MenuItem item) {
        // Update the search properties
        for(SortType menuItem : SortType.values()) {
            if(menuItem.getMenuId() == item.getItemId()) {
                searchProperties.setSortType(menuItem);
                sortTypeTextView.setText(item.getTitle());
                break;
            }
        }
        performSearch();
    }

    private void onSearchClick() {
        searchProperties.setLocationText(searchView.getText().toString());
        performSearch();
    }

    private void performSearch() {
        hideKeyboard();
        // Writes the stored location text back into the field, so the box always shows what is
        // being searched, for example blank after "near me".
        searchView.setText(searchProperties.getLocationText());
        welcomeLabel.setVisibility(View.GONE);
        searchProgress.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the label's layout space, unlike the GONE used for the welcome label.
        noResultsLabel.setVisibility(View.INVISIBLE);
        restartLoader();
    }

    private void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusView = getActivity().getCurrentFocus();
        // With nothing focused there is no window token to close the keyboard from, so the call is
        // skipped.
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    @Override
    public void onProjectSelected(DtoProjectSnippet projectSnippet) {
        internalIntents.showProjectDetails(getContext(), projectSnippet);
    }

    private void restartLoader() {
        // restartLoader discards the old loader so onCreateLoader builds a fresh request from the
        // current SearchProperties. initLoader is used only when no loader exists yet.
        if (getLoaderManager().<DtoProjectSearchResults>getLoader(LOADER_ID) != null) {
            getLoaderManager().restartLoader(LOADER_ID, null, this);
        } else {
            getLoaderManager().initLoader(LOADER_ID, null, this);
        }
    }

    private void setupRecyclerView() {
        adapter = new ProjectSearchResultsAdapter(getActivity(), this);
        new ScrollViewHider(recyclerView, searchFieldsContainer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupSearchView() {
        // The field is pre-filled only when location text was stored by an earlier search.
        if (StringUtils.isNotEmpty(searchProperties.getLocationText())) {
            searchView.setText(searchProperties.getLocationText());
        }
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean actionPerformed = false;
                // Only the keyboard's search action starts a search. Returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClick();
                    actionPerformed = true;
                }
                return actionPerformed;
            }
        });
    }

    private void postAnalytics(DtoSearchRequest searchRequest) {
        String location = searchRequest.getLocation();
        if (StringUtils.isBlank(location)) {
            // With a blank location, the logged value is built from the request's coordinates, for
            // example "latitude: 40.1, longitude: -111.6". Every search is logged under the same
            // "Advanced Search" event name.
            location = "latitude: " + searchRequest.getLatitude() + ", longitude: " + searchRequest.getLongitude();
        }
        Map<String, String> attributes = new HashMap<String, String>();
        attributes.put("Location", location);
        analytics.postEvent("Advanced Search", attributes);
    }
}
