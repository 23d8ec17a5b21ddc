/*
 * Caches references to the projects listing screen's views: the coordinator root, the collapsing
 * filter app bar, the pull-to-refresh layout, the auto-fit project list, the empty-state
 * indicator, the loading animation, and a nested binding for the filters heading. bind looks each
 * view up by id in a fixed order and wraps the heading view with
 * ProjectFiltersHeadingBinding.bind. If a view is absent, bind throws with the name of the first
 * missing id. inflate builds the layout and hands its root to bind.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.recyclerview.PLPAutoFitRecyclerView;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

public final class ProjectsListingFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  /**
   * The same object as rootView, because bind takes it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout contentCoordinatorLayout;

  @NonNull
  public final EmptyStateIndicator emptyStateView;

  @NonNull
  public final AppBarLayout filtersAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout filtersCollapsingToolbarLayout;

  @NonNull
  public final LottieAnimationView initialLoadingAnimation;

  /**
   * Binding for the included filters heading; its own views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ProjectFiltersHeadingBinding projectFiltersHeading;

  @NonNull
  public final PLPAutoFitRecyclerView projectsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  private ProjectsListingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull CoordinatorLayout contentCoordinatorLayout,
      @NonNull EmptyStateIndicator emptyStateView, @NonNull AppBarLayout filtersAppBarLayout,
      @NonNull CollapsingToolbarLayout filtersCollapsingToolbarLayout,
      @NonNull LottieAnimationView initialLoadingAnimation,
      @NonNull ProjectFiltersHeadingBinding projectFiltersHeading,
      @NonNull PLPAutoFitRecyclerView projectsRecyclerView,
      @NonNull SwipeRefreshLayout pullRefreshLayout) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentCoordinatorLayout = contentCoordinatorLayout;
    this.emptyStateView = emptyStateView;
    this.filtersAppBarLayout = filtersAppBarLayout;
    this.filtersCollapsingToolbarLayout = filtersCollapsingToolbarLayout;
    this.initialLoadingAnimation = initialLoadingAnimation;
    this.projectFiltersHeading = projectFiltersHeading;
    this.projectsRecyclerView = projectsRecyclerView;
    this.pullRefreshLayout = pullRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so parent only supplies layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.projects_listing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsListingFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break skips the return and reaches the throw, with id holding the lookup that failed.
    // For example, if emptyStateView is missing, contentConstraintLayout has already been found,
    // id is R.id.emptyStateView, and the message names it.
    missingId: {
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = rootView.findViewById(id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      // This cast does not change id, so if the root is not a CoordinatorLayout it fails with
      // ClassCastException, not with the missing-view message.
      CoordinatorLayout contentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.emptyStateView;
      EmptyStateIndicator emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.filtersAppBarLayout;
      AppBarLayout filtersAppBarLayout = rootView.findViewById(id);
      if (filtersAppBarLayout == null) {
        break missingId;
      }

      id = R.id.filtersCollapsingToolbarLayout;
      CollapsingToolbarLayout filtersCollapsingToolbarLayout = rootView.findViewById(id);
      if (filtersCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.initialLoadingAnimation;
      LottieAnimationView initialLoadingAnimation = rootView.findViewById(id);
      if (initialLoadingAnimation == null) {
        break missingId;
      }

      // The heading is first found as a plain View so that a missing heading is reported through
      // this method's message.
      id = R.id.projectFiltersHeading;
      View projectFiltersHeading = rootView.findViewById(id);
      if (projectFiltersHeading == null) {
        break missingId;
      }
      // Runs before the list and refresh layout are looked up, so whatever this call does with the
      // heading view happens first.
      ProjectFiltersHeadingBinding binding_projectFiltersHeading = ProjectFiltersHeadingBinding.bind(projectFiltersHeading);

      id = R.id.projectsRecyclerView;
      PLPAutoFitRecyclerView projectsRecyclerView = rootView.findViewById(id);
      if (projectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      SwipeRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so getRoot returns the same object as
      // contentCoordinatorLayout.
      return new ProjectsListingFragmentBinding((CoordinatorLayout) rootView,
          contentConstraintLayout, contentCoordinatorLayout, emptyStateView, filtersAppBarLayout,
          filtersCollapsingToolbarLayout, initialLoadingAnimation, binding_projectFiltersHeading,
          projectsRecyclerView, pullRefreshLayout);
    }
    // getResourceName turns the last tried id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
