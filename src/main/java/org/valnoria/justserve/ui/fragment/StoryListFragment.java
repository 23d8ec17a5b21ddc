/*
 * Shows the list of success stories. It binds the list, progress bar and empty label, then starts
 * a loader that fetches the stories. When the load finishes it hides the progress bar, hands the
 * array to the adapter, and shows the empty label if the adapter has no items. Selecting a story
 * in the adapter calls onStorySelected, which opens the details screen through internalIntents.
 * setupRecyclerView must run before the loader starts, because onLoadFinished uses the adapter it
 * creates.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.stories.list.DtoSuccessStory;
import org.valnoria.justserve.ui.adapter.StoriesAdapter;
import org.valnoria.justserve.ui.loader.StoriesLoader;

import pocketknife.PocketKnife;

public class StoryListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<DtoSuccessStory[]>, StoriesAdapter.StorySelectedListener {
    /**
     * Identifies this fragment's single loader within its LoaderManager.
     */
    private static final int LOADER_ID = 1;
    public static StoryListFragment newInstance() {
        return new StoryListFragment();
    }

    @BindView(R.id.stories_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.stories_list_no_results_label)
    TextView noResultsLabel;
    @BindView(R.id.stories_list_progress)
    ProgressBar progress;

    // adapters

    private StoriesAdapter adapter;

    // injections

    @Inject
    InternalIntents internalIntents;

    // constructors

    public StoryListFragment() {
        // Fields are injected in the constructor, so internalIntents is set before any lifecycle
        // callback runs.
        Injector.get().inject(this);
    }

    // lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PocketKnife.bindArguments(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_stories_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PocketKnife.restoreInstanceState(this, savedInstanceState);

        setupRecyclerView();
        progress.setVisibility(View.VISIBLE);
        noResultsLabel.setVisibility(View.GONE);
        // initLoader reuses a loader that already exists under LOADER_ID, such as one kept across
        // a configuration change, and delivers its last result instead of loading again.
        getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    // loaders

    @Override
    public Loader<DtoSuccessStory[]> onCreateLoader(int id, Bundle args) {
        return new StoriesLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<DtoSuccessStory[]> loader, DtoSuccessStory[] data) {
        progress.setVisibility(View.GONE);
        adapter.swap(data);
        // The label is shown when the adapter reports zero items after the swap and hidden
        // otherwise.
        noResultsLabel.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onLoaderReset(Loader<DtoSuccessStory[]> loader) {
    }

    private void setupRecyclerView() {
        adapter = new StoriesAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onStorySelected(DtoSuccessStory successStory) {
        internalIntents.showStoryDetails(getContext(), successStory);
    }
}
