/*
 * Thumbnail cell whose whole item view is the image; it adds only inflation and typed access to
 * that view.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder;

import org.valnoria.justserve.R;

public class StoryImageViewHolder extends ClickableViewHolder {

    public static StoryImageViewHolder newInstance(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_thumb, parent, false);
        return new StoryImageViewHolder(itemView);
    }

    public StoryImageViewHolder(View itemView) {
        super(itemView);
    }

    public ImageView getImageView() {
        // Casts the root view, so the inflated layout's root must be an ImageView or this throws
        // ClassCastException.
        return (ImageView) itemView;
    }
}
