/*
 * Logs a user in with a username and password. The constructor keeps the credentials, and
 * loadInBackground sends them through AccountService as a blocking Retrofit call. It then turns
 * the outcome into a DtoLoginResponse: a call that throws goes to createErrorResponse, and a
 * completed call goes to parseResponseBody. parseResponseBody reads the raw body with the shared
 * Gson converter and marks the result successful only on HTTP 200. The injected fields must be set
 * in the constructor before any load runs.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.ServiceModule;
import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.justserve.model.webservice.account.login.DtoLoginRequest;
import org.valnoria.justserve.model.webservice.account.login.DtoLoginResponse;
import org.valnoria.mobile.loader.AsyncLoader;
import org.valnoria.mobile.util.EncryptUtil;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Loader to retrieve username and password login response from webservice.
 */
public class LoginLoader extends AsyncLoader<DtoLoginResponse> {
    @Inject
    AccountService accountService;
    @Inject
    EncryptUtil encryptUtil;

    private String userName;
    private String password;

    public LoginLoader(Context context, String userName, String password) {
        super(context);
        // Fills accountService and encryptUtil; loadInBackground uses both, so this must stay
        // ahead of any load.
        Injector.get().inject(this);

        this.userName = userName;
        this.password = password;
    }

    @Override
    public DtoLoginResponse loadInBackground() {
        // perform login here
        DtoLoginRequest request = new DtoLoginRequest(userName, password);

        Response<ResponseBody> response = null;
        try {
            // The grant type, the credentials, the platform name and a value decrypted from a
            // stored constant go out as separate parameters; an exception from decrypt, from
            // building the call or from the network leaves response null.
            Call<ResponseBody> call = accountService.authenticateWithUsernamePassword("password",
                    request.getUsername(), request.getPassword(), "Android",
                    encryptUtil.decrypt("E0C6CBB38E34C0B49D351E1798880CBC1B713F7B728829AED7B144CDA4A2F74C2D75227DB3AC235647D730AE65C93827"));
            response = call.execute();
        } catch (Exception e) {
            Timber.e(e, "Error retrieving account login response");
        }

        // Null means the call never completed, so a failed result is built; any received HTTP
        // status, even an error one, goes to parseResponseBody.
        return (response == null) ? createErrorResponse() : parseResponseBody(response);
    }

    private DtoLoginResponse parseResponseBody(Response<ResponseBody> response) {
        DtoLoginResponse parsedResponse;
        // convert the response to the desired type
        try {
            Converter<ResponseBody, ?> converter = ServiceModule.getGsonConverterFactory()
                    .responseBodyConverter(DtoLoginResponse.class, null, null);
            // The body is typed as raw ResponseBody so that it can be converted by hand here
            // rather than by the service interface.
            parsedResponse = (DtoLoginResponse) converter.convert(response.body());
        }
        catch (Exception ce) {
            Timber.e(ce, "Error converting response to DtoLoginResponse");
            // Conversion failure still yields an object so that the status check below can run;
            // with a 200 status the result is still reported successful, just without parsed
            // fields.
            parsedResponse = new DtoLoginResponse();
        }

        // a 200 response means login was successful
        if (response.code() == 200) {
            // Only exactly 200 sets the flag; any other status, such as 201 or 401, leaves
            // whatever value the parsed or empty object already holds.
            parsedResponse.setSuccessful(true);
        }

        return parsedResponse;
    }

    private DtoLoginResponse createErrorResponse() {
        DtoLoginResponse response = new DtoLoginResponse();
        response.setSuccessful(false);
        return response;
    }
}
