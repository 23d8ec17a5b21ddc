/*
 * Declares the app's analytics calls along with string constants for event names, attribute keys
 * and day-of-week dimensions; DefaultAnalytics sends everything to an LDSAnalytics instance. The
 * constructor configures that instance from application metadata, so it is ready before any call.
 * Before each event, the default implementation refreshes a one-entry dimension list that says
 * whether today is Sunday, at most once an hour, and pushes it through setDimensions. Screen views
 * skip that refresh.
 */
package org.valnoria.justserve.util;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.valnoria.mobile.analytics.LDSAnalytics;
import org.valnoria.mobile.metadata.MetaData;

public interface Analytics {

    void postEvent(@Nonnull final String eventId, @Nonnull final Map<String, String> attributes);

    void postScreen(@Nonnull final String screen);

    void setDimensions(@Nonnull final List<String> dimensions);

    void upload();

    class Screen {

        private Screen() {}
    }

    /**
     * Event names passed as eventId to postEvent.
     */
    class Event {

        public static final String ACCOUNT_MODIFIED = "User Account Updated";
        public static final String SEARCH_BASIC = "Basic Search";
        public static final String SEARCH_ADVANCED = "Advanced Search";
        public static final String PROJECT_VIEWED = "Service Project Viewed";
        public static final String PROJECT_VOLUNTEERED = "Volunteered";
        public static final String PROJECT_SHARED = "Service Project Shared";
        public static final String STORY_VIEWED = "Success Story Viewed";
        public static final String STORY_SHARED = "Success Story Shared";

        private Event() {}
    }

    /**
     * Keys for the attributes map given to postEvent.
     */
    class Attribute {

        public static final String LOCATION = "Location";
        public static final String ID = "ID";

        private Attribute() {}
    }

    class Value {

        private Value() {}
    }

    /**
     * The two values that updateDimensions chooses between, based on the day of the week.
     */
    class Dimension {

        public static final String WEEK_DAY_SUNDAY = "Sunday";
        public static final String WEEK_DAY_MON_SAT = "Monday through Saturday";

        private Dimension() {}
    }

    class DefaultAnalytics implements Analytics {

        private final Application application;
        private final LDSAnalytics ldsAnalytics;
        /**
         * Starts empty so the first postEvent always fills it; lastDimensionUpdate starts at the
         * epoch.
         */
        private List<String> dimensions;
        private DateTime lastDimensionUpdate;

        public DefaultAnalytics(Application application) {
            lastDimensionUpdate = new DateTime(0);
            dimensions = new ArrayList<>(0);
            this.application = application;
            this.ldsAnalytics = new LDSAnalytics();

            configure();
        }

        /**
         * Reads two keys from the application's metadata and passes them to
         * ldsAnalytics.configure.
         */
        private void configure() {
            MetaData metaData = new MetaData(application);
            ldsAnalytics.configure(application,
                    metaData.getString("LOCALYTICS_APP_KEY"),
                    metaData.getString("GOOGLE_CLOUD_PROJECT_ID"));
            ldsAnalytics.setLogLevel(LDSAnalytics.LogLevel.UPLOAD);
        }

        @Override
        public void upload() {
            ldsAnalytics.upload(true);
        }

        @Override
        public void setDimensions(@Nonnull List<String> dimensions) {
            // Forwards the list directly without changing the cached dimensions field, so
            // updateDimensions keeps its own hourly schedule.
            ldsAnalytics.setDimensions(dimensions);
        }

        @Override
        public void postEvent(@Nonnull final String eventId, @Nonnull final Map<String, String> attributes) {
            updateDimensions();
            ldsAnalytics.logEvent(eventId, attributes);
        }

        @Override
        public void postScreen(@Nonnull final String screen) {
            ldsAnalytics.logScreen(screen);
        }

        private void updateDimensions() {
            // Refreshes when nothing is cached or more than an hour has passed. If the last update
            // was at 10:00, an event at 10:59 reuses the cached value and one at 11:01 recomputes
            // it.
            if(dimensions.isEmpty() || DateTime.now().isAfter(lastDimensionUpdate.plusHours(1))) {
                dimensions = new ArrayList<>(1);
                // Joda numbers days from Monday as 1 to Sunday as 7. Only 7 maps to the Sunday
                // value; every other day maps to the Monday-through-Saturday value.
                dimensions.add((DateTime.now().getDayOfWeek() == DateTimeConstants.SUNDAY) ? Dimension.WEEK_DAY_SUNDAY : Dimension.WEEK_DAY_MON_SAT);
                lastDimensionUpdate = DateTime.now();
                setDimensions(dimensions);
            }
        }
    }
}
