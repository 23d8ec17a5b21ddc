/*
 * Signs a user in with either an email and password or a Facebook login, then stores the returned
 * tokens in a local Account and makes it the current one. onCreate binds the intent extras and
 * views, swaps the skip and register buttons, prefills the email and hands the Facebook button to
 * FacebookAuthUtil. The email path validates the fields, and validateFields stores the email and
 * password that LoginLoaderCallbacks reads. The Facebook path first passes the request data to
 * FacebookAuthLoaderCallbacks. Both paths show a blocking progress dialog and start a loader. When
 * the loader finishes, the activity either shows an error or saves the account, sets
 * RESULT_USER_LOGIN and finishes.
 */
package org.valnoria.justserve.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.widget.LoginButton;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.database.userdata.account.Account;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.account.facebook.DtoFacebookRequest;
import org.valnoria.justserve.model.webservice.account.facebook.DtoFacebookUser;
import org.valnoria.justserve.model.webservice.account.login.DtoLoginResponse;
import org.valnoria.justserve.ui.loader.FacebookAuthLoader;
import org.valnoria.justserve.ui.loader.LoginLoader;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.justserve.util.FacebookAuthUtil;
import org.valnoria.mobile.ui.dialog.SimpleMessageDialog;
import org.valnoria.mobile.util.EncryptUtil;

import pocketknife.BindExtra;
import pocketknife.NotRequired;
import pocketknife.PocketKnife;

public class LoginActivity extends AppCompatActivity implements FacebookAuthUtil.FacebookLoginCallback {
    public static final String EXTRA_SHOW_BACK = "EXTRA_SHOW_BACK";
    public static final String EXTRA_SHOW_SKIP = "EXTRA_SHOW_SKIP";
    public static final String EXTRA_INJECTED_EMAIL = "EXTRA_INJECTED_EMAIL";
    /**
     * Set as the activity result just before finishing after a successful login by either path.
     */
    public static final int RESULT_USER_LOGIN = 2;

    @BindView(R.id.login_facebook_submit)
    LoginButton facebookButton;
    @BindView(R.id.login_register)
    Button registerButton;
    @BindView(R.id.login_skip)
    Button skipButton;
    @BindView(R.id.login_password)
    EditText passwordField;
    @BindView(R.id.login_user)
    EditText userField;

    /**
     * The intent flag telling this activity that it was opened on top of another screen.
     * If false, the projects screen is shown after a successful login.
     */
    @BindExtra @NotRequired boolean showBack;

    /**
     * The intent flag to skip login.
     * If true, then skip login button will be visible. Otherwise register button will show.
     */
    @BindExtra @NotRequired boolean showSkip = true;

    /**
     * An email used to prepopulate the username field.
     */
    @BindExtra @NotRequired String injectedEmail;

    @Inject Prefs prefs;
    @Inject InternalIntents internalIntents;
    @Inject AccountManager accountManager;
    @Inject EncryptUtil encryptUtil;
    @Inject DateTimeUtil dateTimeUtil;

    /**
     * Written by validateFields and read when LoginLoaderCallbacks creates its loader, so the
     * loader sees the last submitted input.
     */
    private String email;
    private String password;
    /**
     * Replaced by each showProgressDialog call and dismissed in whichever loader callback
     * finishes.
     */
    private ProgressDialog progressDialog;
    /**
     * Handler() binds to the looper of the thread that constructs the activity, so posted error
     * dialogs run on that thread.
     */
    private Handler handler = new Handler();
    private LoginLoaderCallbacks loginCallbacks = new LoginLoaderCallbacks();
    /**
     * These single instances are reused for every attempt, so FacebookAuthLoaderCallbacks keeps
     * the last data passed to setData.
     */
    private FacebookAuthLoaderCallbacks facebookCallbacks = new FacebookAuthLoaderCallbacks();
    private FacebookAuthUtil facebookAuthUtil;

    public LoginActivity() {
        // Injection runs in the constructor, so the injected fields are set before onCreate or any
        // click handler uses them.
        Injector.get().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Extras must be bound before the showSkip and injectedEmail checks below.
        // ButterKnife.bind needs the content view set first, because it looks views up in the
        // window.
        PocketKnife.bindExtras(this);
        ButterKnife.bind(this);

        // showSkip defaults to true, so the layout's own visibility is kept unless the caller
        // passes false.
        if (!showSkip) {
            skipButton.setVisibility(View.GONE);
            registerButton.setVisibility(View.VISIBLE);
        }

        // isNotBlank skips null, empty and whitespace-only emails, so the field keeps its layout
        // text in those cases.
        if (StringUtils.isNotBlank(injectedEmail)) {
            userField.setText(injectedEmail);
        }

        // Needs facebookButton already bound by ButterKnife above.
        facebookAuthUtil = new FacebookAuthUtil(facebookButton, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The up arrow finishes without calling setResult, so the caller gets the default result
        // rather than RESULT_USER_LOGIN.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onSuccessfulLogin(DtoFacebookUser facebookUser, String facebookToken) {
        DtoFacebookRequest request = new DtoFacebookRequest();
        request.setFacebookToken(facebookToken);
        request.setUserId(facebookUser.getId());

        showProgressDialog();

        // setData must come before restartLoader, because onCreateLoader reads the stored request
        // when the loader is built.
        facebookCallbacks.setData(request, facebookUser);
        facebookCallbacks.restartLoader();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to FacebookAuthUtil, whatever the request code.
        facebookAuthUtil.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.login_submit)
    public void onLoginClicked() {
        // The loader starts only when validation passes; validateFields has just refreshed the
        // email and password fields that the loader reads.
        if (validateFields()) {
            showProgressDialog();
            loginCallbacks.restartLoader();
        }
    }

    @OnClick(R.id.login_skip)
    public void onSkipClicked() {
        // Passes true as the second argument, the same call made after a successful login when
        // showBack is false.
        internalIntents.showProjects(this, true);
    }

    @OnClick(R.id.login_register)
    public void onRegisterClicked() {
        internalIntents.showAccountCreation(this);
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the user cannot dismiss it while the request runs; only
        // onLoadFinished closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.dialog_login_message));
        progressDialog.show();
    }

    private void showErrorDialog(final String message) {
        // The dialog is shown from a posted message rather than directly inside onLoadFinished,
        // where the support FragmentManager refuses fragment transactions.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SimpleMessageDialog dialog = new SimpleMessageDialog.Builder(R.string.error)
                        .message(message)
                        .positiveButton(R.string.ok)
                        .build();
                dialog.show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Stores both tokens through the Account setters together with encryptUtil, then saves the
     * account. getId is read after save, so any id that save gives a new Account is the one
     * recorded as current.
     */
    protected void saveAccount(@NonNull Account account,
                             String accessToken,
                             String expires,
                             String refreshToken) {
        account.setAccessToken(accessToken, encryptUtil);
        account.setRefreshToken(refreshToken, encryptUtil);
        account.setTokenExpire(expires);
        accountManager.save(account);
        prefs.setCurrentAccountId(account.getId());
    }

    private boolean validateFields() {
        boolean validFlag = true;

        // Field Constraints
        email = userField.getText().toString();
        if (StringUtils.isBlank(email)) {
            validFlag = false;
            userField.setError(getResources().getString(R.string.field_required_error));
        }
        // basic email format check
        if (validFlag && !email.matches("^[a-zA-Z0-9]+[\\w\\.\\!\\#\\$\\%\\&\\'\\*\\+\\-\\/\\=\\?\\^\\_\\`\\{\\|\\}\\~]*@[a-zA-Z0-9]+[\\w\\-\\.]*\\.[a-zA-Z]{2,}$")) {
            validFlag = false;
            userField.setError(getResources().getString(R.string.email_format_error));
        }

        // The password is not trimmed and has no format rule; only blank input is rejected.
        password = passwordField.getText().toString();
        if (StringUtils.isBlank(password)) {
            validFlag = false;
            passwordField.setError(getResources().getString(R.string.field_required_error));
        }

        return validFlag;
    }

    /**
     * Runs the Facebook sign-in through its own loader ID, 10, which differs from the email
     * loader's ID, 1, so the two loaders never replace each other.
     */
    private class FacebookAuthLoaderCallbacks implements LoaderManager.LoaderCallbacks<DtoLoginResponse> {
        private static final int LOADER_ID = 10;
        private DtoFacebookRequest request;
        private DtoFacebookUser facebookUser;

        @Override
        public Loader<DtoLoginResponse> onCreateLoader(int id, Bundle args) {
            return new FacebookAuthLoader(LoginActivity.this, request);
        }

        @Override
        public void onLoadFinished(Loader<DtoLoginResponse> loader, DtoLoginResponse data) {
            progressDialog.dismiss();
            // On failure, the error text is the login template filled with the content server's
            // user-facing URL.
            if (!data.isSuccessful()) {
                String errorMessage = String.format(getResources().getString(R.string.error_template_login),
                        prefs.getContentServerType().getUserFacingUrl());
                showErrorDialog(errorMessage);
            } else {
                save(data);
                // Without showBack the projects screen opens first. With it, the activity just
                // finishes back to its caller.
                if (!showBack) {
                    internalIntents.showProjects(LoginActivity.this, true);
                }
                setResult(RESULT_USER_LOGIN);
                finish();
            }
        }

        @Override
        public void onLoaderReset(Loader<DtoLoginResponse> loader) {}

        @SuppressWarnings("ConstantConditions")
        private void save(DtoLoginResponse response) {
            // An existing account with the Facebook email is reused and updated. Otherwise a new
            // Account is filled with the Facebook profile names.
            Account account = accountManager.findByEmail(facebookUser.getEmail());
            if (account == null) {
                account = new Account();
            }
            account.setUserId(response.getUserId());
            account.setEmailAddress(facebookUser.getEmail());
            account.setFirstName(facebookUser.getFirstName());
            account.setLastName(facebookUser.getLastName());
            saveAccount(account,
                    response.getAccessToken(),
                    response.getExpires(),
                    response.getRefreshToken());
        }

        public void setData(DtoFacebookRequest request, DtoFacebookUser facebookUser) {
            this.request = request;
            this.facebookUser = facebookUser;
        }

        /**
         * If the loader already exists, restartLoader forces a fresh load with the current
         * request; initLoader would instead reuse the existing loader and its last result. The
         * first call creates the loader.
         */
        private void restartLoader() {
            Loader<DtoLoginResponse> loader = getSupportLoaderManager().getLoader(LOADER_ID);
            if (loader != null) {
                getSupportLoaderManager().restartLoader(LOADER_ID, null, this);
            } else {
                getSupportLoaderManager().initLoader(LOADER_ID, null, this);
            }
        }
    }

    private class LoginLoaderCallbacks implements LoaderManager.LoaderCallbacks<DtoLoginResponse> {
        private static final int LOADER_ID = 1;

        @Override
        public Loader<DtoLoginResponse> onCreateLoader(int id, Bundle args) {
            // Reads the activity's email and password at the moment the loader is created.
            return new LoginLoader(LoginActivity.this, email, password);
        }

        @Override
        public void onLoadFinished(Loader<DtoLoginResponse> loader, DtoLoginResponse data) {
            progressDialog.dismiss();
            if (!data.isSuccessful()) {
                String errorMessage = String.format(getResources().getString(R.string.error_template_login),
                        prefs.getContentServerType().getUserFacingUrl());
                showErrorDialog(errorMessage);
            } else {
                save(data);
                if (!showBack) {
                    internalIntents.showProjects(LoginActivity.this, true);
                }
                setResult(RESULT_USER_LOGIN);
                finish();
            }
        }

        @Override
        public void onLoaderReset(Loader<DtoLoginResponse> loader) {}

        private void save(DtoLoginResponse data) {
            Account account = accountManager.findByEmail(email);
            if (account == null) {
                account = new Account();
            }
            account.setUserId(data.getUserId());
            account.setEmailAddress(email);
            // The email login gives no names, so a matching account's stored names are replaced
            // with empty strings.
            account.setFirstName("");
            account.setLastName("");
            saveAccount(account,
                    data.getAccessToken(),
                    data.getExpires(),
                    data.getRefreshToken());
        }

        /**
         * Same init-or-restart logic as the Facebook callbacks, so each submit sends a new request
         * with the current fields.
         */
        private void restartLoader() {
            Loader<DtoLoginResponse> loader = getSupportLoaderManager().getLoader(LOADER_ID);
            if (loader != null) {
                getSupportLoaderManager().restartLoader(LOADER_ID, null, this);
            } else {
                getSupportLoaderManager().initLoader(LOADER_ID, null, this);
            }
        }
    }
}
