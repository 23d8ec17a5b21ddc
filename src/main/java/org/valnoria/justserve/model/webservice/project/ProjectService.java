/*
 * Declares the project calls: fetching details, searching, and signing a user up for or off a
 * project. Each returns an unexecuted Retrofit Call.
 */
package org.valnoria.justserve.model.webservice.project;

import okhttp3.ResponseBody;

import org.valnoria.justserve.model.webservice.project.details.DtoProjectDetails;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSearchResults;
import org.valnoria.justserve.model.webservice.project.search.DtoSearchRequest;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoVolunteerOngoingRequest;
import org.valnoria.justserve.model.webservice.project.volunteer.DtoVolunteerRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ProjectService {

  @GET("v1/projects/{projectId}")
  Call<DtoProjectDetails> getDetails(@Path("projectId") String projectId);

  @POST("v1/projects/search")
  Call<DtoProjectSearchResults> search(@Body DtoSearchRequest dtoSearchRequest);

  @PUT("v1/projects/{projectId}/ongoing/{ongoingId}/interest/{userId}")
  Call<ResponseBody> volunteer(
          @Path("userId") String userId,
          @Path("projectId") String projectId,
          @Path("ongoingId") String ongoingId,
          @Body DtoVolunteerOngoingRequest request
  );

  @PUT("v1/projects/{projectId}/volunteer/{userId}")
  Call<ResponseBody> volunteer(
          @Path("userId") String userId,
          @Path("projectId") String projectId,
          @Body DtoVolunteerRequest request
  );

  @DELETE("v1/projects/{projectId}/volunteer/{userId}")
  Call<ResponseBody> unVolunteer(@Path("userId") String userId, @Path("projectId") String projectId);

}
