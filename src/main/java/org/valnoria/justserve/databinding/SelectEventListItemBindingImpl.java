/*
 * Concrete binding for the event row, driven by a dirty-bit mask. Each setter stores its value,
 * ORs in its own bit (location 0x1, start 0x2, alreadyVolunteered 0x4, ongoing 0x8, end 0x10,
 * filled 0x20) and requests a rebind. invalidateAll sets 0x40, which every test includes.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * inputs changed, through CustomBinders and setClickable.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.time.LocalDateTime;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.location.Location;
import org.valnoria.justserve.ui.binding.CustomBinders;

public class SelectEventListItemBindingImpl extends SelectEventListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings fills a nine-slot array; these entries put the views with these IDs at slots 6,
    // 7 and 8, which the constructor reads back as locationHeading, chipGroup and divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.locationHeading, 6);
    sViewsWithIds.put(R.id.chipGroup, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

  public SelectEventListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SelectEventListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 7 chipGroup, 1 dateTimeHeading, 2 dateTimeLabel, 8 divider, 5 eventFullChip, 6
    // locationHeading, 3 locationLabel, 4 unvolunteerChip; slot 0 is the root below. A local field
    // count of zero means no observable objects are tracked.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[8]
        , (com.google.android.material.chip.Chip) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.chip.Chip) bindings[4]
        );
    this.dateTimeHeading.setTag(null);
    this.dateTimeLabel.setTag(null);
    this.eventFullChip.setTag(null);
    this.locationLabel.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.unvolunteerChip.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so every view gets its initial values even before any setter
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them, since 0x40 alone makes every mask in
      // executeBindings match.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches a variable ID to its typed setter and returns false for an ID this layout does
    // not use; a null value for one of the boolean IDs fails when unboxed.
    if (30 == variableId) {
      setLocation((Location) variable);
    }
    else if (43 == variableId) {
      setStartDate((LocalDateTime) variable);
    }
    else if (1 == variableId) {
      setAlreadyVolunteered((boolean) variable);
    }
    else if (22 == variableId) {
      setIsOngoing((boolean) variable);
    }
    else if (8 == variableId) {
      setEndDate((LocalDateTime) variable);
    }
    else if (18 == variableId) {
      setIsEventFilled((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocation(@Nullable Location Location) {
    this.mLocation = Location;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setStartDate(@Nullable LocalDateTime StartDate) {
    this.mStartDate = StartDate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setAlreadyVolunteered(boolean AlreadyVolunteered) {
    this.mAlreadyVolunteered = AlreadyVolunteered;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setIsOngoing(boolean IsOngoing) {
    this.mIsOngoing = IsOngoing;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setEndDate(@Nullable LocalDateTime EndDate) {
    this.mEndDate = EndDate;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setIsEventFilled(boolean IsEventFilled) {
    this.mIsEventFilled = IsEventFilled;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock so that a setter running during this pass sets fresh bits
    // for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Location location = mLocation;
    LocalDateTime startDate = mStartDate;
    boolean alreadyVolunteered = mAlreadyVolunteered;
    boolean isOngoing = mIsOngoing;
    LocalDateTime endDate = mEndDate;
    boolean isEventFilled = mIsEventFilled;

    boolean GROUPalreadyVolunteered = false;
    boolean GROUPisEventFull = false;
    boolean GROUPdateTimeLabelVisibleIf0 = false;
    boolean GROUPisEventFull1isEventFi = false;
    boolean GROUPalreadyVolunteeredclic = false;

    // 0x64 combines the alreadyVolunteered, isEventFilled and full-invalidate bits; the chip and
    // clickable values below depend on both flags.
    if ((dirtyFlags & 0x64L) != 0) {
      GROUPalreadyVolunteered = !alreadyVolunteered;
      GROUPisEventFull = !isEventFilled;
      if ((dirtyFlags & 0x64L) != 0) {
        if(GROUPalreadyVolunteered) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if(GROUPisEventFull) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // 0x48 is isOngoing plus full invalidate; the date views are visible only when the event is
      // not ongoing.
      GROUPdateTimeLabelVisibleIf0 = !isOngoing;
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // The event-full chip shows only when the user has not volunteered and the event is filled:
      // volunteered=false, filled=true gives true; volunteered=true gives false whatever filled
      // is.
      GROUPisEventFull1isEventFi = GROUPalreadyVolunteered ? isEventFilled : false;
      // The row is clickable when the event is not filled; when filled, it is clickable only if
      // already volunteered, e.g. filled=true, volunteered=false gives false.
      GROUPalreadyVolunteeredclic = GROUPisEventFull ? true : alreadyVolunteered;
    }
    if ((dirtyFlags & 0x48L) != 0) {
      CustomBinders.bindVisibleIf(this.dateTimeHeading, GROUPdateTimeLabelVisibleIf0, (java.lang.Integer) null);
      CustomBinders.bindVisibleIf(this.dateTimeLabel, GROUPdateTimeLabelVisibleIf0, (java.lang.Integer) null);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // 0x52 is start, end and full invalidate, so changing either date reformats the label from
      // both.
      CustomBinders.bindEventDateTime(this.dateTimeLabel, startDate, endDate);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      CustomBinders.bindVisibleIf(this.eventFullChip, GROUPisEventFull1isEventFi, (java.lang.Integer) null);
      this.rootConstraintLayout.setClickable(GROUPalreadyVolunteeredclic);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      // 0x41 is location or full invalidate.
      CustomBinders.bindEventLocation(this.locationLabel, location);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // 0x44: the unvolunteer chip follows alreadyVolunteered directly.
      CustomBinders.bindVisibleIf(this.unvolunteerChip, alreadyVolunteered, (java.lang.Integer) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
