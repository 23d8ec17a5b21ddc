/*
 * Declares the HTTP calls used for sign-in, registration and user settings, with relative paths
 * resolved against the Retrofit base URL. Every method returns an unexecuted Call, so the caller
 * chooses to run it synchronously or to enqueue it.
 */
package org.valnoria.justserve.model.webservice.account;

import okhttp3.ResponseBody;

import org.valnoria.justserve.model.webservice.account.register.DtoRegisterRequest;
import org.valnoria.justserve.model.webservice.account.settings.DtoUserSettings;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountService {

  /**
   * Both sign-in methods post to the same v1/token endpoint as form fields. The server tells them
   * apart by the grant_type value and by which credential field is sent, username and password
   * here or facebookToken below.
   */
  @FormUrlEncoded
  @POST("v1/token")
  Call<ResponseBody> authenticateWithUsernamePassword(
          @Field("grant_type") String grant_type,
          @Field("username") String username,
          @Field("password") String password,
          @Field("client_id") String client_id,
          @Field("client_secret") String client_secret
  );

  @FormUrlEncoded
  @POST("v1/token")
  Call<ResponseBody> authenticateWithFacebook(
          @Field("grant_type") String grant_type,
          @Field("facebookToken") String facebookToken,
          @Field("client_id") String client_id,
          @Field("client_secret") String client_secret
  );

  @POST("v1/users")
  Call<ResponseBody> register(@Body DtoRegisterRequest request);

  /**
   * The same user path serves both reading settings with GET and writing them with PUT. The DTO
   * returned here has the same type the update call sends back.
   */
  @GET("v1/users/{userId}")
  Call<DtoUserSettings> getUserSettings(@Path("userId") String userId);

  @PUT("v1/users/{userId}")
  Call<ResponseBody> updateAccountSettings(
          @Path("userId") String userId,
          @Body DtoUserSettings request
  );

}
