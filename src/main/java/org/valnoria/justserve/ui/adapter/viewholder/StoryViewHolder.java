/*
 * Story list row showing a title, a formatted date, a summary and a thumbnail. The constructor
 * binds the four views. The setters write text straight into them, while the thumbnail view is
 * handed out so the caller can load an image into it.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder;

import org.valnoria.justserve.R;

public class StoryViewHolder extends ClickableViewHolder {
    /**
     * The flags contained in DateUtils that describe the date format to use
     */
    private static final int DATE_TIME_FLAGS = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;

    @BindView(R.id.titleTextView) TextView titleTextView;
    @BindView(R.id.dateTextView) TextView dateTextView;
    @BindView(R.id.summaryTextView) TextView summaryTextView;
    @BindView(R.id.thumbImageView) ImageView thumbImageView;

    public static StoryViewHolder newInstance(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, parent, false);
        return new StoryViewHolder(itemView);
    }

    public StoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getThumbImageView() {
        return thumbImageView;
    }

    public void setTitle(@Nullable CharSequence title) {
        titleTextView.setText(title);
    }

    public void setDate(long date) {
        // date is in milliseconds since the epoch; formatDateTime renders it in the device's
        // locale and time zone, so the same value can read differently on two phones.
        String formattedDate = DateUtils.formatDateTime(itemView.getContext(), date, DATE_TIME_FLAGS);
        dateTextView.setText(formattedDate);
    }

    public void setSummary(@Nullable CharSequence summary) {
        summaryTextView.setText(summary);
    }
}
