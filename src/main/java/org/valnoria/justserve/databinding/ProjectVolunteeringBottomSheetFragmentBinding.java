/*
 * Binds the bottom sheet's root layout, its toolbar and its fragment container to fields, throwing
 * with the name of the first view that cannot be found; inflate builds the layout and ends in
 * bind.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.justserve.R;

public final class ProjectVolunteeringBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProjectVolunteeringBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull FragmentContainerView navHostFragmentContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectVolunteeringBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectVolunteeringBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so parent only supplies layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.project_volunteering_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectVolunteeringBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is taken by a cast, not a lookup, so a root of another type fails with
      // ClassCastException before any id check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.navHostFragmentContainer;
      FragmentContainerView navHostFragmentContainer = rootView.findViewById(id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ProjectVolunteeringBottomSheetFragmentBinding((ConstraintLayout) rootView,
          constraintLayout, navHostFragmentContainer, toolbar);
    }
    // id holds whichever lookup broke out of the block, either the container or the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
