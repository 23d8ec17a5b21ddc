/*
 * Withdraws a user from a project. The constructor injects the services and keeps the user and
 * project ids, and loadInBackground sends the request through unVolunteer as a blocking Retrofit
 * call. createResponse then wraps the outcome in a DtoRequestResponse. Only the HTTP status
 * decides the outcome; the response body is never read.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.project.ProjectService;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoRequestResponse;
import org.valnoria.mobile.loader.AsyncLoader;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Loader to submit unVolunteer.
 */
public class UnVolunteerLoader extends AsyncLoader<DtoRequestResponse> {
    @Inject
    Prefs prefs;
    @Inject
    ProjectService projectService;

    private String userId;
    private String projectId;

    public UnVolunteerLoader(Context context, String userId, String projectId) {
        super(context);
        Injector.get().inject(this);

        this.userId = userId;
        this.projectId = projectId;
    }

    @Override
    public DtoRequestResponse loadInBackground() {
        // Stays false when the call throws, so an exception is reported as failure.
        boolean isSuccessful = false;

        try {
            Call<ResponseBody> call =  unVolunteer();
            // isSuccessful is true for any 2xx status, so 204 counts as success and 404 as
            // failure.
            isSuccessful = call.execute().isSuccessful();
        } catch(Exception e) {
            Timber.e(e, "Error unVolunteering");
        }

        return createResponse(isSuccessful);
    }

    private DtoRequestResponse createResponse(boolean successful) {
        DtoRequestResponse response = new DtoRequestResponse();
        response.setSuccessful(successful);
        return response;
    }

    private Call<ResponseBody> unVolunteer() {
        return projectService.unVolunteer(userId, projectId);
    }
}
