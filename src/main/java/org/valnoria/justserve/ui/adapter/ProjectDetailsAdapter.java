/*
 * Binds project detail rows, each with a title and one of three content forms. ProjectDetailItem's
 * constructors set which form an item carries. onBindViewHolder then chooses the holder's
 * setContent overload from which fields are set.
 */
package org.valnoria.justserve.ui.adapter;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.devbrackets.android.recyclerext.adapter.RecyclerListAdapter;

import org.valnoria.justserve.ui.adapter.viewholder.ProjectDetailViewHolder;

public class ProjectDetailsAdapter
        extends RecyclerListAdapter<ProjectDetailViewHolder, ProjectDetailsAdapter.ProjectDetailItem>
{
    @Override
    public ProjectDetailViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        return ProjectDetailViewHolder.newInstance( parent );
    }

    @Override
    public void onBindViewHolder( ProjectDetailViewHolder holder, int position )
    {
        ProjectDetailItem item = getItem( position );
        holder.setTitle( item.getTitle() );

        // Branch order matters. Text content wins whenever it is non-null, and a positive
        // left-image id wins over the background form.
        if ( item.getContent() != null )
        {
            holder.setContent( item.getContent() );
        }
        else if ( item.getContentItemLeftImage() > 0 )
        {
            holder.setContent( item.getContentItemLeftImage(), item.getContentItems() );
        }
        else
        {
            // Reached by items built with a background, and also by text items whose content is
            // null; those pass null items and a background of 0.
            holder.setContent( item.getContentItems(), item.getContentItemBackground() );
        }
    }

    /**
     * Each constructor fills the title plus one content form. The other fields keep their defaults
     * of null or 0.
     */
    public static class ProjectDetailItem
    {
        @NonNull
        private CharSequence title;

        @Nullable
        private CharSequence content;

        @Nullable
        private CharSequence[] contentItems;

        @DrawableRes
        private int contentItemBackground;

        /**
         * A value of 0 means no left image, since binding only uses this form for ids above 0.
         */
        @DrawableRes
        private int contentItemLeftImage;

        public ProjectDetailItem( @NonNull CharSequence title, @Nullable CharSequence content )
        {
            this.title = title;
            this.content = content;
        }

        /**
         * The background-list form. Its left image stays 0, so binding falls to the last branch.
         */
        public ProjectDetailItem( @NonNull CharSequence title, @Nullable CharSequence[] contentItems, @DrawableRes int contentItemBackground )
        {
            this.title = title;
            this.contentItems = contentItems;
            this.contentItemBackground = contentItemBackground;
        }

        /**
         * The left-image form. The id must be positive for binding to pick this form.
         */
        public ProjectDetailItem( @NonNull CharSequence title, @DrawableRes int contentItemLeftImage, @Nullable CharSequence[] contentItems )
        {
            this.title = title;
            this.contentItems = contentItems;
            this.contentItemLeftImage = contentItemLeftImage;
        }

        @NonNull
        public CharSequence getTitle()
        {
            return title;
        }

        @Nullable
        public CharSequence getContent()
        {
            return content;
        }

        @Nullable
        public CharSequence[] getContentItems()
        {
            return contentItems;
        }

        @DrawableRes
        public int getContentItemBackground()
        {
            return contentItemBackground;
        }

        @DrawableRes
        public int getContentItemLeftImage()
        {
            return contentItemLeftImage;
        }
    }
}
