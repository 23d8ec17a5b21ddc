/*
 * Header view for a project: title, logo, summary, date, time, and a location shown in one of two
 * TextViews, one clickable and one plain. Callers fill it from a DtoProjectSnippet through
 * loadSearchResult or updateDateTimeAndLocation, or field by field through the setters. Date and
 * time text come from the injected DateTimeUtil, so the injection in init must have run before any
 * setter that formats. Each text setter hides its view when the text is null, empty or whitespace
 * only.
 */
package org.valnoria.justserve.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;
import org.valnoria.justserve.util.DateTimeUtil;

public class ProjectHeader extends FrameLayout {

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.logoImageView)
    ImageView logoImageView;

    @BindView(R.id.summaryTextView)
    TextView summaryTextView;

    @BindView(R.id.clickableLocationTextView)
    TextView clickableLocationTextView;

    @BindView(R.id.locationSummaryTextView)
    TextView locationSummaryTextView;

    @BindView(R.id.timeTextView)
    TextView timeTextView;

    @BindView(R.id.dateTextView)
    TextView dateTextView;

    @Inject
    DateTimeUtil dateTimeUtil;

    public ProjectHeader(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ProjectHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ProjectHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ProjectHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.widget_project_header, this, true);
        // In the layout editor's preview neither binding nor injection runs, so the view fields
        // and dateTimeUtil stay null there and only the inflated layout is drawn.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            Injector.get().inject(this);
        }
    }

    public ImageView getLogoImageView() {
        return logoImageView;
    }

    public void setTitle(@Nullable CharSequence title) {
        titleTextView.setText(title);
    }

    public void setDate(@Nullable CharSequence date) {
        dateTextView.setText(date);
        dateTextView.setVisibility(StringUtils.isNotBlank(date) ? VISIBLE : GONE);
    }

    public void setTime(@Nullable CharSequence time) {
        timeTextView.setText(time);
        timeTextView.setVisibility(StringUtils.isNotBlank(time) ? VISIBLE : GONE);
    }

    /**
     * After a call only the chosen location view can be visible. It shows the text when that text
     * is not blank, and the other view is hidden but keeps its old text.
     */
    public void setLocation(@Nullable CharSequence location, boolean isClickable) {
        if (isClickable) {
            clickableLocationTextView.setText(location);
            clickableLocationTextView.setVisibility(
                    StringUtils.isNotBlank(location) ? VISIBLE : GONE);
            locationSummaryTextView.setVisibility(GONE);
        } else {
            locationSummaryTextView.setText(location);
            locationSummaryTextView.setVisibility(
                    StringUtils.isNotBlank(location) ? VISIBLE : GONE);
            clickableLocationTextView.setVisibility(GONE);
        }
    }

    public void setSummary(@Nullable CharSequence summary) {
        summaryTextView.setText(summary);
        summaryTextView.setVisibility(StringUtils.isNotBlank(summary) ? VISIBLE : GONE);
    }

    public void updateDateTimeAndLocation(@NonNull DtoProjectSnippet projectSnippet) {
        updateDateTime(projectSnippet);
        // A snippet without a location leaves both location views as they were.
        if (projectSnippet.getLocation() != null) {
            setLocation(projectSnippet.getLocation().getFullLocation(), true);
        }
    }

    public void updateDateTime(@NonNull DtoProjectSnippet projectSnippet) {
        // An ongoing project shows a fixed string in place of a date and has no time. Otherwise
        // the start and end values are parsed, then formatted as a date range and a time range.
        if (projectSnippet.isOngoing()) {
            updateDateTime(getContext().getString(R.string.ongoing_project));
        } else {
            DateTime startDateTime = dateTimeUtil.getDateTime(projectSnippet.getStart());
            DateTime endDateTime = dateTimeUtil.getDateTime(projectSnippet.getEnd());
            updateDateTime(startDateTime, endDateTime);
        }
    }

    public void loadSearchResult(@Nonnull DtoProjectSnippet projectSnippet) {
        updateDateTime(projectSnippet);

        // Search results always use the plain, non-clickable location view. It gets either a fixed
        // multiple-locations text or the location summary; a missing location passes null, which
        // hides the view.
        if (projectSnippet.isMultipleLocations()) {
            setLocation(getResources().getText(R.string.multiple_locations_are_available), false);
        } else {
            setLocation(projectSnippet.getLocation() != null ? projectSnippet.getLocation().getLocationSummary(): null, false);
        }

        setSummary(projectSnippet.getShortDescription());

    }

    public void updateDateTime(String freeFormText) {
        setDate(freeFormText);
        // Null hides the time view, so free-form text is shown as the date alone.
        setTime(null);
    }

    public void updateDateTime(DateTime startDate, DateTime endDate) {
        setDate(dateTimeUtil.formatDateRange(getContext(), startDate, endDate));
        setTime(dateTimeUtil.formatTimeRange(getContext(), startDate, endDate));
    }

    public String getLocationText() {
        // Reads only the clickable location view. After a non-clickable setLocation, that view is
        // hidden but still holds its last text.
        return clickableLocationTextView.getText().toString();
    }
}
