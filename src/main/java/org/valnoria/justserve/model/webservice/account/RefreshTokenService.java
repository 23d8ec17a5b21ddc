/*
 * Declares the form-encoded request to v1/token that trades a refresh token for new credentials.
 * It is the same endpoint as the sign-in calls, told apart by grant_type and the refresh_token
 * field.
 */
package org.valnoria.justserve.model.webservice.account;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RefreshTokenService {

  @FormUrlEncoded
  @POST("v1/token")
  Call<ResponseBody> refreshToken(
          @Field("grant_type") String grant_type,
          @Field("refresh_token") String refreshToken,
          @Field("client_id") String client_id,
          @Field("client_secret") String client_secret
  );

}
