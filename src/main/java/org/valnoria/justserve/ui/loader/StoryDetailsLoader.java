/*
 * Loads one success story's details by id. The constructor injects StoriesService and keeps the
 * id, and loadInBackground runs a blocking Retrofit call and returns the parsed body.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.stories.StoriesService;
import org.valnoria.justserve.model.webservice.stories.details.DtoSuccessStoryDetails;
import org.valnoria.mobile.loader.AsyncLoader;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Loader to retrieve and return details from a success story.
 */
public class StoryDetailsLoader extends AsyncLoader<DtoSuccessStoryDetails> {
    @Inject
    StoriesService storiesService;

    private String storyId;

    public StoryDetailsLoader(Context context, String storyId) {
        super(context);
        // Must come before any load, since loadInBackground calls storiesService.
        Injector.get().inject(this);
        this.storyId = storyId;
    }

    @Override
    public DtoSuccessStoryDetails loadInBackground() {
        DtoSuccessStoryDetails storyDetails;

        try {
            Call<DtoSuccessStoryDetails> call = storiesService.getStoryDetails(storyId);
            Response<DtoSuccessStoryDetails> response = call.execute();
            storyDetails = response.body();
        } catch (Exception e) {
            Timber.e(e, "Error retrieving success story details");
            // Unlike StoriesLoader, which returns an empty array, a failed call here yields null;
            // so does a non-2xx response, whose body Retrofit leaves null.
            storyDetails = null;
        }

        return storyDetails;
    }
}
