/*
 * Sends the user's account settings to the account web service on a background thread, then shows
 * a toast saying whether the call succeeded. The constructor stores the token and request and
 * fills the injected fields. doInBackground makes a blocking call and picks a message, and
 * onPostExecute shows that message on the main thread.
 */
package org.valnoria.justserve.task;

import android.app.Application;
import android.os.AsyncTask;
import android.widget.Toast;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.justserve.model.webservice.account.settings.DtoUserSettings;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class AccountSettingsUpdateTask extends AsyncTask<Void, Void, String> {

    @Inject Application application;
    @Inject AccountService accountService;

    private String userToken;
    private DtoUserSettings request;

    /**
     * Injection happens in the constructor, so application and accountService are set before
     * execute can reach doInBackground.
     */
    public AccountSettingsUpdateTask(String userToken, DtoUserSettings request) {
        this.userToken = userToken;
        this.request = request;
        Injector.get().inject(this);
    }

    @Override
    protected String doInBackground(Void... params) {
        // Starts false so that a thrown exception gives the error message, the same as an
        // unsuccessful response.
        boolean successful = false;

        try {
            Call<ResponseBody> call = accountService.updateAccountSettings(userToken, request);
            // execute blocks until the response arrives; that is acceptable only because
            // doInBackground runs off the main thread.
            Response<ResponseBody> resp = call.execute();
            // Retrofit counts any 2xx status as successful; the response body is never read.
            successful = resp.isSuccessful();
        } catch (Exception e) {
            Timber.e(e, "Error updating account settings");
        }

        return application.getResources().getString(successful ? R.string.toast_settings_update_success
                                                               : R.string.toast_settings_update_error);
    }

    @Override
    protected void onPostExecute(String toastMessage) {
        // The application context is used because the task holds no activity, so the toast can
        // still appear after the screen that started the task has closed.
        Toast.makeText(application, toastMessage, Toast.LENGTH_SHORT).show();
    }

}
