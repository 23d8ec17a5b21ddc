/*
 * Holds one row of a RecyclerView list that shows a volunteer time slot as a checkbox labeled with
 * a time range, plus a tappable volunteer count that can be hidden. The constructor first fills
 * dateTimeUtil through Injector and then binds the row's views with ButterKnife, so both must be
 * done before any setter runs. Checkbox changes and count taps go through the bound handlers to
 * the optional listeners, which receive this holder so the caller can work out which row fired.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import javax.inject.Inject;

import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.util.DateTimeUtil;

public class VolunteerTimeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the parent is
     * still passed so the row's layout params are resolved against it.
     */
    public static VolunteerTimeViewHolder newInstance(@NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.list_item_volunteer_time, viewGroup, false);
        return new VolunteerTimeViewHolder(view);
    }
    @Inject DateTimeUtil dateTimeUtil;

    @BindView(R.id.volunteerCountTextView) TextView volunteerCountTextView;
    @BindView(R.id.volunteerCountGroup) ViewGroup volunteerCountGroup;
    @BindView(R.id.checkbox) CheckBox checkBox;

    /**
     * Both listeners may stay null, and the handlers then drop the event.
     */
    @Nullable private OnCheckChangedListener onCheckChangedListener;
    @Nullable private OnVolunteerCountClickListener onVolunteerCountClickListener;

    public VolunteerTimeViewHolder(View itemView) {
        super(itemView);
        Injector.get().inject(this);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Also runs when setChecked changes the state, so an adapter that sets a listener before
     * calling setChecked during a rebind has that programmatic change reported as if the user had
     * made it.
     */
    @OnCheckedChanged(R.id.checkbox)
    public void onCheckboxClick(boolean isChecked) {
        if (onCheckChangedListener != null ) {
            onCheckChangedListener.onCheckChanged(this, isChecked);
        }
    }

    @OnClick(R.id.volunteerCountTextView)
    public void OnVolunteerCountClick() {
        if (onVolunteerCountClickListener != null ) {
            onVolunteerCountClickListener.onVolunteerCountClick(this);
        }
    }

    public void setOnVolunteerCountClickListener(@Nullable OnVolunteerCountClickListener onVolunteerCountClickListener) {
        this.onVolunteerCountClickListener = onVolunteerCountClickListener;
    }

    public void setOnCheckChangedListener(@Nullable OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden count group takes no space in the row.
     */
    public void setVolunteerCountVisibility(boolean isVisible) {
        volunteerCountGroup.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setText(@Nullable CharSequence text) {
        checkBox.setText(text);
    }

    /**
     * Shows the range on the checkbox label, replacing any earlier setText. formatDateRange treats
     * both values as milliseconds since the epoch, so getEpochTime's results are used that way;
     * with FORMAT_SHOW_TIME the label carries the times of the range.
     */
    public void setTime(String firstShiftDateTimeFrom, String firstShiftDateTimeTo) {

        // Format as a time range
        long startTimeEpoch = dateTimeUtil.getEpochTime(firstShiftDateTimeFrom);
        long endTimeEpoch = dateTimeUtil.getEpochTime(firstShiftDateTimeTo);
        String startTimeDisplay = DateUtils.formatDateRange(itemView.getContext(),
                startTimeEpoch,
                endTimeEpoch,
                DateUtils.FORMAT_SHOW_TIME);

        setText(startTimeDisplay);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Writes the plain decimal number, so 12 becomes "12"; no label or plural is added.
     */
    public void setVolunteerCount(int volunteerCount) {
        volunteerCountTextView.setText(String.valueOf(volunteerCount));
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(VolunteerTimeViewHolder viewHolder, boolean isChecked);
    }

    public interface OnVolunteerCountClickListener {
        void onVolunteerCountClick(VolunteerTimeViewHolder viewHolder);
    }
}
