/*
 * Reads project details for the signed-in user: whether they have signed up, which location lines
 * to show, and which values to copy into a VolunteerInstanceInfo. Details carry ongoing entries
 * and DTL entries. getLocations uses the DTL entries when there is at least one and otherwise
 * falls back to the ongoing ones. getVolunteerInstanceInfo uses the snippet's isOngoing flag to
 * choose which array to index with the selected location position.
 */
package org.valnoria.justserve.util;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.volunteer.VolunteerInstanceInfo;
import org.valnoria.justserve.model.webservice.project.details.DTL;
import org.valnoria.justserve.model.webservice.project.details.DtoProjectDetails;
import org.valnoria.justserve.model.webservice.project.details.OnGoing;
import org.valnoria.justserve.model.webservice.project.details.OnGoingInterest;
import org.valnoria.justserve.model.webservice.project.details.TimeSlot;
import org.valnoria.justserve.model.webservice.project.details.Volunteer;
import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;

@Singleton
public class ProjectDetailsUtil {

    private final AccountManager accountManager;
    private final Prefs prefs;

    @Inject
    public ProjectDetailsUtil(AccountManager accountManager, Prefs prefs) {
        this.accountManager = accountManager;
        this.prefs = prefs;
    }

    /**
     * Resolves the current account to a user id through Prefs and AccountManager. It returns true
     * on the first match of that id in an ongoing entry's interested list, a DTL entry's
     * volunteers, or the volunteers of any DTL time slot. An account id of -1, a blank user id, or
     * a null array at any level leads to false rather than an exception.
     */
    public boolean hasVolunteered(DtoProjectDetails project) {
        long currentAccountId = prefs.getCurrentAccountId();
        if(currentAccountId != -1) {
            String currentUserId = accountManager.findUserId(currentAccountId);
            if(StringUtils.isNotBlank(currentUserId)) {
                if(project.getOnGoing() != null) {
                    for (OnGoing onGoing : project.getOnGoing()) {
                        if(onGoing.getInterested() != null) {
                            for (OnGoingInterest interest : onGoing.getInterested()) {
                                // The comparison is exact and case-sensitive, and a null interest
                                // user id never matches.
                                if(currentUserId.equals(interest.getUserId())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                if(project.getDtl() != null) {
                    for (DTL dtl : project.getDtl()) {

                        if(dtl.getVolunteers() != null) {
                            for (Volunteer volunteer : dtl.getVolunteers()) {
                                if(currentUserId.equals(volunteer.getUserId())) {
                                    return true;
                                }
                            }
                        }

                        if(dtl.getTimeSlots() != null) {
                            for (TimeSlot slot : dtl.getTimeSlots()) {
                                if(slot.getVolunteers() != null) {
                                    for (Volunteer volunteer : slot.getVolunteers()) {
                                        if(currentUserId.equals(volunteer.getUserId())) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public List<String> getLocations(@Nonnull DtoProjectDetails project) {
        List<String> locations;
        // An empty DTL array is treated like a missing one, so a project with zero DTL entries
        // still lists its ongoing locations.
        if (project.getDtl() == null || project.getDtl().length <= 0) {
            locations = getLocations(project.getOnGoing());
        } else {
            locations = getLocations(project.getDtl());
        }

        return locations;
    }

    public List<String> getLocations(OnGoing[] onGoingEvents) {
        List<String> locations = new ArrayList<>();
        if(onGoingEvents != null) {
            for (OnGoing onGoing : onGoingEvents) {
                // Each line is the full location, a newline, then the schedule: location "A" with
                // schedule "B" gives "A\nB". A null array gives an empty list.
                locations.add(onGoing.getLocation().getFullLocation() + "\n" + onGoing.getSchedule());
            }
        }
        return locations;
    }

    /**
     * Lists only the full location, with no schedule. This overload expects a non-null array;
     * getLocations(DtoProjectDetails) calls it only when there is at least one entry.
     */
    public List<String> getLocations(DTL[] dtlEvents) {
        List<String> locations = new ArrayList<>();
        for (DTL dtl : dtlEvents) {
            locations.add(dtl.getLocation().getFullLocation());
        }
        return locations;
    }

    public VolunteerInstanceInfo getVolunteerInstanceInfo(DtoProjectSnippet project, DtoProjectDetails projectDetails) {
        VolunteerInstanceInfo info = new VolunteerInstanceInfo();
        // A negative position is raised to 0, so the first entry is used: -1 gives index 0.
        int selectedLocationPosition = Math.max(projectDetails.getSelectedLocationPosition(), 0);

        info.setProjectId(project.getId());
        info.setOngoing(project.isOngoing());
        // Whether the project is ongoing comes from the snippet, not the details, so both must
        // describe the same project for the indexed array entry to exist.
        if (project.isOngoing()) {
            info.setOngoingId(projectDetails.getOnGoing()[selectedLocationPosition].getId());
        }
        info.setThumbnailName(project.getImagePath());
        info.setTitle(project.getTitle());
        info.setSummary(project.getShortDescription());
        if (project.isOngoing()) {
            OnGoing onGoing = projectDetails.getOnGoing()[selectedLocationPosition];
            info.setScheduleSummary(onGoing.getSchedule());
            info.setLocation(onGoing.getLocation().getFullLocation());
        } else {
            // For projects that are not ongoing, only the first time slot of the selected DTL
            // entry supplies the start and end times, so that entry needs at least one slot.
            info.setStartTime(projectDetails.getDtl()[selectedLocationPosition].getTimeSlots()[0].getStart());
            info.setEndTime(projectDetails.getDtl()[selectedLocationPosition].getTimeSlots()[0].getEnd());
            info.setLocation(projectDetails.getDtl()[selectedLocationPosition].getLocation().getFullLocation());
        }

        return info;
    }

}
