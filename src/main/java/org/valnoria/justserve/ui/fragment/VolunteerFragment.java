/*
 * Screen where the user volunteers for a project, with two modes chosen by
 * projectSnippet.isOngoing(). Ongoing projects ask for a start date and a schedule message; normal
 * projects ask for time slots at a selected location, plus optional skills. onActivityCreated
 * binds the arguments and then runs setup, which builds the mode's UI. On submit the mode's fields
 * and the privacy checkbox are checked, a blocking progress dialog is shown, and VolunteerLoader
 * runs through LoaderManager with a request built from the current UI state. On success the
 * fragment is replaced by a VolunteerConfirmationFragment; on failure an error is shown.
 */
package org.valnoria.justserve.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.MutableDateTime;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.search.StaticListSelectionMap;
import org.valnoria.justserve.model.volunteer.VolunteerInstanceInfo;
import org.valnoria.justserve.model.webservice.project.details.DTL;
import org.valnoria.justserve.model.webservice.project.details.DtoProjectDetails;
import org.valnoria.justserve.model.webservice.project.details.OnGoing;
import org.valnoria.justserve.model.webservice.project.details.TimeSlot;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoRequestResponse;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoVolunteerOngoingRequest;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoVolunteerRequest;
import org.valnoria.justserve.ui.adapter.VolunteerTimeAdapter;
import org.valnoria.justserve.ui.adapter.viewholder.VolunteerTimeViewHolder;
import org.valnoria.justserve.ui.dialog.NumberPickerDialog;
import org.valnoria.justserve.ui.loader.VolunteerLoader;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.justserve.util.DialogUtil;
import org.valnoria.justserve.util.InternalLinkMovementMethod;
import org.valnoria.justserve.util.ProjectDetailsUtil;
import org.valnoria.justserve.util.serializer.DtoProjectDetailsParceller;
import org.valnoria.justserve.util.serializer.DtoProjectSnippetParceller;
import org.valnoria.mobile.ui.dialog.ListDialog;
import org.valnoria.mobile.util.EncryptUtil;
import org.parceler.Parcels;

import pocketknife.BindArgument;
import pocketknife.BundleSerializer;
import pocketknife.PocketKnife;

/**
 * Acts as the loader callbacks for the volunteer request, as the link listener for the privacy
 * text, and as the count-click listener for every time-slot row.
 */
public class VolunteerFragment extends BaseFragment implements
        LoaderManager.LoaderCallbacks<DtoRequestResponse>,
        InternalLinkMovementMethod.OnLinkClickListener,
        VolunteerTimeViewHolder.OnVolunteerCountClickListener {
    /**
     * One id serves every submission; startVolunteerLoader restarts the loader when one already
     * exists under it.
     */
    private static final int LOADER_ID = 1;
    /**
     * Upper bound of the count picker for time slots that set no volunteer cap.
     */
    private static final int MAX_VOLUNTEER_COUNT = 30;

    /**
     * These key strings must match the ones the bundle adapter reads back in bindArguments.
     */
    public static final String ARG_PROJECT_SNIPPET = "ARG_PROJECT_SNIPPET";
    public static final String ARG_PROJECT_DETAILS = "ARG_PROJECT_DETAILS";

    @Inject
    DateTimeUtil dateTimeUtil;
    @Inject
    ProjectDetailsUtil projectDetailsUtil;
    @Inject
    DialogUtil dialogUtil;
    @Inject
    EncryptUtil encryptUtil;
    @Inject
    AccountManager accountManager;
    @Inject
    Prefs prefs;

    // Associate the DtoProjectSnippet with key ARG_PROJECT_SNIPPET and serialize it with
    // DtoProjectSnippetParceller
    @BindArgument
    @BundleSerializer(DtoProjectSnippetParceller.class)
    DtoProjectSnippet projectSnippet;

    // Associate the DtoProjectDetails with key ARG_PROJECT_DETAILS and serialize it with
    // DtoProjectDetailsParceller
    @BindArgument @BundleSerializer(DtoProjectDetailsParceller.class)
    DtoProjectDetails projectDetails;

    @BindView(R.id.clickableLocationTextView)
    TextView locationTextView;
    @BindView(R.id.locationChangeTextView)
    TextView locationChangeTextView;

    @BindView(R.id.timeContainer)
    ViewGroup timeContainer;

    @BindView(R.id.dateTextView)
    TextView dateTextView;
    @BindView(R.id.timeTextView)
    TextView timeTextView;

    @BindView(R.id.volunteerTimeRecyclerView)
    RecyclerView volunteerTimeRecyclerView;

    @BindView(R.id.skillsContainer)
    ViewGroup skillsContainer;

    @BindView(R.id.skillsTextView)
    TextView skillsTextView;

    @BindView(R.id.availabilityDateContainer)
    ViewGroup availabilityDateContainer;

    @BindView(R.id.availabilityDateTextView)
    TextView availabilityDateTextView;

    @BindView(R.id.messageContainer)
    ViewGroup messageContainer;

    @BindView(R.id.messageEditText)
    EditText messageEditText;

    @BindView(R.id.volunteer_privacy_notice)
    CheckBox privacyNotice;

    @BindView(R.id.volunteer_privacy_notice_text)
    TextView privacyNoticeText;

    @BindView(R.id.volunteer_submit)
    Button submitButton;

    /**
     * Created anew by each submit and dismissed only in onLoadFinished.
     */
    private ProgressDialog progressDialog;

    /**
     * Created lazily by the first updateVolunteerTimes call, which only the normal mode makes, so
     * it stays null for ongoing projects.
     */
    private VolunteerTimeAdapter volunteerTimeAdapter;

    /**
     * Non-null only when the project details contain at least one skill.
     */
    private StaticListSelectionMap skillsSelectionMap;

    /**
     * Null until the user confirms a date in the picker; verifyOnGoingFields refuses to submit
     * while it is null.
     */
    private MutableDateTime ongoingStartDate = null;

    /**
     * Both DTOs are wrapped with Parceler so that the bundle adapter's parcellers can unwrap them
     * under the same keys.
     */
    public static VolunteerFragment newInstance(@NonNull DtoProjectSnippet projectSnippet,
                                                @NonNull DtoProjectDetails projectDetails) {
        VolunteerFragment volunteerFragment = new VolunteerFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_PROJECT_SNIPPET, Parcels.wrap(projectSnippet));
        args.putParcelable(ARG_PROJECT_DETAILS, Parcels.wrap(projectDetails));

        volunteerFragment.setArguments(args);

        return volunteerFragment;
    }

    public VolunteerFragment() {
        // Injecting in the constructor sets every @Inject field before any lifecycle callback can
        // use it.
        Injector.get().inject(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_project_volunteer;
    }

    /**
     * Used only to post the confirmation transaction out of the loader callback.
     */
    private Handler handler = new Handler();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Bind all @BindArgument fields in the object
        PocketKnife.bindArguments(this);

        // Restore any previously saved state for all @SaveInstance fields in the object
        PocketKnife.restoreInstanceState(this, savedInstanceState);

        // setup runs last because it reads projectSnippet and projectDetails, which are only bound
        // just above.
        setup();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save all the state for all @SaveInstance fields in the object
        PocketKnife.saveInstanceState(this, outState);
    }

    /**
     * The request is built here, when the loader is created, so it captures the UI values at the
     * time of submission. In the ongoing branch the OnGoing entry comes from the selected position
     * clamped to 0; a stored position of -1 uses entry 0.
     */
    @Override
    public Loader<DtoRequestResponse> onCreateLoader(int loaderId, Bundle args) {
        // The loader is for either ongoing or normal project
        String humanId = accountManager.findUserId(prefs.getCurrentAccountId());

        // The ongoing request takes the id of the selected OnGoing entry. humanId comes from
        // the current account stored in prefs.
        return projectSnippet.isOngoing() ? new VolunteerLoader(getActivity(), getOngoingRequest(), humanId, projectSnippet.getId(), projectDetails.getOnGoing()[Math.max(projectDetails.getSelectedLocationPosition(), 0)].getId()) : new VolunteerLoader(getActivity(), getNormalRequest(), humanId, projectSnippet.getId());
    }

    @Override
    public void onLoadFinished(Loader<DtoRequestResponse> loader, DtoRequestResponse data) {
        // Dismissed before the result is checked, so the spinner closes on both success and
        // failure.
        progressDialog.dismiss();

        // On failure the loader is kept, so the next submit goes through restartLoader and builds
        // a fresh request.
        if (!data.isSuccessful()) {
            showErrorMessage(getResources().getString(R.string.dialog_unknown_error), true);
        } else {
            // The loader is destroyed only after a success, which prevents a finished result from
            // being delivered again.
            showConfirmationPage();

            // Clean up the loader since we're done with the request
            getLoaderManager().destroyLoader(LOADER_ID);
        }
    }

    @Override
    public void onLoaderReset(Loader<DtoRequestResponse> loader) {
    }

    @Override
    public void onLinkClick(String url) {
        // Show the privacy notice if someone clicked the link
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(R.string.volunteer_privacy_notice).create();
        // The clicked url is ignored; every link in the privacy text opens this same notice.
        dialog.setTitle(R.string.volunteer_privacy_notice_title);
        // A null listener means the OK button only closes the dialog.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok), (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    /* Volunteer Time ViewHolder */
    @Override
    public void onVolunteerCountClick(VolunteerTimeViewHolder holder) {
        // Show the count for clicked time slot
        showVolunteerCountSelectionDialog(holder);
    }
    /* END - Volunteer Time ViewHolder */

    /* Button Listeners */
    @OnClick(R.id.clickableLocationTextView)
    public void onLocationClick() {
        // Opens the map with the label's current text, which holds the full location of the
        // selected entry.
        externalIntents.map(getActivity(), locationTextView.getText().toString());
    }

    @OnClick(R.id.locationChangeTextView)
    public void onLocationChangeClick() {
        final List<String> locations = projectDetailsUtil.getLocations(projectDetails.getDtl());

        // Pre-checks only the entry at the stored position; a negative stored position leaves
        // every box unchecked.
        boolean[] selected = new boolean[locations.size()];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = i == projectDetails.getSelectedLocationPosition() ? true : false;
        }

        // Show the location selection dialog
        ListDialog locationSelectionDialog = dialogUtil.getListSelectionDialog(R.string.select_location, locations, selected, new DialogUtil.OnSelectionListener() {
            @Override
            public void onSelection(boolean[] selections) {
                // The first checked index wins. It updates the stored position, the label and the
                // time slots shown. If no box is checked, nothing changes.
                for (int i = 0; i < selections.length; i++) {
                    if (selections[i]) {
                        projectDetails.setSelectedLocationPosition(i);
                        locationTextView.setText(locations.get(i));

                        updateVolunteerTimes();
                        break;
                    }
                }
            }
        }, true);
        locationSelectionDialog.show(getFragmentManager());
    }

    @OnClick(R.id.volunteer_submit)
    public void onSubmitClick() {
        // The privacy checkbox is only checked after the mode's own fields pass, so its error can
        // appear only at that point.
        boolean success = projectSnippet.isOngoing() ? verifyOnGoingFields() : verifyNormalFields();

        // Show error where needed, and start a loader to volunteer
        if (success) {
            if (!privacyNotice.isChecked()) {
                // The checked-change listener set in setup clears this error again.
                privacyNotice.setError(getResources().getString(R.string.required));
            } else {
                startVolunteerLoader();
            }
        }
    }

    @OnClick(R.id.skillsContainer)
    public void onSkillsSelectionClick() {
        // The dialog opens with the map's current selection; the map is created in
        // setupNormalFields in the same step that makes skillsContainer visible.
        ListDialog skillsSelectionDialog = dialogUtil.getListSelectionDialog(R.string.skills, Arrays.asList(skillsSelectionMap.getValues()), skillsSelectionMap.getSelection(), new DialogUtil.OnSelectionListener() {
            @Override
            public void onSelection(boolean[] selections) {
                VolunteerFragment.this.onSkillsSelection(selections);
            }
        });
        skillsSelectionDialog.show(getFragmentManager());
    }

    @OnClick(R.id.availabilityDateContainer)
    public void onAvailabilityDateClick() {
        // The picker starts from the stored date, or today if none is set. The stored date only
        // changes when the user sets a date in the picker.
        final MutableDateTime pickerDate = ongoingStartDate != null ? ongoingStartDate.copy() : new MutableDateTime();

        // Show the date picker with current date as default for ongoing projects
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months run 0 to 11 and Joda months run 1 to 12. Choosing March
                // arrives here as 2 and is stored as 3, and the constructor arguments below
                // subtract 1 again when the picker is reopened.
                pickerDate.setYear(year);

                // Add 1 to month because it's 0 based
                pickerDate.setMonthOfYear(month + 1);
                pickerDate.setDayOfMonth(day);
                // The edited copy becomes the stored date only here, so cancelling the picker
                // leaves ongoingStartDate as it was.
                ongoingStartDate = pickerDate;

                setDateText(availabilityDateTextView, ongoingStartDate);
            }
        }, pickerDate.getYear(), pickerDate.getMonthOfYear() - 1, pickerDate.getDayOfMonth());

        datePicker.show();
    }
    /* END - Button Listeners */

    private DtoVolunteerOngoingRequest getOngoingRequest() {
        // Request informs that the user is volunteering to join an ongoing project
        DtoVolunteerOngoingRequest request = new DtoVolunteerOngoingRequest();
        // Called only after verifyOnGoingFields passed, so the date is non-null. The free-text
        // message is sent as the schedule.
        request.setDate(dateTimeUtil.formatDateTime(ongoingStartDate));
        request.setSchedule(messageEditText.getText().toString());

        return request;
    }

    private DtoVolunteerRequest getNormalRequest() {
        // Request will help you figure out where the user volunteered
        DtoVolunteerRequest request = new DtoVolunteerRequest();

        // Add the skill ids if any skill was selected
        if (skillsSelectionMap != null && !skillsSelectionMap.getSelectedIndexes().isEmpty()) {
            // setSkills is skipped entirely when no skill is selected or the project has no
            // skills.
            request.setSkills(skillsSelectionMap.getSelectedValues());
        }

        // Add the location Id here
        DTL dtl = new DTL();
        // The position is clamped so that an unset position of -1 sends the first location's id.
        int dtlPosition = Math.max(projectDetails.getSelectedLocationPosition(), 0);
        dtl.setId(projectDetails.getDtl()[dtlPosition].getId());
        // Only the slots selected in the adapter are sent, together with any group size set
        // through the count dialog.
        dtl.setTimeSlots(volunteerTimeAdapter.getSelectedTimeSlots());

        // A request always carries exactly one location entry.
        request.setDtl(new DTL[]{dtl});

        return request;
    }

    /**
     * Normal mode needs at least one selected time slot; a null adapter counts as none selected.
     */
    private boolean verifyNormalFields() {
        // Check if any time slot is selected
        return (volunteerTimeAdapter != null && volunteerTimeAdapter.getSelectedCount() != 0);
    }

    /**
     * The date is checked before the message, so only the first missing field is marked. If both
     * are missing, only the date gets the error.
     */
    private boolean verifyOnGoingFields() {
        // Check if the date/time and message is okay
        if (ongoingStartDate == null) {
            availabilityDateTextView.setError(getResources().getString(R.string.required));
        } else {
            if (messageEditText.getText().toString().isEmpty()) {
                messageEditText.setError(getResources().getString(R.string.required));
            } else {
                return true;
            }
        }
        return false;
    }

    private void showProgressDialog() {
        // Show spinner message box
        progressDialog = new ProgressDialog(getActivity());
        // It cannot be cancelled, which blocks further taps until onLoadFinished dismisses it.
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.dialog_volunteer_message));
        progressDialog.show();
    }

    @SuppressWarnings("unchecked")
    private void startVolunteerLoader() {
        // Show spinner message box and start the volunteer loader
        showProgressDialog();

        // initLoader on an existing loader would reuse it and could hand back its old result.
        // restartLoader discards the old loader, so onCreateLoader runs again with the current
        // fields.
        if (getLoaderManager().getLoader(LOADER_ID) != null) {
            getLoaderManager().restartLoader(LOADER_ID, null, this);
        } else {
            getLoaderManager().initLoader(LOADER_ID, null, this);
        }
    }

    private void showConfirmationPage() {
        // Show confirmation page
        handler.post(new Runnable() {
            @Override
            public void run() {
                VolunteerInstanceInfo info = projectDetailsUtil.getVolunteerInstanceInfo(projectSnippet, projectDetails);

                VolunteerConfirmationFragment confirmationFragment = VolunteerConfirmationFragment.newInstance(info);

                // Being on the back stack means Back returns from the confirmation to this form.
                getFragmentManager().beginTransaction().replace(R.id.project_volunteer_frame, confirmationFragment).addToBackStack(null).commit();
            }
        });
    }

    private void setup() {
        // The mode decides which containers are shown; only the normal mode creates the time
        // adapter and the skills map.
        if (projectSnippet.isOngoing()) {
            setupOngoingFields();
        } else {
            setupNormalFields();
        }

        // Any change to the checkbox clears the required error set by onSubmitClick.
        privacyNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                privacyNotice.setError(null);
            }
        });

        // The notice text is HTML; its links go through InternalLinkMovementMethod to onLinkClick
        // instead of opening a browser.
        privacyNoticeText.setText(Html.fromHtml(getResources().getString(R.string.volunteer_privacy_notice_checkbox)));
        privacyNoticeText.setMovementMethod(new InternalLinkMovementMethod(this));
    }

    private void setupOngoingFields() {
        // Set up the UI for ongoing project
        timeContainer.setVisibility(View.GONE);
        // An ongoing project uses a single entry, so the location cannot be changed and no time
        // slots are listed.
        locationChangeTextView.setVisibility(View.GONE);

        availabilityDateContainer.setVisibility(View.VISIBLE);
        messageContainer.setVisibility(View.VISIBLE);

        // We only show 1 message box for an ongoing project
        OnGoing ongoingProject = projectDetails.getOnGoing()[Math.max(projectDetails.getSelectedLocationPosition(), 0)];

        // Update the project schedule message
        dateTextView.setText(ongoingProject.getSchedule());
        dateTextView.setVisibility(View.VISIBLE);
        timeTextView.setVisibility(View.GONE);

        // Both the label and the request use the OnGoing entry at the clamped position.
        locationTextView.setText(ongoingProject.getLocation().getFullLocation());
    }

    private void setupNormalFields() {
        // Set up the UI for normal project
        int locationPosition = Math.max(projectDetails.getSelectedLocationPosition(), 0);

        // Set up the location field for update if needed
        locationTextView.setText(projectDetails.getDtl()[locationPosition].getLocation().getFullLocation());

        // Show skills pickup only if skills are available
        if (projectDetails.getSkills() != null && projectDetails.getSkills().length > 0) {
            // The map wraps the project's skill list and holds the user's selection, which
            // getNormalRequest reads when building the request.
            skillsSelectionMap = new StaticListSelectionMap(projectDetails.getSkills());
            skillsContainer.setVisibility(View.VISIBLE);
        }

        // Shows the time slots of the clamped selected location.
        updateVolunteerTimes();
    }

    private void updateVolunteerTimes() {
        // The same clamp as getNormalRequest, so the slots shown belong to the location that is
        // sent.
        int dtlPosition = Math.max(projectDetails.getSelectedLocationPosition(), 0);

        // Created once and reused; later location changes only swap the data through set.
        if (volunteerTimeAdapter == null) {
            volunteerTimeAdapter = new VolunteerTimeAdapter();
            volunteerTimeRecyclerView.setAdapter(volunteerTimeAdapter);
        }

        // Disable group volunteering
        volunteerTimeAdapter.setGroupVolunteeringAllowed(false);
        // This fragment receives count taps from every row, which route to
        // showVolunteerCountSelectionDialog.
        volunteerTimeAdapter.setOnVolunteerCountClickListener(this);

        // set loads this location's slots in place of the previous ones.
        volunteerTimeAdapter.set(projectDetails.getDtl()[dtlPosition].getTimeSlots());

        // A new layout manager is attached on every refresh.
        volunteerTimeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void onSkillsSelection(boolean[] selectedIndexes) {
        // Set the skills selection map with selection from user
        skillsSelectionMap.setSelection(selectedIndexes);

        // Check if all skills are selected
        int selectedCount = 0;
        // Keeps the last selected index; it is only used when exactly one skill is selected.
        int selectedIndex = -1;

        for (int i = 0; i < skillsSelectionMap.getValues().length; i++) {
            if (skillsSelectionMap.getSelection()[i]) {
                ++selectedCount;
                selectedIndex = i;
            }
        }

        // Labels by count: all selected shows the "all" text, one selected shows that skill's
        // name, and any other count shows the plural text. For example, 2 of 5 selected gives
        // num_selected with 2.
        if (selectedCount == skillsSelectionMap.getSelection().length) {
            // All skills were selected
            skillsTextView.setText(getResources().getString(R.string.all));
        } else if (selectedCount == 1) {
            // Show only one selected item
            skillsTextView.setText(skillsSelectionMap.getValues()[selectedIndex]);
        } else {
            // Show number of selected items
            skillsTextView.setText(getResources().getQuantityString(R.plurals.num_selected, selectedCount, selectedCount));
        }
    }

    private void showVolunteerCountSelectionDialog(final VolunteerTimeViewHolder holder) {
        // Show the number selection dialog for volunteer count at a time slot
        final TimeSlot timeSlot = volunteerTimeAdapter.getItem(holder.getAdapterPosition());

        // A null slot from getItem shows no dialog.
        if (timeSlot != null) {
            // Uncapped slots allow up to 30. Capped slots allow the remaining places; for example,
            // 10 needed with 4 existing gives a range of 1 to 6.
            int max = !timeSlot.isVolunteersCapped() ? MAX_VOLUNTEER_COUNT : timeSlot.getTotalVolunteersNeeded() - timeSlot.getExistingVolunteers();
            NumberPickerDialog volunteerCountDialog = new NumberPickerDialog(getContext(), new NumberPickerDialog.OnNumberSelectedListener() {
                @Override
                public void onNumberSelected(int number) {
                    // The chosen size is stored on the TimeSlot and shown on the row.
                    timeSlot.setGroupSize(number);
                    holder.setVolunteerCount(number);
                }
            }, 1, max);

            // The picker opens at the slot's current group size.
            volunteerCountDialog.setCurrentValue(timeSlot.getGroupSize());
            volunteerCountDialog.show();
        }
    }

    private void setDateText(TextView textView, MutableDateTime dateTime) {
        // The dash is shown when no date is given.
        String dateString = "—";

        if (dateTime != null) {
            dateString = DateUtils.formatDateTime(getActivity(), dateTime.getMillis(), DateUtils.FORMAT_SHOW_YEAR);
        }

        textView.setText(dateString);
        // Clears the required error that verifyOnGoingFields set on this field.
        textView.setError(null);
    }
}
