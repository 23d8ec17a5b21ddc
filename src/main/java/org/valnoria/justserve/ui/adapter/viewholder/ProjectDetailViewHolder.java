/*
 * Renders one detail section of a project: a title, plus content in one of three forms. The forms
 * are plain text, a flow of tag views, or a vertical list of text rows with a leading drawable.
 * Each setContent overload fills its own container and switches visibility among the containers.
 * The array overloads do nothing for a null or empty array, which leaves whatever was shown
 * before. The constructor computes the drawable padding in pixels and the row text color once,
 * because every list row reuses them.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.Tag;
import org.valnoria.mobile.ui.widgets.FlowLayout;

public class ProjectDetailViewHolder extends RecyclerView.ViewHolder {
    private static final int DRAWABLE_PADDING_IN_DP = 8;

    @BindView(R.id.titleTextView) TextView titleTextView;
    @BindView(R.id.contentTextView) TextView contentTextView;
    @BindView(R.id.contentFlowLayout) FlowLayout contentFlowLayout;
    @BindView(R.id.itemsListLinearLayout) LinearLayout itemsListLinearLayout;

    private final int drawablePaddingInPixels;
    private final int textColor;

    public static ProjectDetailViewHolder newInstance(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_project_detail, parent, false);
        return new ProjectDetailViewHolder(itemView);
    }

    public ProjectDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        float scale = itemView.getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounded to the nearest value: at density 1.33, 8 × 1.33 = 10.64,
        // plus 0.5 gives 11.14, truncated to 11.
        drawablePaddingInPixels = (int) (DRAWABLE_PADDING_IN_DP * scale + 0.5f);

        // API 23 added the theme-aware getColor; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= 23) {
            textColor = itemView.getContext().getResources().getColor(R.color.asphalt_grey, itemView.getContext().getTheme());
        } else {
            textColor = itemView.getContext().getResources().getColor(R.color.asphalt_grey);
        }
    }

    public void setTitle(@NonNull CharSequence title) {
        titleTextView.setText(title);
    }

    public void setContent(@Nullable CharSequence content) {
        this.contentTextView.setText(content);
        this.contentTextView.setVisibility(View.VISIBLE);
        this.contentFlowLayout.setVisibility(View.GONE);
        this.itemsListLinearLayout.setVisibility(View.GONE);
    }

    public void setContent(@Nullable CharSequence[] contentItems, @DrawableRes int tagBackgroundResId) {
        if (contentItems == null || contentItems.length == 0) {
            return;
        }

        // Old tags are removed first, so rebinding a recycled holder does not append to earlier
        // content.
        contentFlowLayout.removeAllViews();
        for(CharSequence item : contentItems) {
            Tag tag = new Tag(itemView.getContext());
            tag.setText(item);
            tag.setBackgroundResource(tagBackgroundResId);
            contentFlowLayout.addView(tag);
        }

        this.contentFlowLayout.setVisibility(View.VISIBLE);
        // Only the text view is hidden here; the items list keeps whatever visibility it had.
        this.contentTextView.setVisibility(View.GONE);
    }

    public void setContent(@DrawableRes int drawable, @Nullable CharSequence[] contentItems) {
        if (contentItems == null || contentItems.length == 0) {
            return;
        }

        itemsListLinearLayout.removeAllViews();
        for(CharSequence item : contentItems) {
            TextView textView = new TextView(itemView.getContext());
            textView.setText(item);
            textView.setTextColor(textColor);
            // The drawable goes on the left; the zeros leave the other three sides without a
            // drawable.
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
            // Uses the padding computed in the constructor to space the icon from the text.
            textView.setCompoundDrawablePadding(drawablePaddingInPixels);
            itemsListLinearLayout.addView(textView);
        }

        this.itemsListLinearLayout.setVisibility(View.VISIBLE);
        this.contentFlowLayout.setVisibility(View.GONE);
        this.contentTextView.setVisibility(View.GONE);
    }
}
