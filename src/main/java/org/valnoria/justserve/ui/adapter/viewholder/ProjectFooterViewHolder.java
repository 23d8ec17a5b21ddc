package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.valnoria.justserve.R;

/**
 * The footer grows to fill the empty space below short result lists.
 */
public class ProjectFooterViewHolder extends RecyclerView.ViewHolder {
    /**
     * The item limit before we start trying to fill empty scroll space
     */
    private static final int FOOTER_FILL_ITEM_LIMIT = 10;

    public static ProjectFooterViewHolder newInstance(ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_results_footer, parent, false);

        return new ProjectFooterViewHolder(itemView);
    }

    public ProjectFooterViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This will enforce that the results fill the space of the rest of the
     * visible area
     *
     * @param recyclerView The recyclerView of the results
     */
    public void enforceFooterFill(RecyclerView recyclerView) {
        //Determines the number of items excluding the footer
        int dataSize = recyclerView.getAdapter().getItemCount() - 1;
        // This only applies when there are between 1 and 10 items besides the footer. Otherwise
        // the footer height is left as it is.
        if (dataSize > 0 && dataSize <= FOOTER_FILL_ITEM_LIMIT) {
            int contentHeight = 0;
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();

            // Rows up to, but not including, the last visible position are added up. A row with no
            // view counts as 0.
            for (int i = 0; i < layoutManager.findLastVisibleItemPosition(); i++) {
                View v = layoutManager.findViewByPosition(i);
                contentHeight += (v != null ? v.getHeight() : 0);
            }

            int recyclerDesiredFooterHeight = itemView.getResources().getDimensionPixelSize(R.dimen.project_results_footer_height);
            int recyclerHeight = recyclerView.getMeasuredHeight() - recyclerView.getPaddingTop();

            // Example: a height of 1000 and a footer of 100 with 600 of content gives 600 < 900,
            // so the footer takes at least 400.
            if (contentHeight < (recyclerHeight - recyclerDesiredFooterHeight)) {
                //There is space left for the footer
                itemView.setMinimumHeight(recyclerHeight - contentHeight);
            } else {
                //There isn't enough space, reset to the normal small footer
                itemView.setMinimumHeight(recyclerDesiredFooterHeight);
            }
        }
    }
}
