/*
 * Implements the success section binding: it maps the layout's views, records which inputs changed
 * in mDirtyFlags, and on rebind writes the email text, sets the two success-mode views from
 * observable booleans on the view model and wires the calendar button. Setters and observer
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose inputs changed. Clicks handled in
 * _internalCallbackOnClick forward to the view model's onAddToMyCalendarClicked when one is set.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.generated.callback.OnClickListener;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel;

public class VerifyVolunteerSuccessSectionBindingImpl extends VerifyVolunteerSuccessSectionBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no bound expression still need a slot in the bindings array; these two
    // land at indices 5 and 6 so the constructor can pass them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.allSetHeading, 5);
    sViewsWithIds.put(R.id.emailConfirmationLabel, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public VerifyVolunteerSuccessSectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-slot array from the root's hierarchy, one slot per view index used
    // in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VerifyVolunteerSuccessSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of watched observable fields: slot 0 for showVolunteerSuccessMode and
    // slot 1 for showUnvolunteerSuccessMode, matching onFieldChange and the updateRegistration
    // calls.
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (androidx.constraintlayout.widget.Group) bindings[4]
      );
    // Clears the tags mapBindings used to locate the bound views.
    this.addToCalendarButton.setTag(null);
    this.emailLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.unvolunteerSuccessLabel.setTag(null);
    this.volunteerSuccessGroup.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    // Schedules the first full bind so the views reflect the inputs even before any setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 is part of every mask in executeBindings (0x1b, 0x19,
        // 0x1a, 0x14), so this one bit re-runs every view update, e.g. 0x10 & 0x14 = 0x10
        // refreshes the email text.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left set, including the 0x10 set at construction, means executeBindings still
        // has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id so the caller knows this layout has no such variable; a value
    // of the wrong type throws ClassCastException on the cast.
    if (47 == variableId) {
      setUserEmail((String) variable);
    }
    else if (48 == variableId) {
      setViewModel((VerifyVolunteerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserEmail(@Nullable String UserEmail) {
    this.mUserEmail = UserEmail;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  public void setViewModel(@Nullable VerifyVolunteerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 alone matches masks 0x19 and 0x1a, so a new view model re-reads both observable
        // booleans and moves both observer registrations to its fields.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; returning true
    // tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowVolunteerSuccessMode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelShowUnvolunteerSuccessMode((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowVolunteerSuccessMode(
      androidx.databinding.ObservableBoolean ViewModelShowVolunteerSuccessMode, int fieldId) {
    // Only fieldId 0, a change of the boolean's value, marks the view dirty; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowUnvolunteerSuccessMode(
      androidx.databinding.ObservableBoolean ViewModelShowUnvolunteerSuccessMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setter that runs during this pass sets
    // fresh bits that schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userEmail = mUserEmail;
    androidx.databinding.ObservableBoolean viewModelShowVolunteerSuccessMode = null;
    boolean viewModelShowUnvolunteerSuccessModeGet = false;
    androidx.databinding.ObservableBoolean viewModelShowUnvolunteerSuccessMode = null;
    org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
    boolean viewModelShowVolunteerSuccessModeGet = false;

    // 0x1b gathers every bit that can change either boolean: the two observables, the view model
    // (0x8) and a full invalidation (0x10).
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
              // read viewModel.showVolunteerSuccessMode
              viewModelShowVolunteerSuccessMode = viewModel.getShowVolunteerSuccessMode();
          }
          // Called even with a null observable so that a listener on a previous view model's field
          // is dropped; with a null view model both booleans stay false.
          updateRegistration(0, viewModelShowVolunteerSuccessMode);
          if (viewModelShowVolunteerSuccessMode != null) {
              viewModelShowVolunteerSuccessModeGet = viewModelShowVolunteerSuccessMode.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
              // read viewModel.showUnvolunteerSuccessMode
              viewModelShowUnvolunteerSuccessMode = viewModel.getShowUnvolunteerSuccessMode();
          }
          updateRegistration(1, viewModelShowUnvolunteerSuccessMode);
          if (viewModelShowUnvolunteerSuccessMode != null) {
              viewModelShowUnvolunteerSuccessModeGet = viewModelShowUnvolunteerSuccessMode.get();
          }
      }
    }
    // Only a full invalidation attaches the listener; the click handler reads mViewModel at click
    // time, so replacing the view model needs no reattach.
    if ((dirtyFlags & 0x10L) != 0) {
      this.addToCalendarButton.setOnClickListener(mCallback3);
    }
    // 0x14 is userEmail or a full invalidation; e.g. setViewModel alone (0x8) leaves the email
    // text as it was.
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, userEmail);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.unvolunteerSuccessLabel, viewModelShowUnvolunteerSuccessModeGet, (java.lang.Integer) null);
    }
    // E.g. only showVolunteerSuccessMode changing sets 0x1, which matches 0x19 but not 0x1a, so
    // the unvolunteer label keeps its current visibility.
    if ((dirtyFlags & 0x19L) != 0) {
      org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.volunteerSuccessGroup, viewModelShowVolunteerSuccessModeGet, (java.lang.Integer) null);
    }
  }
  /**
   * sourceId is not checked because mCallback3 is attached only to addToCalendarButton; a click
   * while no view model is set does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onAddToMyCalendarClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showVolunteerSuccessMode
      flag 1 (0x2L): viewModel.showUnvolunteerSuccessMode
      flag 2 (0x4L): userEmail
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
