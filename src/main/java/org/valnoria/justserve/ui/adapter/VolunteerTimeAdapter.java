/*
 * Lists volunteer time slots with a check per row and keeps the checks in a boolean array indexed
 * by adapter position. set fills the list with the slots that still take volunteers and resets the
 * array. Binding and the check callback read and write that array, and getSelectedTimeSlots and
 * getSelectedCount report from it. Count clicks from any row are relayed to one optional outside
 * listener. The volunteer count control shows only on a checked row while group volunteering is
 * allowed. set must run before rows are bound, because the array is created there.
 */
package org.valnoria.justserve.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.devbrackets.android.recyclerext.adapter.RecyclerListAdapter;

import java.util.LinkedList;
import java.util.List;

import org.valnoria.justserve.model.webservice.project.details.TimeSlot;
import org.valnoria.justserve.ui.adapter.viewholder.VolunteerTimeViewHolder;

/**
 * An adapter that displays each of the {@link TimeSlot}s and persists the information
 * for if the item has been selected
 */
public class VolunteerTimeAdapter extends RecyclerListAdapter<VolunteerTimeViewHolder, TimeSlot>
        implements VolunteerTimeViewHolder.OnVolunteerCountClickListener, VolunteerTimeViewHolder.OnCheckChangedListener {

    /**
     * One flag per item in list order; its length equals the item count as of the last set call.
     */
    private boolean[] checkedItems;
    @Nullable
    private VolunteerTimeViewHolder.OnVolunteerCountClickListener onVolunteerCountClickListener;
    private boolean groupVolunteeringAllowed;

    @Override
    public VolunteerTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VolunteerTimeViewHolder viewHolder = VolunteerTimeViewHolder.newInstance(parent);
        viewHolder.setOnVolunteerCountClickListener(this);
        viewHolder.setOnCheckChangedListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VolunteerTimeViewHolder holder, int position) {
        TimeSlot timeSlot = getItem(position);
        //Sets the time interval
        holder.setTime(timeSlot.getStart(), timeSlot.getEnd());

        //The checkedItem position handles the persistence
        holder.setChecked(checkedItems[position]);
        // Example: with group volunteering allowed and this row checked, the count control shows;
        // with group volunteering off it stays hidden whatever the check.
        holder.setVolunteerCountVisibility(groupVolunteeringAllowed && checkedItems[position]);
    }

    @Override
    public void onVolunteerCountClick(VolunteerTimeViewHolder holder) {
        if (onVolunteerCountClickListener != null) {
            onVolunteerCountClickListener.onVolunteerCountClick(holder);
        }
    }

    @Override
    public void onCheckChanged(VolunteerTimeViewHolder holder, boolean isChecked) {
        // The view is updated at once, and the flag is stored so that a recycled holder rebound to
        // this position shows the same state.
        holder.setVolunteerCountVisibility(groupVolunteeringAllowed && isChecked);
        checkedItems[holder.getAdapterPosition()] = isChecked;
    }

    public void set(TimeSlot[] timeSlots) {
        // Notification is switched off while adding, so the loop does not raise one change event
        // per slot; a single full refresh follows.
        setNotifyOnChange(false);

        for (TimeSlot timeSlot : timeSlots) {
            // Example: a capped slot needing 5 with 3 existing gives 2 and is kept; with 5
            // existing it gives 0 and is dropped; an uncapped slot is always kept.
            boolean timeSlotIsActive = timeSlot.getTotalVolunteersNeeded() - timeSlot.getExistingVolunteers() > 0;
            if (!timeSlot.isVolunteersCapped() || timeSlotIsActive) {
                add(timeSlot);
            }
        }

        setNotifyOnChange(true);
        notifyDataSetChanged();

        // Reallocated after the adds so its length matches the filtered count; every row starts
        // unchecked.
        checkedItems = new boolean[getItemCount()]; //resets the checked items
    }

    public void setOnVolunteerCountClickListener(@Nullable VolunteerTimeViewHolder.OnVolunteerCountClickListener onVolunteerCountClickListener) {
        this.onVolunteerCountClickListener = onVolunteerCountClickListener;
    }

    public void setGroupVolunteeringAllowed(boolean groupVolunteeringAllowed) {
        this.groupVolunteeringAllowed = groupVolunteeringAllowed;
    }

    public TimeSlot[] getSelectedTimeSlots() {
        List<TimeSlot> timeSlots = new LinkedList<>();
        for(int i = 0;i < getItemCount(); i++) {
            if (checkedItems[i]) {
                timeSlots.add(getItem(i));
            }
        }

        // Sizing the array to the list lets toArray fill and return that same array.
        TimeSlot[] array = new TimeSlot[timeSlots.size()];
        return timeSlots.toArray(array);
    }

    public int getSelectedCount() {
        int count = 0;
        for (boolean isChecked : checkedItems) {
            if (isChecked) {
                count++;
            }
        }
        return count;
    }
}
