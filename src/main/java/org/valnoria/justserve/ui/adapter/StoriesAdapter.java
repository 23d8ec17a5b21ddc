/*
 * Shows success stories as rows with a thumbnail, title, date and HTML summary. A row tap is
 * passed on as the story at that position. The constructor injects dateTimeUtil and imageUtil,
 * which every bind uses. swap replaces the whole list, and a null array gives an empty list.
 */
package org.valnoria.justserve.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.devbrackets.android.recyclerext.adapter.RecyclerListAdapter;
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.stories.list.DtoSuccessStory;
import org.valnoria.justserve.ui.adapter.viewholder.StoryViewHolder;
import org.valnoria.justserve.util.DateTimeUtil;
import org.valnoria.justserve.util.ImageUtil;

public class StoriesAdapter extends RecyclerListAdapter<StoryViewHolder, DtoSuccessStory>
        implements ClickableViewHolder.OnClickListener
{

    @Nonnull
    private final StoriesAdapter.StorySelectedListener storySelectedListener;

    @Inject
    DateTimeUtil dateTimeUtil;
    @Inject
    ImageUtil imageUtil;

    private RequestManager glideRequestManager;

    public StoriesAdapter( Context context, @Nonnull StoriesAdapter.StorySelectedListener storySelectedListener )
    {
        // Injection runs before anything else, so both utilities are set before any row is bound.
        Injector.get().inject( this );
        this.storySelectedListener = storySelectedListener;
        glideRequestManager = Glide.with( context );
    }

    @Override
    public StoryViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        StoryViewHolder holder = StoryViewHolder.newInstance( parent );
        holder.setOnClickListener( this );
        return holder;
    }

    @Override
    public void onBindViewHolder( StoryViewHolder holder, int position )
    {
        DtoSuccessStory story = getItem( position );
        loadThumbnail( story, holder.getThumbImageView() );
        holder.setTitle( story.getTitle() );
        // The updated value from the story is turned into epoch time by dateTimeUtil before the
        // holder formats it.
        holder.setDate( dateTimeUtil.getEpochTime( story.getUpdated() ) );
        // A missing introduction still sets a summary, so a recycled row does not keep the
        // previous story's text.
        if ( story.getIntroduction() != null )
            holder.setSummary( Html.fromHtml( story.getIntroduction() ) );
        else
            holder.setSummary( Html.fromHtml( "" ) );
    }

    @Override
    public void onClick( ClickableViewHolder holder )
    {
        int position = holder.getAdapterPosition();
        // A holder whose row is being removed or not yet laid out reports NO_POSITION, and the tap
        // is dropped.
        if ( position == RecyclerView.NO_POSITION )
            return;
        storySelectedListener.onStorySelected( getItem( position ) );
    }

    public void swap( @Nullable DtoSuccessStory[] storiesResponse )
    {
        // A null array is swapped for an empty one, so set always gets a list.
        if ( storiesResponse == null )
        {
            storiesResponse = new DtoSuccessStory[0];
        }

        set( Arrays.asList( storiesResponse ) );
    }

    private void loadThumbnail( DtoSuccessStory story, ImageView imageView )
    {
        String imagePath = "";
        // The path stays empty when the story has no image. A failed load then shows the error
        // drawable.
        if ( story.getImage() != null )
            imagePath = story.getImage().getThumb();

        // Glide shows the drawable from imageUtil.getAppIcon if the thumbnail fails to load.
        glideRequestManager.load( imageUtil.getFullImageUrl( imagePath ) )
                .error( imageUtil.getAppIcon( imageView.getResources(), R.color.baby_blue ) )
                .into( imageView );
    }

    /**
     * An interface used to notify a listener that a story has been selected
     */
    public interface StorySelectedListener
    {
        void onStorySelected( DtoSuccessStory story );
    }
}
