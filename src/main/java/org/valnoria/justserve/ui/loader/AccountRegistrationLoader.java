/*
 * Registers a new account on a background thread and returns a DtoRegisterResponse. The
 * constructor injects prefs and accountService and stores the form values. loadInBackground builds
 * a DtoRegisterRequest from those values, runs the register call synchronously, and chooses one of
 * three results. HTTP 201 gives a bare successful response. Any other status gives the server's
 * JSON parsed with the shared Gson converter. A call that throws gives a locally built error
 * message.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.ServiceModule;
import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.justserve.model.webservice.account.register.DtoRegisterRequest;
import org.valnoria.justserve.model.webservice.account.register.DtoRegisterResponse;
import org.valnoria.mobile.loader.AsyncLoader;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

public class AccountRegistrationLoader extends AsyncLoader<DtoRegisterResponse> {

    /**
     * Only this status marks success directly. A 200 or any other 2xx goes down the body-parsing
     * path instead.
     */
    private static final int         STATUS_CREATED = 201;

    @Inject Prefs                    prefs;
    @Inject AccountService           accountService;

    private String                   firstName;
    private String                   lastName;
    private String                   emailAddress;
    private String                   zip;
    private String                   password;

    /**
     * inject(this) fills prefs and accountService, so it must come before anything reads them. The
     * five strings are stored as given, nulls included.
     */
    public AccountRegistrationLoader(Context context, String firstName, String lastName, String emailAddress, String zip, String password) {
        super(context);
        Injector.get().inject(this);
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.zip = zip;
        this.password = password;
    }

    @Override
    public DtoRegisterResponse loadInBackground() {
        DtoRegisterRequest registerRequest = new DtoRegisterRequest();
        registerRequest.setFirstName(firstName);
        registerRequest.setLastName(lastName);
        registerRequest.setEmail(emailAddress);
        registerRequest.setPassword(password);
        registerRequest.setZip(zip);

        // Stays null only when register or execute throws, and that selects createErrorResponse
        // below. An HTTP error status still yields a non-null response and is parsed.
        Response<ResponseBody> retrofitResponse = null;
        try {
            Call<ResponseBody> call = accountService.register(registerRequest);
            retrofitResponse = call.execute();
        } catch (Exception e) {
            Timber.e(e, "Error retrieving account registration response");
        }

        return (retrofitResponse == null) ? createErrorResponse() : parseResponse(retrofitResponse);
    }

    private DtoRegisterResponse parseResponse(Response<ResponseBody> retrofitResponse) {
        DtoRegisterResponse response = new DtoRegisterResponse();

        // For example, a 201 gives successful=true and no messages, while a 400 goes to
        // parseResponseBody and carries whatever fields the server's body sets.
        if (retrofitResponse.code() == STATUS_CREATED) {
            response.setSuccessful(true);
        }
        else {
            response = parseResponseBody(retrofitResponse);
        }

        return response;
    }

    private DtoRegisterResponse parseResponseBody(Response<ResponseBody> retrofitResponse) {
        DtoRegisterResponse response;
        try {
            Converter<ResponseBody,?> converter = ServiceModule.getGsonConverterFactory().responseBodyConverter(DtoRegisterResponse.class, null, null);
            // isSuccessful covers 200–299, so a 2xx other than 201 is read from body() and every
            // other status from errorBody(). If conversion fails, the error is logged and an empty
            // DtoRegisterResponse is returned.
            response = (DtoRegisterResponse)converter.convert(retrofitResponse.isSuccessful() ? retrofitResponse.body() : retrofitResponse.errorBody());
        }
        catch (Exception ce) {
            Timber.e(ce, "Error converting response to DtoRegisterResponse");
            response = new DtoRegisterResponse();
        }

        return response;
    }

    private DtoRegisterResponse createErrorResponse() {
        DtoRegisterResponse response = new DtoRegisterResponse();

        // The template is filled with the user-facing URL of the content server type stored in
        // prefs, so the message follows the active server setting.
        String errorMessage = String.format(getContext().getResources().getString(R.string.error_template_registration),
                prefs.getContentServerType().getUserFacingUrl());
        response.setMessages(errorMessage);

        return response;
    }
}
