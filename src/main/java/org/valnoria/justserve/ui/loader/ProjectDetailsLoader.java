/*
 * Fetches the details of one project by id. The constructor injects ProjectService and keeps the
 * id, and loadInBackground runs a blocking Retrofit call and returns the deserialized body.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.project.ProjectService;
import org.valnoria.justserve.model.webservice.project.details.DtoProjectDetails;
import org.valnoria.mobile.loader.AsyncLoader;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Loader to retrieve project details.
 */
public class ProjectDetailsLoader extends AsyncLoader<DtoProjectDetails> {
    @Inject
    ProjectService searchService;

    private String projectId;

    public ProjectDetailsLoader(Context context, String projectId) {
        super(context);
        // Must run before loadInBackground, which calls searchService.
        Injector.get().inject(this);

        this.projectId = projectId;
    }

    @Override
    public DtoProjectDetails loadInBackground() {
        DtoProjectDetails projectDetails;
        try {
            Call<DtoProjectDetails> call = searchService.getDetails(projectId);
            Response<DtoProjectDetails> response = call.execute();
            // Retrofit gives a null body for a non-2xx status, so callers can get null both here
            // and when the call throws.
            projectDetails = response.body();
        }
        catch (Exception e) {
            Timber.e(e, "Error retrieving project details");
            projectDetails = null;
        }
        return projectDetails;
    }
}
