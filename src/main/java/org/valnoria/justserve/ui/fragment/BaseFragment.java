/*
 * Shared base for fragments. The constructor injects the event bus and intent helper; onCreateView
 * then inflates the layout a subclass names, binds views into it and calls a hook that runs once
 * the views are bound. The Glide request manager is only created in onActivityCreated, so
 * subclasses must not use it before then. showErrorMessage shows an error dialog either directly
 * or by posting through the handler.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import javax.inject.Inject;

import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.mobile.ui.dialog.SimpleMessageDialog;

import pocketbus.Bus;

public abstract class BaseFragment extends Fragment {
    @Inject
    Bus bus;

    @Inject
    ExternalIntents externalIntents;

    protected RequestManager glideRequestManager;

    /**
     * Created when the fragment is constructed, so it posts to the looper of the thread that built
     * the fragment.
     */
    protected Handler handler = new Handler();

    public BaseFragment() {
        // Injecting in the constructor means bus and externalIntents are set before any lifecycle
        // callback runs.
        Injector.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResourceId(), container, false);

        ButterKnife.bind(this, view);

        // Runs after binding, so overrides can already use bound view fields.
        onPostCreateView();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        glideRequestManager = Glide.with(getActivity());
    }

    @LayoutRes
    protected abstract int getLayoutResourceId();

    protected void onPostCreateView() {
        // Override in subclasses
    }

    /**
     * Show an error message in a dialog
     *
     * @param message Error message to display to the user
     * @param enforceUiThread true to post showing the dialog through the handler
     */
    public void showErrorMessage(@NonNull final String message, boolean enforceUiThread) {
        if (enforceUiThread) {
            // The posted task calls back with false, so it shows the dialog on the handler's
            // thread without posting again.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showErrorMessage(message, false);
                }
            });
        } else {
            SimpleMessageDialog dialog = new SimpleMessageDialog.Builder(R.string.error)
                    .message(message)
                    .positiveButton(R.string.ok)
                    .build();
            dialog.show(getFragmentManager());
        }
    }
}
