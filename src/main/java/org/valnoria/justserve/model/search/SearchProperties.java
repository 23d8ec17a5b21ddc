/*
 * Holds the user's current search criteria and turns them into a DtoSearchRequest on demand. The
 * criteria are location text, keywords, date range, sort order, a radius choice and two checkbox
 * lists. Screens share one injected instance, set fields through the setters, and call
 * getSearchRequest when a search runs; later changes only show up in the next request built. The
 * radius options and both checkbox lists are loaded from array resources in the constructor, and
 * the request builder maps list positions back to request fields.
 */
package org.valnoria.justserve.model.search;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.MutableDateTime;
import org.valnoria.justserve.R;
import org.valnoria.justserve.model.webservice.project.search.DtoSearchRequest;
import org.valnoria.justserve.model.webservice.project.search.SortType;
import org.valnoria.justserve.util.DateTimeUtil;

@Singleton
public class SearchProperties {
    /**
     * Default position into availableSearchRadii, so the radius array resource needs at least four
     * entries for the default to be valid.
     */
    public static final transient int DEFAULT_RADIUS_INDEX = 3;
    private final DateTimeUtil dateTimeUtil;

    @Nullable String locationText;
    @Nullable String keywords;
    @Nullable MutableDateTime startDate;
    @Nullable MutableDateTime endDate;
    @NonNull private SortType sortType = SortType.NEAREST;

    /**
     * Radius values read from R.array.search_radius_array; the selection is kept as an index into
     * this array, not as a distance.
     */
    private final int[] availableSearchRadii;
    private int selectedRadiusIndex = DEFAULT_RADIUS_INDEX;
    @NonNull private StaticListSelectionMap interestSelectionMap;
    @NonNull private StaticListSelectionMap specificDetailsSelectionMap;

    @Inject
    public SearchProperties(Application app, DateTimeUtil dateTimeUtil) {
        availableSearchRadii = app.getResources().getIntArray(R.array.search_radius_array);
        // Interests start with every entry selected, while specific details start with none
        // selected.
        interestSelectionMap = new StaticListSelectionMap(app, R.array.search_interests, true);
        specificDetailsSelectionMap = new StaticListSelectionMap(app, R.array.search_specific_details);
        this.dateTimeUtil = dateTimeUtil;
    }

    public int[] getAvailableSearchRadii() {
        return availableSearchRadii;
    }

    @Nullable
    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(@Nullable String locationText) {
        this.locationText = locationText;
    }

    public void setKeywords(@Nullable String keywords) {
        this.keywords = keywords;
    }

    @Nullable
    public String getKeywords() {
        return keywords;
    }

    public void setStartDate(@Nullable MutableDateTime startDate) {
        this.startDate = startDate;
    }

    @Nullable
    public MutableDateTime getStartDate() {
        return startDate;
    }

    public void setEndDate(@Nullable MutableDateTime endDate) {
        this.endDate = endDate;
    }

    @Nullable
    public MutableDateTime getEndDate() {
        return endDate;
    }

    @NonNull
    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(@NonNull SortType sortType) {
        this.sortType = sortType;
    }

    @NonNull
    public StaticListSelectionMap getInterestSelectionMap() {
        return interestSelectionMap;
    }

    @NonNull
    public StaticListSelectionMap getSpecificDetailsSelectionMap() {
        return specificDetailsSelectionMap;
    }

    public void setSelectedRadiusIndex(int selectedRadiusIndex) {
        this.selectedRadiusIndex = selectedRadiusIndex;
    }

    public int getSelectedRadiusIndex() {
        return selectedRadiusIndex;
    }

    @NonNull
    public DtoSearchRequest getSearchRequest() {
        DtoSearchRequest searchRequest = new DtoSearchRequest();
        searchRequest.setLocation(getLocationText());
        String keywords = getKeywords();
        // Blank or null keywords are left unset on the request rather than sent as empty text.
        if (StringUtils.isNotBlank(keywords)) {
            searchRequest.setKeywords(keywords);
        }
        searchRequest.setSortBy(getSortType());
        searchRequest.setFrom(dateTimeUtil.formatDateTime(getStartDate()));
        searchRequest.setTo(dateTimeUtil.formatDateTime(getEndDate()));
        searchRequest.setInterests(getInterestSelectionMap().getSelectedValues());
        populateSpecificDetails(searchRequest);

        // A radius is only sent when a location was entered; with the default index 3 it sends the
        // fourth value of the radius array. An index set outside the array's range throws
        // ArrayIndexOutOfBoundsException here.
        if (StringUtils.isNotBlank(getLocationText())) {
            searchRequest.setRadius(getAvailableSearchRadii()[getSelectedRadiusIndex()]);
        }

        return searchRequest;
    }

    private void populateSpecificDetails(DtoSearchRequest searchRequest) {
        // indexes follow the order of R.array.search_specific_details
        for (int index : specificDetailsSelectionMap.getSelectedIndexes()) {
            // Each position turns on one boolean flag, so with positions 0 and 4 selected,
            // suitableAllAges and wheelchairAccessible are set to true and the others are not
            // touched. Positions above 5 match no case and are ignored.
            switch (index) {
                case 0:
                    searchRequest.setSuitableAllAges(true);
                    break;
                case 1:
                    searchRequest.setGroupProject(true);
                    break;
                case 2:
                    searchRequest.setVolunteerRemotely(true);
                    break;
                case 3:
                    searchRequest.setItemDonations(true);
                    break;
                case 4:
                    searchRequest.setWheelchairAccessible(true);
                    break;
                case 5:
                    searchRequest.setIndoors(true);
                    break;
            }
        }
    }
}
