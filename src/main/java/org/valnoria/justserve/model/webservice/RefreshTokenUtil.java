/*
 * Exchanges an account's stored refresh token for new tokens through RefreshTokenService and
 * writes the result back to the account database. refresh runs the call synchronously and parses
 * the body with ServiceModule's shared Gson converter. Only on HTTP 200 does it update the
 * account's access token, refresh token and expiry and save it through AccountManager. It returns
 * null when no response was obtained; otherwise it returns the same account object, whether or not
 * it was updated.
 */
package org.valnoria.justserve.model.webservice;

import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.valnoria.justserve.model.database.userdata.account.Account;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.webservice.account.RefreshTokenService;
import org.valnoria.justserve.model.webservice.account.login.DtoLoginResponse;
import org.valnoria.mobile.util.EncryptUtil;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class RefreshTokenUtil {

    public final static String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    private final RefreshTokenService refreshTokenService;
    private final EncryptUtil encryptUtil;
    private final AccountManager accountManager;

    @Inject
    public RefreshTokenUtil(RefreshTokenService refreshTokenService, EncryptUtil encryptUtil, AccountManager accountManager) {
        this.refreshTokenService = refreshTokenService;
        this.encryptUtil = encryptUtil;
        this.accountManager = accountManager;
    }

    /**
     * A non-200 reply or an unparsable body still returns acct, holding its old expired token;
     * only a thrown call yields null.
     */
    public Account refresh(Account acct) {
        Response<ResponseBody> retrofitResponse = null;

        try {
            // Both the stored refresh token and the client secret are decrypted through
            // encryptUtil just before the call is built.
            Call<ResponseBody> call = refreshTokenService.refreshToken(GRANT_TYPE_REFRESH_TOKEN, acct.getRefreshToken(encryptUtil),
                    ServiceModule.ANDROID_CLIENT_ID, encryptUtil.decrypt(ServiceModule.ANDROID_SECRET));
            retrofitResponse = call.execute();
        } catch (Exception e) {
            Timber.d(e, "Error retrieving refreshToken");
        }

        if (retrofitResponse == null) {
            acct = null;
        } else {
            DtoLoginResponse loginResponse = parseResponse(retrofitResponse);
            if (loginResponse.isSuccessful()) {
                saveAccount(acct, loginResponse.getAccessToken(), loginResponse.getExpires(), loginResponse.getRefreshToken());
            }
        }

        return acct;
    }

    /**
     * Changes the passed account in place and then persists it, so the caller's reference and the
     * stored row match afterwards.
     */
    protected void saveAccount(@NonNull Account acct, String accessToken, String token_expires, String refreshToken) {
        acct.setAccessToken(accessToken, encryptUtil);
        acct.setRefreshToken(refreshToken, encryptUtil);
        acct.setTokenExpire(token_expires);

        accountManager.save(acct);
    }

    private DtoLoginResponse parseResponse(Response<ResponseBody> retrofitResponse) {

        DtoLoginResponse response;
        try {
            // The call is typed as a raw ResponseBody, so the body is converted here by hand. A
            // body that fails to convert becomes a failed DtoLoginResponse instead of an
            // exception.
            Converter<ResponseBody, ?> gsonConverter = ServiceModule.getGsonConverterFactory().responseBodyConverter(DtoLoginResponse.class, null, null);
            response = (DtoLoginResponse) gsonConverter.convert(retrofitResponse.body());
        } catch (Exception e) {
            Timber.e(e, "Error converting response to DtoLoginResponse");
            return createErrorResponse();
        }

        // Only an exact 200 counts as success; any other status, such as 201 or 204, throws away
        // the parsed body and returns a failure response.
        if (retrofitResponse.code() == 200) {
            response.setSuccessful(true);
        } else {
            response = createErrorResponse();
        }

        return response;
    }

    private DtoLoginResponse createErrorResponse() {
        DtoLoginResponse response = new DtoLoginResponse();
        response.setSuccessful(false);
        return response;
    }


}
