/*
 * Loads the list of success stories. The constructor injects StoriesService, and loadInBackground
 * makes one blocking Retrofit call with no parameters and returns the array body.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.stories.StoriesService;
import org.valnoria.justserve.model.webservice.stories.list.DtoSuccessStory;
import org.valnoria.mobile.loader.AsyncLoader;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Loader to retrieve the list of success stories.
 */
public class StoriesLoader extends AsyncLoader<DtoSuccessStory[]> {
    @Inject
    StoriesService storiesService;

    public StoriesLoader(Context context) {
        super(context);
        Injector.get().inject(this);
    }

    @Override
    public DtoSuccessStory[] loadInBackground() {
        DtoSuccessStory[] stories;
        try {
            Call<DtoSuccessStory[]> call = storiesService.getStories();
            Response<DtoSuccessStory[]> response = call.execute();
            // A completed call returns its body unchanged; Retrofit leaves that body null for a
            // non-2xx status.
            stories = response.body();

        } catch (Exception e) {
            Timber.e(e, "Error retrieving success stories list");
            // A call that throws yields a zero-length array, so callers need no null check in that
            // case.
            stories = new DtoSuccessStory[]{};
        }

        return stories;
    }
}
