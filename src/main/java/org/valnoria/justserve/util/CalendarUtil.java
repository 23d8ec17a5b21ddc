/*
 * Passes a volunteer event to whichever calendar app can handle an insert request, using an
 * ACTION_INSERT intent with the title, location, times and an optional description. The
 * VolunteerInstanceInfo overload converts its start and end values to epoch times through
 * DateTimeUtil, then delegates to the explicit overload.
 */
package org.valnoria.justserve.util;

import android.app.Application;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.valnoria.justserve.model.volunteer.VolunteerInstanceInfo;

@Singleton
public class CalendarUtil {

    private final Application application;
    private final DateTimeUtil dateTimeUtil;

    @Inject
    public CalendarUtil(Application application, DateTimeUtil dateTimeUtil) {
        this.application = application;
        this.dateTimeUtil = dateTimeUtil;
    }

    public void addToCalendar(VolunteerInstanceInfo info) {
        long startTime = dateTimeUtil.getEpochTime(info.getStartTime());
        long endTime = dateTimeUtil.getEpochTime(info.getEndTime());
        addToCalendar(info.getTitle(), info.getLocation(), info.getSummary(), startTime, endTime);
    }

    public void addToCalendar(String title, String address, @Nullable String description, long startTime, long endTime) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        // The intent is started from the Application context rather than an Activity, and that
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.TITLE, title);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, address);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
        // The description is added only when it is present, so a null never becomes an extra.
        if (description != null) {
            intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        }

        // If no installed app handles the insert, nothing is started and the call returns quietly
        // instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(application.getPackageManager()) != null) {
            application.startActivity(intent);
        }
    }
}
