/*
 * Shows the confirmation screen after the user volunteers for a project and lets them withdraw.
 * newInstance stores the project info in the argument bundle. onActivityCreated binds that info
 * back into volunteerInstanceInfo and fills the header from it. The buttons open a map, add the
 * project to the calendar, return to the project list, or start a loader that withdraws the user.
 * When the withdrawal finishes, the fragment either shows an error or closes the activity with a
 * toast.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.volunteer.VolunteerInstanceInfo;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoRequestResponse;
import org.valnoria.justserve.ui.activity.VolunteerActivity;
import org.valnoria.justserve.ui.loader.UnVolunteerLoader;
import org.valnoria.justserve.ui.widget.ProjectHeader;
import org.valnoria.justserve.util.CalendarUtil;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.justserve.util.ImageUtil;
import org.valnoria.justserve.util.serializer.VolunteerInstanceInfoParceller;
import org.parceler.Parcels;

import pocketknife.BindArgument;
import pocketknife.BundleSerializer;
import pocketknife.PocketKnife;

public class VolunteerConfirmationFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<DtoRequestResponse> {
    /**
     * Identifies the withdrawal loader within this fragment's LoaderManager.
     */
    private static final int LOADER_ID = 10;

    private static final String ARG_VOLUNTEER_INSTANCE_INFO = "ARG_VOLUNTEER_INSTANCE_INFO";

    /**
     * Filled by PocketKnife.bindArguments through VolunteerInstanceInfoParceller from the
     * ARG_VOLUNTEER_INSTANCE_INFO argument.
     */
    @BindArgument @BundleSerializer(VolunteerInstanceInfoParceller.class)
    VolunteerInstanceInfo volunteerInstanceInfo;

    @BindView(R.id.projectHeader)
    ProjectHeader projectHeader;

    public static VolunteerConfirmationFragment newInstance(VolunteerInstanceInfo volunteerInstanceInfo) {
        VolunteerConfirmationFragment fragment = new VolunteerConfirmationFragment();

        Bundle args = new Bundle();
        // Parcels.wrap turns the info into a Parcelable so the bundle can carry it; the bundle
        // adapter reads it back under the same key.
        args.putParcelable(ARG_VOLUNTEER_INSTANCE_INFO, Parcels.wrap(volunteerInstanceInfo));
        fragment.setArguments(args);

        return fragment;
    }

    // injections

    @Inject
    Prefs prefs;

    @Inject
    CalendarUtil calendarUtil;

    @Inject
    AccountManager accountManager;

    @Inject
    ImageUtil imageUtil;

    @Inject
    DateTimeUtil dateTimeUtil;

    public VolunteerConfirmationFragment() {
        // Injection runs in the constructor, before any lifecycle callback.
        Injector.get().inject(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_project_volunteer_confirmation;
    }

    // lifecycle

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be bound before populateProjectInfo, which reads volunteerInstanceInfo
        // throughout. Fragment arguments survive recreation, so binding here also works on a
        // restored fragment.
        PocketKnife.bindArguments(this);
        PocketKnife.restoreInstanceState(this, savedInstanceState);

        populateProjectInfo();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PocketKnife.saveInstanceState(this, outState);
    }

    // loaders

    @Override
    public Loader<DtoRequestResponse> onCreateLoader(int id, Bundle bundle) {
        // The loader receives the user id of the account currently stored in prefs, together with
        // the project's id.
        String userId = accountManager.findUserId(prefs.getCurrentAccountId());
        return new UnVolunteerLoader(getActivity(), userId, volunteerInstanceInfo.getProjectId());
    }

    @Override
    public void onLoadFinished(Loader<DtoRequestResponse> loader, DtoRequestResponse data) {
        // On failure the user sees the generic error message; on success a short toast confirms
        // the withdrawal and the host activity closes.
        if(!data.isSuccessful()) {
            showErrorMessage(getResources().getString(R.string.dialog_unknown_error), true);
        } else {
            Toast.makeText(getActivity(), R.string.toast_un_volunteer_successful, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    @Override
    public void onLoaderReset(Loader<DtoRequestResponse> loader) {
    }


    // on click

    @OnClick(R.id.location)
    public void onLocationClick() {
        externalIntents.map(getActivity(), projectHeader.getLocationText());
    }

    @OnClick(R.id.addToCalendar)
    public void onAddToCalendarClick() {
        calendarUtil.addToCalendar(volunteerInstanceInfo);
    }

    /**
     * Casts the host to VolunteerActivity, so any other host throws ClassCastException.
     */
    @OnClick(R.id.viewMoreProjects)
    public void onBackToProjectsClick() {
        ((VolunteerActivity)getActivity()).finishWithResult(2);
    }

    @OnClick(R.id.unVolunteer)
    public void onUnVolunteerClick() {
        restartUnVolunteerLoader();
    }

    // other

    private void populateProjectInfo() {
        // If the image fails to load, the app icon is shown instead.
        glideRequestManager
                .load(imageUtil.getFullImageUrl(volunteerInstanceInfo.getThumbnailName()))
                .error(R.drawable.ic_app_icon)
                .into(projectHeader.getLogoImageView());

        projectHeader.setTitle(volunteerInstanceInfo.getTitle());
        // Ongoing projects show their schedule summary text; other projects show a start and end
        // time converted by dateTimeUtil.
        if (volunteerInstanceInfo.isOngoing()) {
            projectHeader.updateDateTime(volunteerInstanceInfo.getScheduleSummary());
        } else {
            DateTime startTime = dateTimeUtil.getDateTime(volunteerInstanceInfo.getStartTime());
            DateTime endTime = dateTimeUtil.getDateTime(volunteerInstanceInfo.getEndTime());
            projectHeader.updateDateTime(startTime, endTime);
        }
        projectHeader.setLocation(volunteerInstanceInfo.getLocation(), true);
        // The summary is parsed as HTML before it is displayed.
        projectHeader.setSummary(Html.fromHtml(volunteerInstanceInfo.getSummary()));
    }

    private void restartUnVolunteerLoader() {
        // If the loader already exists, restartLoader is needed to send the request again, because
        // initLoader would only hand back the earlier result. On the first click no loader exists
        // yet, so initLoader creates and starts it.
        Loader loader = getLoaderManager().getLoader(LOADER_ID);
        if(loader != null) {
            getLoaderManager().restartLoader(LOADER_ID, null, this);
        }
        else {
            getLoaderManager().initLoader(LOADER_ID, null, this);
        }
    }
}
