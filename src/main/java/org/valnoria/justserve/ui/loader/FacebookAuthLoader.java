/*
 * Signs in with the token from a DtoFacebookRequest on a background thread and returns a
 * DtoLoginResponse. loadInBackground runs authenticateWithFacebook synchronously. If building or
 * running the call throws, it returns a response marked unsuccessful. Otherwise parseResponse
 * converts the body with the shared Gson converter and sets success only on HTTP 200.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.ServiceModule;
import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.justserve.model.webservice.account.facebook.DtoFacebookRequest;
import org.valnoria.justserve.model.webservice.account.login.DtoLoginResponse;
import org.valnoria.mobile.loader.AsyncLoader;
import org.valnoria.mobile.util.EncryptUtil;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

public class FacebookAuthLoader extends AsyncLoader<DtoLoginResponse> {

    /**
     * Only an exact 200 sets successful to true. For any other code, the flag keeps whatever value
     * the parsed response already holds.
     */
    private static final int        STATUS_OK           = 200;

    @Inject AccountService          accountService;
    @Inject EncryptUtil             encryptUtil;

    private DtoFacebookRequest      request;

    public FacebookAuthLoader(Context context, DtoFacebookRequest request) {
        super(context);
        Injector.get().inject(this);
        this.request = request;
    }

    @Override
    public DtoLoginResponse loadInBackground() {
        Response<ResponseBody> retrofitResponse = null;

        try {
            // The last argument is produced by encryptUtil.decrypt at call time. A decrypt failure
            // therefore lands in the catch below and yields the same error response as a network
            // failure.
            Call<ResponseBody> call = accountService.authenticateWithFacebook("password", request.getFacebookToken(), "Android", encryptUtil.decrypt("E0C61ECAE116F78AA89FAC87510C921E425DCF71E775AD1B1DFD74C90FDDD128553D786B7505821ED5E50E0229244648"));
            retrofitResponse = call.execute();
        } catch (Exception e) {
            Timber.e(e, "Error retrieving facebook auth response");
        }

        return (retrofitResponse == null) ? createErrorResponse() : parseResponse(retrofitResponse);
    }

    private DtoLoginResponse parseResponse(Response<ResponseBody> retrofitResponse) {
        DtoLoginResponse response;

        try {
            Converter<ResponseBody,?> converter = ServiceModule.getGsonConverterFactory().responseBodyConverter(DtoLoginResponse.class, null, null);
            // Only body() is read, and it is null for non-2xx statuses. Converting null throws, so
            // for an error status the catch logs the failure and an empty DtoLoginResponse is
            // used.
            response = (DtoLoginResponse)converter.convert(retrofitResponse.body());
        }
        catch (Exception ce) {
            Timber.e(ce, "Error converting response to DtoLoginResponse");
            response = new DtoLoginResponse();
        }

        if (retrofitResponse.code() == STATUS_OK) {
            response.setSuccessful(true);
        }

        return response;
    }

    private DtoLoginResponse createErrorResponse() {
        DtoLoginResponse response = new DtoLoginResponse();
        // Set explicitly so the caller sees a failure without depending on the DTO's default
        // value.
        response.setSuccessful(false);

        return response;
    }
}
