/*
 * Collects a new user's name, email, postal code and password, checks them locally and submits
 * them for registration through a loader, then shows either a verification dialog or an error.
 * onCreate binds the intent extras and the views, prefills email and password when given, and ties
 * the submit button's enabled state to the terms checkbox. A submit that passes validateFields
 * stores the values in member fields, and onCreateLoader reads them to build the registration
 * loader. A progress dialog covers the wait. When loading finishes the loader is destroyed, the
 * dialog is dismissed and the result is shown.
 */
package org.valnoria.justserve.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.account.register.DtoRegisterResponse;
import org.valnoria.justserve.ui.loader.AccountRegistrationLoader;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.mobile.ui.dialog.SimpleDialogBase;
import org.valnoria.mobile.ui.dialog.SimpleMessageDialog;
import org.valnoria.mobile.util.EncryptUtil;

import pocketknife.BindExtra;
import pocketknife.PocketKnife;

public class CreateAccountActivity extends AppCompatActivity {
    public static final String EMAIL_REGEX = "^[a-zA-Z0-9]+[\\w\\.\\!\\#\\$\\%\\&\\'\\*\\+\\-\\/\\=\\?\\^\\_\\`\\{\\|\\}\\~]*@[a-zA-Z0-9]+[\\w\\-\\.]*\\.[a-zA-Z]{2,}$";
    /**
     * Accepts five digits with an optional hyphen and four more digits, or two groups of three
     * letters or digits with one optional whitespace between them. For example, 12345, 12345-6789
     * and A1B 2C3 all match.
     */
    public static final String POSTAL_REGEX = "^((\\d{5}(\\-\\d{4})?)|([a-zA-Z0-9]{3}\\s?[a-zA-Z0-9]{3}))$";
    /**
     * String.matches must match the whole input, which is why the "contains" checks are wrapped in
     * leading and trailing .*.
     */
    public static final String PASSWORD_ONE_LOWER_CASE = ".*[a-z]+.*";
    public static final String PASSWORD_ONE_UPPER_CASE = ".*[A-Z]+.*";
    public static final String PASSWORD_ONE_NUMBER = ".*\\d+.*";
    public static final String PASSWORD_EIGHT_CHARS = ".{8,}";
    public static final String PASSWORD_WHITESPACE = ".*\\s.*";
    /**
     * Matches if any character lies outside \x20-\xFF, such as a tab or a character above U+00FF,
     * and validatePassword then rejects the password.
     */
    public static final String PASSWORD_NON_ENGLISH_CHAR = ".*[^\\x20-\\xFF].*";
    /**
     * These keys are read by the intent adapter, which throws if either one is missing from the
     * launching intent.
     */
    public static final String EXTRA_INJECTED_PASSWORD = "EXTRA_INJECTED_PASSWORD";
    public static final String EXTRA_INJECTED_EMAIL = "EXTRA_INJECTED_EMAIL";
    /**
     * Dialogs are posted through this handler rather than shown directly inside onLoadFinished.
     */
    private Handler handler = new Handler();
    private RegistrationLoaderCallbacks registrationCallbacks = new RegistrationLoaderCallbacks();

    @BindView(R.id.ab_toolbar)
    Toolbar toolbar;
    @BindView(R.id.create_account_email)
    EditText emailAddressView;
    @BindView(R.id.create_account_first_name)
    EditText firstNameView;
    @BindView(R.id.create_account_last_name)
    EditText lastNameView;
    @BindView(R.id.create_account_zip)
    EditText zipView;
    @BindView(R.id.create_account_password)
    EditText passwordView;
    @BindView(R.id.create_account_terms_text)
    TextView termsText;
    @BindView(R.id.create_account_terms_checkbox)
    CheckBox termsCheckBox;
    @BindView(R.id.create_account_submit)
    Button submitButton;

    /**
     * validateFields takes a snapshot of the form into these fields, and onCreateLoader reads
     * them, so they must be set before the loader is first created.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String zip;
    private String password;

    /**
     * Null until showProgressDialog first runs; onDestroy and onLoadFinished dismiss it only if it
     * is present.
     */
    private ProgressDialog progressDialog;

    @Inject
    Prefs prefs;
    @Inject
    AccountManager accountManager;
    @Inject
    InternalIntents internalIntents;
    @Inject
    EncryptUtil encryptUtil;
    @Inject
    DateTimeUtil dateTimeUtil;

    @BindExtra(EXTRA_INJECTED_PASSWORD)
    String injectedPassword;
    @BindExtra(EXTRA_INJECTED_EMAIL)
    String injectedEmail;

    public CreateAccountActivity() {
        // Dependencies are requested in the constructor, so they are ready before onCreate runs.
        Injector.get().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        // Extras are bound before views; an intent missing either key throws here and the activity
        // does not start.
        PocketKnife.bindExtras(this);
        ButterKnife.bind(this);

        setupToolbar();

        // The extras may carry null values; those are skipped so the field keeps its layout text.
        if (injectedEmail != null) {
            emailAddressView.setText(injectedEmail);
        }
        if (injectedPassword != null) {
            passwordView.setText(injectedPassword);
        }

        termsText.setText(Html.fromHtml(getResources()
                .getString(R.string.account_create_terms)));
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // Checking the box clears the "required" error left by a failed validation and enables
        // submit; unchecking it disables submit again.
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                termsCheckBox.setError(null);
                submitButton.setEnabled(isChecked);
            }
        });

        // A registration still running from before a configuration change is picked up again.
        if (getSupportLoaderManager().getLoader(RegistrationLoaderCallbacks.LOADER_ID) != null) {
            // initLoader with an id that already exists reattaches these callbacks without calling
            // onCreateLoader. The loader keeps the values it was built with, and this new
            // instance's empty member fields are never read.
            registrationCallbacks.initLoader();
            showProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog window from outliving the activity; a recreated
        // activity shows a new one in onCreate if the loader still exists.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @OnClick(R.id.create_account_submit)
    public void onSubmitClick() {
        // Nothing is sent unless every field passes. With a fixed id, initLoader reuses a running
        // loader instead of starting a second one.
        if (validateFields()) {
            registrationCallbacks.initLoader();
            showProgressDialog();
        }
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.account_create_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setBackgroundColor(getResources().getColor(R.color.community_orange));
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The null check covers the case where no action bar is attached.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled by the user; only onLoadFinished or onDestroy closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.dialog_account_create_message));
        progressDialog.show();
    }

    private void showVerificationDialog(final String email) {
        // Skipped when the activity is already finishing, since there is no screen left to show
        // the dialog on.
        if (!isFinishing()) {
            // Posting delays the DialogFragment commit until after onLoadFinished returns, because
            // fragment transactions cannot be committed inside that callback.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    SimpleMessageDialog
                            dialog =
                            SimpleMessageDialog.builder(R.string.pref_category_account)
                                    .message(String.format(getResources()
                                            .getString(R.string.dialog_verify_account_message), email))
                                    .positiveButton(R.string.ok).build();

                    dialog.setOnPositiveButtonClickListener(new SimpleDialogBase.OnDialogPositiveClickListener() {
                        @Override
                        public void onDialogPositiveClick() {
                            internalIntents.showProjects(CreateAccountActivity.this, true);
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                }
            });
        }
    }

    private void showErrorDialog(final String message) {
        // Posted for the same reason as the verification dialog: the fragment commit must run
        // after onLoadFinished returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SimpleMessageDialog
                        dialog =
                        new SimpleMessageDialog.Builder(R.string.error)
                                .message(message)
                                .positiveButton(R.string.ok).build();
                dialog.show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields show their
     * errors together. It also copies the field texts into the member fields the loader reads.
     */
    private boolean validateFields() {
        boolean isValid = true;

        firstName = firstNameView.getText().toString();
        // isBlank treats whitespace-only input as empty, so a name of "   " fails.
        if (StringUtils.isBlank(firstName)) {
            isValid = false;
            firstNameView.setError(getResources().getString(R.string.field_required_error));
        }

        lastName = lastNameView.getText().toString();
        if (StringUtils.isBlank(lastName)) {
            isValid = false;
            lastNameView.setError(getResources().getString(R.string.field_required_error));
        }

        if (!validateEmail()) {
            isValid = false;
        }

        if (!validatePostalCode()) {
            isValid = false;
        }

        if (!validatePassword()) {
            isValid = false;
        }

        boolean termsAccepted = termsCheckBox.isChecked();
        if (!termsAccepted) {
            isValid = false;
            termsCheckBox.setError(getResources().getString(R.string.field_required_error));
        }

        return isValid;
    }

    private boolean validateEmail() {
        boolean isValid = true;
        email = emailAddressView.getText().toString();

        if (StringUtils.isBlank(email)) {
            isValid = false;
            emailAddressView.setError(getResources().getString(R.string.field_required_error));
        }

        // The format check runs only on non-blank input, so the field shows one error at a time.
        if (isValid && !email.matches(EMAIL_REGEX)) {
            isValid = false;
            emailAddressView.setError(getResources().getString(R.string.email_format_error));
        }

        return isValid;
    }

    private boolean validatePostalCode() {
        boolean isValid = true;
        zip = zipView.getText().toString();

        if (StringUtils.isBlank(zip)) {
            isValid = false;
            zipView.setError(getResources().getString(R.string.field_required_error));
        }

        // 12345-678 fails here because the hyphen group needs exactly four digits.
        if (isValid && !zip.matches(POSTAL_REGEX)) {
            isValid = false;
            zipView.setError(getResources().getString(R.string.zip_format_error));
        }

        return isValid;
    }

    private boolean validatePassword() {
        boolean isValid = true;
        password = passwordView.getText().toString();

        if (StringUtils.isBlank(password)) {
            isValid = false;
            passwordView.setError(getResources().getString(R.string.field_required_error));
        }

        // Delegates the rule checks to the overload that takes the string.
        if (isValid && !validatePassword(password)) {
            isValid = false;
            passwordView.setError(getResources().getString(R.string.password_format_error));
        }

        return isValid;
    }

    /**
     * The password needs at least one lowercase letter, one uppercase letter and one digit,
     * at least 8 characters, no whitespace and no characters outside the range \x20-\xFF.
     */
    private boolean validatePassword(String password) {
        // Abcdefg1 passes; abcdefg1 fails because it has no uppercase letter, and Abc def1 fails
        // because of the space.
        return password.matches(PASSWORD_ONE_LOWER_CASE)
                && password.matches(PASSWORD_ONE_UPPER_CASE)
                && password.matches(PASSWORD_ONE_NUMBER)
                && password.matches(PASSWORD_EIGHT_CHARS)
                && !password.matches(PASSWORD_WHITESPACE)
                && !password.matches(PASSWORD_NON_ENGLISH_CHAR);
    }

    /**
     * Runs the single registration request. initLoader creates or reattaches the loader under
     * LOADER_ID, and onLoadFinished tears it down so the next submit builds a new one from fresh
     * form values.
     */
    private class RegistrationLoaderCallbacks implements LoaderManager.LoaderCallbacks<DtoRegisterResponse> {
        public static final int LOADER_ID = 1;

        @Override
        public Loader<DtoRegisterResponse> onCreateLoader(int id, Bundle args) {
            return new AccountRegistrationLoader(CreateAccountActivity.this, firstName, lastName, email, zip, password);
        }

        @Override
        public void onLoaderReset(Loader<DtoRegisterResponse> loader) {
        }

        @Override
        public void onLoadFinished(Loader<DtoRegisterResponse> loader, DtoRegisterResponse data) {
            // Destroying the loader first makes the next submit call onCreateLoader again instead
            // of receiving this result a second time, and a later recreation no longer finds a
            // loader to resume.
            getSupportLoaderManager().destroyLoader(LOADER_ID);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (data.isSuccessful()) {
                // The address is read from the view because the email member field is null in an
                // instance recreated after a configuration change.
                showVerificationDialog(emailAddressView.getText()
                        .toString());
            } else {
                // A null or blank server message is replaced by the generic unknown-error text.
                showErrorDialog(isAnyBlank(data.getMessages()) ? getResources().getString(R.string.dialog_unknown_error) : data.getMessages());
            }
        }

        /**
         * Returns true for a null or empty array, or when any element is null, empty or whitespace
         * only; for example, ("ok", " ") returns true.
         */
        private boolean isAnyBlank(final CharSequence... css) {
            if (ArrayUtils.isEmpty(css)) {
                return true;
            }
            for (CharSequence cs : css) {
                if (StringUtils.isBlank(cs)) {
                    return true;
                }
            }
            return false;
        }

        public void initLoader() {
            // No args bundle is passed, because onCreateLoader reads the form values from the
            // activity's fields.
            getSupportLoaderManager().initLoader(LOADER_ID, null, this);
        }
    }

}
