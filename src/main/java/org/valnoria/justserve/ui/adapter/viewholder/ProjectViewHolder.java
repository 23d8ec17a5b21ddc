/*
 * Search-result row that wraps a single ProjectHeader widget. The constructor binds that widget.
 * Every setter, the logo getter and loadSearchResult forward straight to it, so ProjectHeader
 * decides how the fields are shown. Callers can either set fields one at a time or hand over a
 * whole DtoProjectSnippet. Clicks are handled by the ClickableViewHolder base class.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;
import org.valnoria.justserve.ui.widget.ProjectHeader;

public class ProjectViewHolder extends ClickableViewHolder {
    @BindView(R.id.projectHeader) ProjectHeader projectHeader;

    public static ProjectViewHolder newInstance(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false);
        return new ProjectViewHolder(itemView);
    }

    public ProjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Exposes the header's logo view so callers can load an image into it.
     */
    public ImageView getLogoImageView() {
        return projectHeader.getLogoImageView();
    }

    public void setTitle(@Nullable CharSequence title) {
        projectHeader.setTitle(title);
    }

    public void setDate(@Nullable CharSequence date) {
        projectHeader.setDate(date);
    }

    public void setTime(@Nullable CharSequence time) {
        projectHeader.setTime(time);
    }

    /**
     * isAddressVisible is passed through unchanged; ProjectHeader decides what it does.
     */
    public void setLocation(@Nullable CharSequence location, boolean isAddressVisible) {
        projectHeader.setLocation(location, isAddressVisible);
    }

    public void setSummary(@Nullable CharSequence summary) {
        projectHeader.setSummary(summary);
    }

    public void loadSearchResult(@NonNull DtoProjectSnippet projectSnippet) {
        projectHeader.loadSearchResult(projectSnippet);
    }
}
