/*
 * Shows one volunteer project in two stages: the header is filled at once from the snippet
 * argument, then a loader fetches full details that fill a recycler list, the
 * volunteer/unvolunteer buttons and the location picker. The details loader starts in
 * onActivityCreated and is started again in onResume and after a successful unvolunteer. Each
 * successful load stores projectDetails, applies the saved location index, rebuilds the view and
 * destroys the loader. projectDetails stays null until the first load, and the menu, location
 * dialog and volunteer flow all read it. selectedItem carries the chosen location index across
 * recreation through PocketKnife.
 */
package org.valnoria.justserve.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.project.details.DtoProjectDetails;
import org.valnoria.justserve.model.webservice.project.details.OnGoing;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoRequestResponse;
import org.valnoria.justserve.ui.adapter.ProjectDetailsAdapter;
import org.valnoria.justserve.ui.loader.ProjectDetailsLoader;
import org.valnoria.justserve.ui.loader.UnVolunteerLoader;
import org.valnoria.justserve.ui.widget.ProjectHeader;
import org.valnoria.justserve.util.Analytics;
import org.valnoria.justserve.util.CalendarUtil;
import org.valnoria.justserve.util.DialogUtil;
import org.valnoria.justserve.util.ImageUtil;
import org.valnoria.justserve.util.ProjectDetailsUtil;
import org.valnoria.justserve.util.serializer.DtoProjectSnippetParceller;
import org.valnoria.mobile.ui.dialog.ListDialog;
import org.valnoria.mobile.ui.dialog.SimpleDialogBase;
import org.valnoria.mobile.ui.dialog.SimpleMessageDialog;
import org.parceler.Parcels;

import pocketknife.BindArgument;
import pocketknife.BundleSerializer;
import pocketknife.PocketKnife;
import pocketknife.SaveState;

public class ProjectDetailsFragment extends BaseFragment {
    /**
     * Must equal the key the bundle adapter's bindArguments reads; newInstance stores the snippet
     * under it wrapped by Parcels.
     */
    private static final String ARG_PROJECT_SNIPPET = "ARG_PROJECT_SNIPPET";

    /**
     * Set by PocketKnife.bindArguments in onCreate. The header, the loaders, sharing and analytics
     * all dereference it, so it must be bound before onActivityCreated runs.
     */
    @BindArgument @BundleSerializer(DtoProjectSnippetParceller.class)
    DtoProjectSnippet projectSnippet;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.project_details_unvolunteer)
    Button unVolunteerButton;
    @BindView(R.id.project_details_volunteer)
    Button volunteerButton;
    @BindView(R.id.projectHeader)
    ProjectHeader projectHeader;
    @BindView(R.id.multipleLocationLayout)
    View multipleLocationLayout;
    @BindView(R.id.multipleLocationTextView)
    TextView multipleLocationTextView;

    @Inject
    AccountManager accountManager;
    @Inject
    CalendarUtil calendarUtil;
    @Inject
    DialogUtil dialogUtil;
    @Inject
    ImageUtil imageUtil;
    @Inject
    InternalIntents internalIntents;
    @Inject
    ProjectDetailsUtil projectDetailsUtil;
    @Inject
    Resources resources;
    @Inject
    Prefs prefs;
    @Inject
    Analytics analytics;

    private ProjectDetailsAdapter adapter;
    /**
     * Null until the first successful details load, and replaced on every later load; code reached
     * from the menu or clicks reads it directly.
     */
    private DtoProjectDetails projectDetails;

    /**
     * -1 means no location chosen. onSaveInstanceState copies the current location into it, and
     * each freshly loaded details object receives it as its selected position.
     */
    @SaveState
    int selectedItem = -1;

    /**
     * One callback instance per loader, so initLoader and restartLoader are always handed the same
     * object.
     */
    private UnVolunteerLoaderCallback unVolunteerLoaderCallback = new UnVolunteerLoaderCallback();
    private DetailsLoaderCallback detailsLoaderCallback = new DetailsLoaderCallback();

    public ProjectDetailsFragment() {
        Injector.get().inject(this);
    }

    public static ProjectDetailsFragment newInstance(DtoProjectSnippet project) {
        ProjectDetailsFragment fragment = new ProjectDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROJECT_SNIPPET, Parcels.wrap(project));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_project_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede onActivityCreated, because populateBaseDetails and both loaders read
        // projectSnippet.
        PocketKnife.bindArguments(this);
    }

    @Override
    protected void onPostCreateView() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restore
        PocketKnife.restoreInstanceState(this, savedInstanceState);

        // The adapter must exist before the details loader can deliver a result into
        // populateDetails.
        setupRecyclerView();
        populateBaseDetails();
        // initLoader reconnects to an existing loader with this id after recreation instead of
        // building a new one. onResume then calls start(), which restarts any existing loader, so
        // details are refetched each time the fragment returns to the foreground.
        getLoaderManager().initLoader(DetailsLoaderCallback.LOADER_ID, null, detailsLoaderCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() also disables the volunteer button until the new details arrive.
        detailsLoaderCallback.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Details may not be loaded yet
        if (projectDetails != null) {
            selectedItem = projectDetails.getSelectedLocationPosition();
        }
        PocketKnife.saveInstanceState(this, outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.project_details_menu, menu);
        inflater.inflate(R.menu.share_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The calendar item appears only after details load and only if the user has volunteered.
        // populateDetails invalidates the menu, so this check runs again after each load.
        menu.findItem(R.id.menu_item_calendar).setVisible(projectDetails != null && projectDetailsUtil.hasVolunteered(projectDetails));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handled stays true for the three items handled here; any other id is passed to the
        // superclass.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_item_map:
                onLocationClick();
                break;
            case R.id.menu_item_calendar:
                // Only reachable when the calendar item is visible, which requires projectDetails
                // to be non-null.
                calendarUtil.addToCalendar(projectDetailsUtil.getVolunteerInstanceInfo(projectSnippet, projectDetails));
                break;
            case R.id.menu_item_share:
                externalIntents.shareProject(getActivity(), projectSnippet);
                Map<String, String> attributes = new HashMap<>();
                attributes.put("ID", projectSnippet.getId());
                analytics.postEvent("Service Project Shared", attributes);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @OnClick(R.id.project_details_volunteer)
    public void onVolunteerClick() {
        // An account id of -1 means no account is signed in, so the login screen is shown instead
        // of volunteering.
        if (prefs.getCurrentAccountId() == -1) {
            internalIntents.showLogin(getActivity(), true, false);
        } else if (projectDetails.isExternalProject() && StringUtils.isNotBlank(projectDetails.getExternalVolunteerURL())) {
            showExternalVolunteerDialog();
        } else {
            internalIntents.showVolunteerActivity(getActivity(), projectSnippet, projectDetails);
        }
    }

    @OnClick(R.id.project_details_unvolunteer)
    public void onUnVolunteerClick() {
        // Repeated taps restart the existing loader, so each tap sends a new unvolunteer request.
        unVolunteerLoaderCallback.start();
    }

    @OnClick(R.id.projectHeader)
    public void onLocationClick() {
        // Maps the header's current location text, which updateForLocationSelection replaces with
        // the chosen location.
        externalIntents.map(getActivity(), projectHeader.getLocationText());
    }

    @OnClick(R.id.multipleLocationTextView)
    public void onMultipleLocationClick() {
        final List<String> locations = projectDetailsUtil.getLocations(projectDetails);
        // Only the current position is pre-checked. Example: with 3 locations and position 1 the
        // array is {false, true, false}; with position -1 nothing is checked.
        boolean[] selected = new boolean[locations.size()];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = i == projectDetails.getSelectedLocationPosition();
        }

        ListDialog dialog = dialogUtil.getListSelectionDialog(R.string.volunteer_section_location_title, locations, selected, new DialogUtil.OnSelectionListener() {
            @Override
            public void onSelection(boolean[] selections) {
                // The first checked index wins. If nothing is checked, the position and header
                // stay unchanged.
                for (int i = 0; i < selections.length; i++) {
                    if (selections[i]) {
                        projectDetails.setSelectedLocationPosition(i);
                        updateForLocationSelection();
                        break;
                    }
                }
            }
        }, true);

        dialog.show(getFragmentManager());
    }

    private void updateForLocationSelection() {
        int selectedLocationPosition = projectDetails.getSelectedLocationPosition();
        // A negative position, meaning no choice yet, leaves the header text and the button state
        // untouched.
        if (selectedLocationPosition >= 0) {
            multipleLocationTextView.setText(R.string.select_another_location);
            // Ongoing projects index getOnGoing() and also update the schedule; other projects
            // index getDtl() and change only the location. The position must lie within the length
            // of that array.
            if (projectSnippet.isOngoing()) {
                OnGoing ongoingDetails = projectDetails.getOnGoing()[selectedLocationPosition];
                projectHeader.setLocation(ongoingDetails.getLocation().getFullLocation(), true);
                projectHeader.setTime(ongoingDetails.getSchedule());
            } else {
                projectHeader.setLocation(projectDetails.getDtl()[selectedLocationPosition].getLocation().getFullLocation(), true);
            }
            volunteerButton.setEnabled(true);
        }
    }

    private void setupRecyclerView() {
        // A new adapter is created on each onActivityCreated; populateDetails clears it before
        // every refill.
        adapter = new ProjectDetailsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void populateBaseDetails() {
        // Disabled until populateDetails or a location choice enables it.
        volunteerButton.setEnabled(false);

        // Header
        glideRequestManager.load(imageUtil.getFullImageUrl(projectSnippet.getImagePath()))
                .error(R.drawable.ic_app_icon)
                .into(projectHeader.getLogoImageView());
        projectHeader.setTitle(projectSnippet.getTitle());
        // The header first shows the snippet's date, time and location; a later location choice
        // overwrites the location.
        projectHeader.updateDateTimeAndLocation(projectSnippet);

        // Multiple locations
        multipleLocationLayout.setVisibility(View.GONE);
    }

    private void populateDetails(DtoProjectDetails projectDetails) {
        // Clearing first keeps reloads (from onResume or after unvolunteering) from duplicating
        // rows.
        adapter.clear();

        boolean hasVolunteered = projectDetailsUtil.hasVolunteered(projectDetails);

        // Exactly one of the two buttons is visible, depending on whether the user has
        // volunteered.
        volunteerButton.setVisibility(hasVolunteered ? View.GONE : View.VISIBLE);
        unVolunteerButton.setVisibility(hasVolunteered ? View.VISIBLE : View.GONE);
        unVolunteerButton.setEnabled(hasVolunteered);

        // Enabled for single-location projects or a position above 0. For multiple locations,
        // updateForLocationSelection below also enables it for any position of 0 or more.
        if (!projectSnippet.isMultipleLocations() || projectDetails.getSelectedLocationPosition() > 0) {
            volunteerButton.setEnabled(true);
        }

        multipleLocationLayout.setVisibility(projectSnippet.isMultipleLocations() ? View.VISIBLE : View.GONE);
        if (projectSnippet.isMultipleLocations()) {
            updateForLocationSelection();
        }

        // Organization Name
        if (StringUtils.isNotBlank(projectDetails.getOrganization().getName())) {
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(resources.getString(R.string.sponsoring_organization),
                    projectDetails.getOrganization().getName()));
        }

        // Organization Website
        if (StringUtils.isNotBlank(projectDetails.getOrganization().getUrl())) {
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(getString(R.string.sponsor_website),
                    projectDetails.getOrganization().getUrl()));
        }

        // Long description
        if (StringUtils.isNotBlank(projectDetails.getLongDescription())) {
            // Html.fromHtml renders the description's markup as styled text rather than raw tags.
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(resources.getString(R.string.description_title),
                    Html.fromHtml(projectDetails.getLongDescription())));
        }

        // Specific Details
        String[] specificDetails = getSpecificDetails(projectDetails);
        // The section is left out entirely when none of the flags is set.
        if (specificDetails.length > 0) {
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(resources.getString(R.string.specific_details),
                    R.drawable.ic_small_check_blue_16dp, specificDetails));
        }

        // Participant notes
        if (StringUtils.isNotBlank(projectDetails.getParticipantNotes())) {
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(resources.getString(R.string.notes_title),
                    projectDetails.getParticipantNotes()));
        }

        // Interests
        if (projectDetails.getInterests() != null && projectDetails.getInterests().length > 0) {
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(resources.getString(R.string.volunteer_interests_title),
                    projectDetails.getInterests(), R.drawable.background_tag_interest));
        }

        // Skills
        if (projectDetails.getSkills() != null && projectDetails.getSkills().length > 0) {
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(resources.getString(R.string.helpful_skills),
                    projectDetails.getSkills(), R.drawable.background_tag_skill));
        }

        // Contact
        String contact = projectDetails.getContact() != null ? projectDetails.getContact().getFullContactInfo() : null;
        if (StringUtils.isNotBlank(contact)) {
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(resources.getString(R.string.contact_title), contact));
        }

        // Organization Description
        String organizationDescription = projectDetails.getOrganization() != null ? projectDetails.getOrganization().getDescription() : null;
        // A null organization or a blank description skips the row.
        if (StringUtils.isNotBlank(organizationDescription)) {
            adapter.add(new ProjectDetailsAdapter.ProjectDetailItem(resources.getString(R.string.sponsor_info_title),
                    organizationDescription));
        }

        // Triggers onPrepareOptionsMenu again so the calendar item follows the new volunteered
        // state.
        getActivity().invalidateOptionsMenu();

        Map<String, String> attributes = new HashMap<>();
        attributes.put("ID", projectSnippet.getId());
        // The viewed event is posted on every population, reloads included.
        analytics.postEvent("Service Project Viewed", attributes);
    }

    @Nonnull
    private String[] getSpecificDetails(DtoProjectDetails projectDetails) {
        List<String> specificDetails = new LinkedList<>();
        if (projectDetails.isGroupProject()) {
            specificDetails.add(resources.getString(R.string.group_volunteering_allowed));
        }
        if (projectDetails.isSuitableAllAges()) {
            specificDetails.add(resources.getString(R.string.suitable_for_all_ages));
        }
        if (projectDetails.isVolunteerRemotely()) {
            specificDetails.add(resources.getString(R.string.volunteers_may_participate_from_home));
        }
        if (projectDetails.isItemDonations()) {
            specificDetails.add(resources.getString(R.string.item_donations));
        }
        if (projectDetails.isWheelchairAccessible()) {
            specificDetails.add(resources.getString(R.string.wheelchair_accessible));
        }
        if (projectDetails.isIndoors()) {
            specificDetails.add(resources.getString(R.string.indoors));
        }
        return specificDetails.toArray(new String[specificDetails.size()]);
    }

    private void showExternalVolunteerDialog() {
        SimpleMessageDialog dialog = SimpleMessageDialog.builder(R.string.volunteer_section_redirect_title)
                .message(R.string.volunteer_redirect_notice)
                .positiveButton(R.string.redirect)
                .negativeButton(R.string.cancel)
                .build();
        // Only the positive button opens the external URL in a browser; cancel adds no action
        // here.
        dialog.setOnPositiveButtonClickListener(new SimpleDialogBase.OnDialogPositiveClickListener() {
            @Override
            public void onDialogPositiveClick() {
                externalIntents.openBrowser(getActivity(), projectDetails.getExternalVolunteerURL());
            }
        });
        dialog.show(getFragmentManager());
    }

    private class UnVolunteerLoaderCallback implements LoaderManager.LoaderCallbacks<DtoRequestResponse> {
        /**
         * Differs from the details loader's id 1, so both can live in the same LoaderManager.
         */
        static final int LOADER_ID = 10;

        @Override
        public Loader<DtoRequestResponse> onCreateLoader(int id, Bundle args) {
            // Resolves the user id from the signed-in account id; the unvolunteer button is shown
            // only after a load that reports the user as volunteered.
            String userId = accountManager.findUserId(prefs.getCurrentAccountId());
            return new UnVolunteerLoader(getActivity(), userId, projectSnippet.getId());
        }

        @Override
        public void onLoadFinished(Loader<DtoRequestResponse> loader, DtoRequestResponse data) {
            // A failure shows the server message, or a generic error when that message is blank.
            // Success shows a snackbar and reloads details so the buttons switch back.
            if (!data.isSuccessful()) {
                if (StringUtils.isNotBlank(data.getMessage())) {
                    showErrorMessage(data.getMessage(), true);
                } else {
                    showErrorMessage(getResources().getString(R.string.dialog_unknown_error), true);
                }
            } else {
                Snackbar.make(getView(), R.string.toast_un_volunteer_successful, Snackbar.LENGTH_LONG).show();
                detailsLoaderCallback.start();
            }
        }

        @Override
        public void onLoaderReset(Loader<DtoRequestResponse> loader) {
        }

        /**
         * Restarts an existing loader so a new request is sent; otherwise it creates the loader.
         */
        public void start() {
            if (getLoaderManager().getLoader(LOADER_ID) != null) {
                getLoaderManager().restartLoader(LOADER_ID, null, unVolunteerLoaderCallback);
            } else {
                getLoaderManager().initLoader(UnVolunteerLoaderCallback.LOADER_ID, null, unVolunteerLoaderCallback);
            }
        }
    }

    private class DetailsLoaderCallback implements LoaderManager.LoaderCallbacks<DtoProjectDetails> {
        static final int LOADER_ID = 1;

        @Override
        public Loader<DtoProjectDetails> onCreateLoader(int id, Bundle args) {
            // Each load is keyed only by the snippet's project id.
            return new ProjectDetailsLoader(getActivity(), projectSnippet.getId());
        }

        @Override
        public void onLoadFinished(Loader<DtoProjectDetails> loader, DtoProjectDetails data) {
            // A null result means the load failed. projectDetails keeps its previous value and the
            // loader is not destroyed.
            if (data == null) {
                showErrorMessage(getString(R.string.project_details_loading_failed), true);
            } else {
                projectDetails = data;
                // Each new details object takes selectedItem, the restored or last saved index, as
                // its location position.
                projectDetails.setSelectedLocationPosition(selectedItem);
                populateDetails(data);
                // Destroying the loader after success means the next start() finds none and calls
                // initLoader, which starts a fresh load instead of handing back the cached result.
                getLoaderManager().destroyLoader(LOADER_ID);
            }
        }

        @Override
        public void onLoaderReset(Loader<DtoProjectDetails> loader) {
        }

        public void start() {
            // The button is disabled for the length of every load and is enabled again only
            // through populateDetails or a location choice.
            volunteerButton.setEnabled(false);

            if (getLoaderManager().getLoader(DetailsLoaderCallback.LOADER_ID) != null) {
                getLoaderManager().restartLoader(DetailsLoaderCallback.LOADER_ID, null, detailsLoaderCallback);
            } else {
                getLoaderManager().initLoader(DetailsLoaderCallback.LOADER_ID, null, detailsLoaderCallback);
            }
        }
    }
}
