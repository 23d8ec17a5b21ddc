/*
 * Runs a project search. The constructor injects ProjectService and keeps the DtoSearchRequest,
 * and loadInBackground sends it in one blocking Retrofit call. When the call throws, the loader
 * returns an empty result from getEmptyResponse instead of null.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.project.ProjectService;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSearchResults;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;
import org.valnoria.justserve.model.webservice.project.search.DtoSearchRequest;
import org.valnoria.mobile.loader.AsyncLoader;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Loader to retrieve project search results.
 */
public class ProjectSearchLoader extends AsyncLoader<DtoProjectSearchResults> {
    @Inject
    ProjectService searchService;

    private DtoSearchRequest searchRequest;

    public ProjectSearchLoader(Context context, DtoSearchRequest request) {
        super(context);
        // Sets searchService, which loadInBackground needs before it can build the call.
        Injector.get().inject(this);

        this.searchRequest = request;
    }

    @Override
    public DtoProjectSearchResults loadInBackground() {
        Response<DtoProjectSearchResults> response = null;
        try {
            Call<DtoProjectSearchResults> call = searchService.search(searchRequest);
            response = call.execute();
        }
        catch (Exception e) {
            Timber.e(e, "Error retrieving search results");
        }

        // Null means the call threw; a completed call returns its body as is, and Retrofit sets
        // that body to null for a non-2xx status.
        return (response == null) ? getEmptyResponse() : response.body();
    }

    private DtoProjectSearchResults getEmptyResponse() {
        DtoProjectSearchResults emptyResponse = new DtoProjectSearchResults();
        // A count of 0 and a zero-length project array let callers iterate the result without a
        // null check.
        emptyResponse.setCount(0);
        emptyResponse.setProjects(new DtoProjectSnippet[] {});
        return emptyResponse;
    }
}
