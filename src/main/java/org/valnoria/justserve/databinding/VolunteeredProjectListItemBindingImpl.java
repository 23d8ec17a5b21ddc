/*
 * Implements the list row binding: it locates the row's views, marks changed inputs in
 * mDirtyFlags, and on rebind writes the project title and organization name, sets the name's
 * visibility and loads the project image with the row's color picker and position. Setters only
 * set a bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * updates the text only when the project changes and refreshes the image on any change. No
 * observable fields are watched, so inputs change only through the setters.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;

public class VolunteeredProjectListItemBindingImpl extends VolunteeredProjectListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // eventCountdown and eventTime have ids but no bound expression, so they fill slots 4 and 5
    // and are only exposed as fields.
    sViewsWithIds.put(R.id.eventCountdown, 4);
    sViewsWithIds.put(R.id.eventTime, 5);
  }

  public VolunteeredProjectListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VolunteeredProjectListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields, which is why onFieldChange below never requests a rebind.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (org.valnoria.justserve.ui.widget.project.LogoImageCard) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags mapBindings used to find these bound views.
    this.constraintLayout.setTag(null);
    this.imageCard.setTag(null);
    this.organizationName.setTag(null);
    this.projectName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks used in executeBindings (0xf and 0xc), so one bit refreshes
        // the image and all the text.
        mDirtyFlags = 0x8L;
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
    if (34 == variableId) {
      // The cast unboxes, so for id 34 the value must be a non-null Integer.
      setPosition((int) variable);
    }
    else if (2 == variableId) {
      setCardColorPicker((org.valnoria.justserve.ui.CardColorPicker) variable);
    }
    else if (35 == variableId) {
      setProject((org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public void setCardColorPicker(@Nullable org.valnoria.justserve.ui.CardColorPicker CardColorPicker) {
    this.mCardColorPicker = CardColorPicker;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setProject(@Nullable org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem Project) {
    this.mProject = Project;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock means a setter that runs during binding
    // schedules a new pass instead of being cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = mPosition;
    org.valnoria.justserve.ui.CardColorPicker cardColorPicker = mCardColorPicker;
    org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem project = mProject;
    boolean projectHasOrganization = false;
    java.lang.String projectOrganizationName = null;
    java.lang.String projectTitle = null;
    java.lang.String projectProjectImageUrl = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xc is project (0x4) or a full invalidation (0x8); a position or color picker change alone
      // skips these reads, e.g. setPosition(3) gives 0x1 & 0xc = 0.
      if ((dirtyFlags & 0xcL) != 0) {

        if (project != null) {
          // read project.hasOrganization
          projectHasOrganization = project.hasOrganization();
          // read project.organizationName
          projectOrganizationName = project.getOrganizationName();
          // read project.title
          projectTitle = project.getTitle();
        }
      }
      // Read under the outer 0xf check because bindProjectImage needs the current URL whenever
      // position or color picker change too; with a null project the URL stays null.
      if (project != null) {
        // read project.projectImageUrl
        projectProjectImageUrl = project.getProjectImageUrl();
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Any change re-runs the image binding with all three values, e.g. a new color picker (0x2)
      // repaints with the same URL and position.
      org.valnoria.justserve.ui.widget.project.LogoImageCardKt.bindProjectImage(this.imageCard, projectProjectImageUrl, cardColorPicker, position);
    }
    // With a null project both text views get null text and hasOrganization stays false when
    // passed to bindVisibleIf.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationName, projectOrganizationName);
      org.valnoria.justserve.ui.binding.CustomBinders.bindVisibleIf(this.organizationName, projectHasOrganization, (java.lang.Integer) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, projectTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): cardColorPicker
      flag 2 (0x4L): project
      flag 3 (0x8L): null
    flag mapping end*/
}
