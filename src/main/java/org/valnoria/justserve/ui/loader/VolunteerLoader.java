/*
 * Signs a user up for a project in one of two forms: a plain DtoVolunteerRequest, or a
 * DtoVolunteerOngoingRequest that also carries an ongoingId. Each constructor sets exactly one of
 * request and ongoingRequest, and volunteer picks the ProjectService overload by checking which
 * one is set. loadInBackground runs the chosen call synchronously and reports only whether the
 * HTTP status was 2xx, wrapped by createResponse.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.project.ProjectService;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoRequestResponse;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoVolunteerOngoingRequest;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoVolunteerRequest;
import org.valnoria.mobile.loader.AsyncLoader;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Loader to submit volunteer.
 */
public class VolunteerLoader extends AsyncLoader<DtoRequestResponse> {
    @Inject
    Prefs prefs;
    @Inject
    ProjectService projectService;

    /**
     * Non-null only when the loader is built with the first constructor; volunteer uses its
     * presence to choose which call to make.
     */
    @Nullable
    private DtoVolunteerRequest request;
    @Nullable
    private DtoVolunteerOngoingRequest ongoingRequest;

    private String userId;
    private String projectId;

    @Nullable
    private String ongoingId;

    public VolunteerLoader(Context context, @NonNull DtoVolunteerRequest volunteerRequest, String userId, String projectId) {
        super(context);
        Injector.get().inject(this);

        // Clearing the ongoing fields here keeps request the only non-null request, which
        // volunteer relies on.
        ongoingRequest = null;
        ongoingId = null;

        request = volunteerRequest;
        this.userId = userId;
        this.projectId = projectId;
    }

    public VolunteerLoader(Context context, @NonNull DtoVolunteerOngoingRequest volunteerRequest, String userId, String projectId, String ongoingId) {
        super(context);
        Injector.get().inject(this);

        // request must be null so that volunteer takes the ongoing branch.
        request = null;
        ongoingRequest = volunteerRequest;
        this.userId = userId;
        this.projectId = projectId;
        this.ongoingId = ongoingId;
    }

    @Override
    public DtoRequestResponse loadInBackground() {
        // Remains false if building or executing the call throws.
        boolean isSuccessful = false;

        try {
            Call<ResponseBody> call =  volunteer();
            isSuccessful = call.execute().isSuccessful();
        } catch(Exception e) {
            Timber.d(e, "Error retrieving volunteer response");
        }

        return createResponse(isSuccessful);
    }


    private DtoRequestResponse createResponse(boolean successful) {
        DtoRequestResponse response = new DtoRequestResponse();
        response.setSuccessful(successful);
        return response;
    }

    private Call<ResponseBody> volunteer() {
        // With request set, the call takes the user id, project id and request; otherwise it also
        // passes ongoingId and sends ongoingRequest.
        return request != null ? projectService.volunteer(userId, projectId, request) :
                projectService.volunteer(userId, projectId, ongoingId, ongoingRequest);
    }
}
