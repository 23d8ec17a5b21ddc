/*
 * Shows story image thumbnails and turns taps on them into bus events. The constructor injects an
 * ImageUtil and a Bus and ties a Glide request manager to the given context. Each created holder
 * gets this adapter as its click listener, binding loads the thumbnail through Glide, and a click
 * posts an ImageSelectedEvent carrying the tapped position. swap replaces the whole data set at
 * once.
 */
package org.valnoria.justserve.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.devbrackets.android.recyclerext.adapter.RecyclerListAdapter;
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder;

import java.util.Arrays;

import javax.inject.Inject;

import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.event.ImageSelectedEvent;
import org.valnoria.justserve.model.webservice.stories.list.DtoImage;
import org.valnoria.justserve.ui.adapter.viewholder.StoryImageViewHolder;
import org.valnoria.justserve.util.ImageUtil;

import pocketbus.Bus;

public class StoryImagesAdapter extends RecyclerListAdapter<StoryImageViewHolder, DtoImage> implements ClickableViewHolder.OnClickListener {

    @Inject ImageUtil imageUtil;
    @Inject Bus bus;

    private RequestManager glideRequestManager;

    public StoryImagesAdapter(Context context) {
        super();
        // Injection has to happen here, before any binding or click, because onBindViewHolder
        // reads imageUtil and onClick reads bus.
        Injector.get().inject(this);
        glideRequestManager = Glide.with(context);
    }

    @Override
    public StoryImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoryImageViewHolder holder = StoryImageViewHolder.newInstance(parent);
        holder.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(StoryImageViewHolder holder, int position) {
        DtoImage image = getItem(position);
        // The thumb value goes through imageUtil to become a full URL; fitCenter scales the image
        // to fit inside the view without cropping.
        glideRequestManager.load(imageUtil.getFullImageUrl(image.getThumb())).fitCenter().into(holder.getImageView());
    }

    @Override
    public void onClick(ClickableViewHolder holder) {
        // The position sent is the holder's current adapter position, not necessarily the one it
        // was bound at.
        bus.post(new ImageSelectedEvent(holder.getAdapterPosition()));
    }

    public void swap(DtoImage[] images) {
        clear();
        // A null array just leaves the adapter empty.
        if (images != null) {
            addAll(Arrays.asList(images));
        }
        notifyDataSetChanged();
    }
}
