/*
 * Decides, from stored preferences and the network state, which screen the app opens with. Callers
 * get the task by injection, call init with the hosting activity, then execute it. doInBackground
 * reads the preferences off the main thread. onPostExecute then either shows a network-unavailable
 * dialog or starts ProjectActivity or WelcomeActivity and finishes the host.
 */
package org.valnoria.justserve.task;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import javax.inject.Inject;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.ui.activity.ProjectActivity;
import org.valnoria.justserve.ui.activity.WelcomeActivity;
import org.valnoria.mobile.ui.dialog.SimpleDialogBase;
import org.valnoria.mobile.ui.dialog.SimpleMessageDialog;
import org.valnoria.mobile.util.LdsNetworkUtil;

/**
 * This startup task checks if the network is available and determines the appropriate splash activity to display.
 */
public class StartupTask extends AsyncTask<String, Void, Boolean> {

    private final Prefs prefs;
    private final LdsNetworkUtil networkUtil;
    private FragmentActivity contextActivity;

    @Inject
    public StartupTask(Prefs prefs, LdsNetworkUtil networkUtil) {
        this.prefs = prefs;
        this.networkUtil = networkUtil;
    }

    /**
     * Must be called before execute, because onPostExecute and the dialog both use
     * contextActivity; it returns this so the call can be chained.
     */
    public StartupTask init(FragmentActivity contextActivity) {
        this.contextActivity = contextActivity;
        return this;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // A current account id of -1 is treated as no account, so the welcome screen is skipped
        // when it was already shown or when any other id is stored.
        return prefs.isWelcomeShown() || prefs.getCurrentAccountId() != -1L;
    }

    @Override
    public void onPostExecute(Boolean skipWelcome) {
        // Connectivity is checked on the main thread after the preference read; when offline,
        // skipWelcome is ignored.
        if (!networkUtil.isConnected(true)) {
            showNetworkUnavailableDialog();
        } else {
            Intent intent = new Intent(contextActivity, skipWelcome ? ProjectActivity.class
                                                                    : WelcomeActivity.class);
            contextActivity.startActivity(intent);
            // Finishing the host keeps the back button on the next screen from returning to it.
            contextActivity.finish();
        }
    }

    private void showNetworkUnavailableDialog() {
        SimpleMessageDialog dialog = new SimpleMessageDialog.Builder(R.string.dialog_network_unavailable)
                .message(R.string.dialog_network_unavailable_message)
                .positiveButton(R.string.ok)
                .build();

        // Pressing OK only finishes the host activity; no other screen is started while offline.
        dialog.setOnPositiveButtonClickListener(new SimpleDialogBase.OnDialogPositiveClickListener() {
            @Override
            public void onDialogPositiveClick() {
                // Just exit the app
                contextActivity.finish();
            }
        });

        dialog.show(contextActivity.getSupportFragmentManager());
    }

}
