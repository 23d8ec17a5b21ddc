/*
 * Shows one success story: its title, creation date, HTML body and an image grid, loaded through a
 * loader keyed by the story's id. The story passed to newInstance travels in the arguments and is
 * bound back in onCreate. From there it drives both the loader and the share action.
 * onActivityCreated builds the grid and starts loading, and onLoadFinished fills the views and
 * records a view event. While resumed, the fragment listens on the bus for image selections and
 * opens a pager over the loaded details.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.devbrackets.android.recyclerext.layoutmanager.AutoColumnGridLayoutManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.event.ImageSelectedEvent;
import org.valnoria.justserve.model.webservice.stories.details.DtoSuccessStoryDetails;
import org.valnoria.justserve.model.webservice.stories.list.DtoSuccessStory;
import org.valnoria.justserve.ui.adapter.StoryImagesAdapter;
import org.valnoria.justserve.ui.loader.StoryDetailsLoader;
import org.valnoria.justserve.util.Analytics;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.justserve.util.serializer.DtoSuccessStoryParceller;
import org.parceler.Parcels;

import pocketbus.Subscribe;

import pocketknife.BindArgument;
import pocketknife.BundleSerializer;
import pocketknife.PocketKnife;

public class StoryDetailsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<DtoSuccessStoryDetails> {

    /**
     * Neither time flag is set, so only the date with its year is shown, with no time of day.
     */
    private static final int DATE_TIME_FLAGS = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
    /**
     * With a fixed id, initLoader reattaches to an existing loader instead of starting a new load.
     */
    private static final int LOADER_ID = 1;

    private static final String ARG_SUCCESS_STORY = "ARG_SUCCESS_STORY";

    @BindView(R.id.story_details_title)
    TextView titleView;
    @BindView(R.id.story_details_summary)
    TextView summaryView;
    @BindView(R.id.story_details_date)
    TextView dateView;
    @BindView(R.id.imageGrid)
    RecyclerView recyclerView;

    @Inject
    InternalIntents internalIntents;
    @Inject
    DateTimeUtil dateTimeUtil;
    @Inject
    Analytics analytics;

    /**
     * Set in onCreate from the arguments; the serializer annotation names the parceller the bundle
     * adapter uses for this key.
     */
    @BindArgument
    @BundleSerializer(DtoSuccessStoryParceller.class)
    DtoSuccessStory successStory;

    private StoryImagesAdapter imagesAdapter;
    /**
     * Holds the last result stored by onLoadFinished, which replaces a null result with an empty
     * object; the image pager receives it.
     */
    private DtoSuccessStoryDetails details;

    public static StoryDetailsFragment newInstance(DtoSuccessStory successStory) {
        StoryDetailsFragment fragment = new StoryDetailsFragment();

        Bundle args = new Bundle();
        // The key must match the one the bundle adapter reads, which is the literal
        // "ARG_SUCCESS_STORY".
        args.putParcelable(ARG_SUCCESS_STORY, Parcels.wrap(successStory));
        fragment.setArguments(args);

        return fragment;
    }

    public StoryDetailsFragment() {
        // Injects fields at construction, so they are ready before onCreate.
        Injector.get().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here, before onActivityCreated, where the loader first needs
        // successStory.
        PocketKnife.bindArguments(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_story_details;
    }

    @Override
    protected void onPostCreateView() {
        // Turns on the options menu, so onCreateOptionsMenu runs and adds the share item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PocketKnife.restoreInstanceState(this, savedInstanceState);

        // The adapter must exist before loading starts, because onLoadFinished swaps images into
        // it.
        initImageRecyclerView();
        loadDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only between onResume and onPause means image selections are handled only
        // while the fragment is in the foreground.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.share_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        if (item.getItemId() == R.id.menu_item_share) {
            // The share and its analytics event both use the story from the arguments, so they do
            // not depend on the details having loaded.
            externalIntents.shareSuccessStory(getActivity(), successStory);
            Map<String, String> attributes = new HashMap<>();
            attributes.put("ID", successStory.getId());
            analytics.postEvent("Success Story Shared", attributes);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public Loader<DtoSuccessStoryDetails> onCreateLoader(int id, Bundle args) {
        // The id comes from the bound successStory field, which is why loadDetails passes null
        // args.
        return new StoryDetailsLoader(getContext(), successStory.getId());
    }

    @Override
    public void onLoadFinished(Loader<DtoSuccessStoryDetails> loader, DtoSuccessStoryDetails data) {
        // Keeping the result in a field lets onImageSelectedEvent hand the same details to the
        // image pager later.
        details = data;
        if (details == null) {
            // Fall back to empty details when nothing was loaded
            details = new DtoSuccessStoryDetails();
        }

        titleView.setText(details.getTitle());

        // getCreated() is converted to epoch time by dateTimeUtil and then formatted with
        // DATE_TIME_FLAGS, producing a date with its year and no time.
        String dateTime = DateUtils.formatDateTime(getContext(), dateTimeUtil.getEpochTime(details.getCreated()), DATE_TIME_FLAGS);
        dateView.setText(dateTime);

        // A null, empty or whitespace-only body becomes "", so Html.fromHtml always gets a
        // non-null string and the summary is cleared.
        String summary = StringUtils.isNotBlank(details.getBody()) ? details.getBody() : "";
        summaryView.setText(Html.fromHtml(summary));

        imagesAdapter.swap(details.getImages());

        // The view event is posted every time results are delivered. The loader framework can do
        // this more than once for one load, for example after a configuration change.
        Map<String, String> attributes = new HashMap<>();
        attributes.put("ID", successStory.getId());
        analytics.postEvent("Success Story Viewed", attributes);
    }

    @Override
    public void onLoaderReset(Loader<DtoSuccessStoryDetails> loader) {
        // No additional code necessary
    }

    @Subscribe
    public void onImageSelectedEvent(ImageSelectedEvent event) {
        // Passes the loaded details and the tapped position, so the pager can open at that image.
        internalIntents.showImagePager(getActivity(), details, event.imagePosition);
    }

    private void loadDetails() {
        // Passing this routes creation and results through onCreateLoader and onLoadFinished. The
        // args are null because onCreateLoader reads successStory directly.
        getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    private void initImageRecyclerView() {
        int columnWidthInPixels = getResources().getDimensionPixelSize(R.dimen.story_thumbnail_size);
        int thumbnailSpacingInPixels = getResources().getDimensionPixelSize(R.dimen.story_thumbnail_spacing);
        // Columns are sized from the thumbnail dimension, and the spacing dimension serves as both
        // the minimum column gap and the row gap.
        AutoColumnGridLayoutManager layoutManager = new AutoColumnGridLayoutManager(getContext(), columnWidthInPixels);
        layoutManager.setSpacingMethod(AutoColumnGridLayoutManager.SpacingMethod.EDGES);
        layoutManager.setMinColumnSpacing(thumbnailSpacingInPixels);
        layoutManager.setRowSpacing(thumbnailSpacingInPixels);
        recyclerView.setLayoutManager(layoutManager);

        imagesAdapter = new StoryImagesAdapter(getActivity());
        recyclerView.setAdapter(imagesAdapter);
    }
}
