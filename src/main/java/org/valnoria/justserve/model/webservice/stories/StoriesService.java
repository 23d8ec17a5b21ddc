/*
 * Declares the Retrofit endpoints for success stories: a POST search that returns an array of
 * story summaries and a GET that returns one story's details.
 */
package org.valnoria.justserve.model.webservice.stories;

import org.valnoria.justserve.model.webservice.stories.details.DtoSuccessStoryDetails;
import org.valnoria.justserve.model.webservice.stories.list.DtoSuccessStory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Download data from the JustServe web service.
 */
public interface StoriesService {

    @POST("v1/stories/search")
    Call<DtoSuccessStory[]> getStories();

    /**
     * The storyId argument fills the {storyId} path segment, so passing "abc" requests
     * v1/stories/abc.
     */
    @GET("v1/stories/{storyId}")
    Call<DtoSuccessStoryDetails> getStoryDetails(@Path("storyId") String storyId);

}
