/*
 * Fetches a user's settings on a background thread by running getUserSettings synchronously for
 * the stored userId and returning the parsed body, or null.
 */
package org.valnoria.justserve.ui.loader;

import android.content.Context;

import javax.inject.Inject;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.justserve.model.webservice.account.settings.DtoUserSettings;
import org.valnoria.mobile.loader.AsyncLoader;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class AccountSettingsLoader extends AsyncLoader<DtoUserSettings> {

    @Inject AccountService          accountService;

    private String                  userId;

    public AccountSettingsLoader(Context context, String userId) {
        super(context);
        Injector.get().inject(this);
        this.userId = userId;
    }

    @Override
    public DtoUserSettings loadInBackground() {

        DtoUserSettings response;

        try {
            Call<DtoUserSettings> userSettingsCall = accountService.getUserSettings(userId);
            Response<DtoUserSettings> retrofitResponse = userSettingsCall.execute();
            // body() is null for a non-2xx status, so a null result stands both for an HTTP error
            // status and for an exception caught below.
            response = retrofitResponse.body();
        } catch (Exception e) {
            // Logged at debug level and not rethrown, so the caller sees only the null result.
            Timber.d(e, "Error retrieving user settings");
            response = null;
        }

        return response;

    }
}
