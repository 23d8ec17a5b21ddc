/*
 * Shows project search results with one extra footer row after the last project. The footer is
 * stretched to fill the RecyclerView's remaining height. Footer fill needs both a bound footer
 * holder and a laid-out RecyclerView, whichever happens last. onBindViewHolder and a one-shot
 * global layout listener each check the other's flag. swap replaces the data and resets that
 * handshake. Taps on project rows go to the ProjectSelectedListener.
 */
package org.valnoria.justserve.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;
import org.valnoria.justserve.ui.adapter.viewholder.ProjectFooterViewHolder;
import org.valnoria.justserve.ui.adapter.viewholder.ProjectViewHolder;
import org.valnoria.justserve.util.ImageUtil;

/**
 * Our version of the {@link android.support.v7.widget.RecyclerView.Adapter} used for displaying
 * project search result data
 */
public class ProjectSearchResultsAdapter extends RecyclerListAdapter<RecyclerView.ViewHolder, DtoProjectSnippet>
        implements ClickableViewHolder.OnClickListener
{
    /**
     * These two values only need to differ. getItemViewType gives the footer type to the last
     * position.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_FOOTER = 10;

    @Nonnull
    private final ProjectSearchResultsAdapter.ProjectSelectedListener projectSelectedListener;

    private RequestManager glideRequestManager;
    @Nullable
    private ProjectFooterViewHolder footerViewHolder;
    private RecyclerView recyclerView;
    /**
     * Set by the layout listener once the RecyclerView has a non-zero size, and reset by each
     * registration.
     */
    private boolean recyclerViewLayedOut = false;
    @Inject
    ImageUtil imageUtil;

    public ProjectSearchResultsAdapter( Context context, @Nonnull ProjectSearchResultsAdapter.ProjectSelectedListener projectSelectedListener )
    {
        this.projectSelectedListener = projectSelectedListener;
        // Injection fills imageUtil here, before any row is bound.
        Injector.get()
                .inject( this );
        glideRequestManager = Glide.with( context );
    }

    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView )
    {
        super.onAttachedToRecyclerView( recyclerView );
        this.recyclerView = recyclerView;
        // Registration needs the recyclerView set on the line above. swap also registers, so it
        // depends on the adapter being attached first.
        registerRecyclerLayoutListener();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        if ( viewType == VIEW_TYPE_FOOTER )
        {
            return ProjectFooterViewHolder.newInstance( parent );
        }
        else
        {
            ProjectViewHolder holder = ProjectViewHolder.newInstance( parent );
            holder.setOnClickListener( this );
            return holder;
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        if ( holder instanceof ProjectViewHolder )
        {
            onBindProjectViewHolder( (ProjectViewHolder)holder, position );
        }

        // Footer work is skipped until the adapter is attached to a RecyclerView.
        if ( holder instanceof ProjectFooterViewHolder && recyclerView != null )
        {
            footerViewHolder = (ProjectFooterViewHolder)holder;
            // If layout already happened, fill now. Otherwise the pending layout listener fills
            // using the holder stored above.
            if ( recyclerViewLayedOut )
            {
                footerViewHolder.enforceFooterFill( recyclerView );
            }
        }
    }

    @Override
    public int getItemViewType( int position )
    {
        // Example: 4 projects give a count of 5, so positions 0 to 3 are normal rows and position
        // 4 is the footer.
        return position < getItemCount() - 1 ? VIEW_TYPE_NORMAL : VIEW_TYPE_FOOTER;
    }

    @Override
    public int getItemCount()
    {
        int itemCount = super.getItemCount();
        // An empty list gets no footer, so the count stays 0.
        if ( itemCount > 0 )
        {
            itemCount++;
        }

        return itemCount;
    }

    @Override
    public void onClick( ClickableViewHolder holder )
    {
        // Footer holders get no click listener, so a valid position always falls inside the
        // project list.
        int position = holder.getAdapterPosition();
        if ( position == RecyclerView.NO_POSITION )
        {
            return;
        }
        projectSelectedListener.onProjectSelected( getItem( position ) );
    }

    public void swap( DtoProjectSnippet[] projects )
    {
        // Clears first, so a null array leaves the list empty. The footer then disappears because
        // the count drops to 0.
        clear();
        if ( projects != null )
            addAll( Arrays.asList( projects ) );
        // Resets the layout flag and footer holder, so the footer is sized again for the new
        // content.
        registerRecyclerLayoutListener();
        notifyDataSetChanged();
    }

    /**
     * Handles the binding of the data to the {@link ProjectViewHolder}
     * to display the project in the row it represents
     *
     * @param holder   The viewholder to bind the data to
     * @param position The position represented in the {@link android.support.v7.widget.RecyclerView}
     */
    private void onBindProjectViewHolder( ProjectViewHolder holder, int position )
    {
        DtoProjectSnippet project = getItem( position );

        ImageView imageView = holder.getLogoImageView();
        // Glide shows the drawable from imageUtil.getAppIcon if the logo fails to load.
        glideRequestManager.load( imageUtil.getFullImageUrl( project.getImagePath() ) )
                .error( imageUtil.getAppIcon( imageView.getResources(), R.color.baby_blue ) )
                .into( imageView );

        holder.setTitle( project.getTitle() );
        holder.loadSearchResult( project );
    }

    /**
     * Registers a {@link ViewTreeObserver.OnGlobalLayoutListener} on the
     * <code>recyclerView</code> to enforce the {@link ProjectFooterViewHolder}
     * ensures the footer fills the remainder of the recycler views height
     *
     * @see ProjectFooterViewHolder#enforceFooterFill(RecyclerView)
     */
    public void registerRecyclerLayoutListener()
    {
        // Both are reset before the listener is added, so a footer left over from old content is
        // not filled against the new layout.
        recyclerViewLayedOut = false;
        footerViewHolder = null;
        recyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        // Layout passes with zero width or height are ignored. The listener stays
                        // registered until one pass has a real size.
                        if ( recyclerView.getWidth() > 0 && recyclerView.getHeight() > 0 )
                        {
                            recyclerViewLayedOut = true;
                            if ( footerViewHolder != null )
                            {
                                footerViewHolder.enforceFooterFill( recyclerView );
                            }

                            // The listener removes itself after its first sized pass, so it runs
                            // its fill at most once per registration.
                            recyclerView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener( this );
                        }
                    }
                } );
    }

    /**
     * An interface used to notify a listener that a project has been selected
     */
    public interface ProjectSelectedListener
    {
        void onProjectSelected( DtoProjectSnippet project );
    }

}
