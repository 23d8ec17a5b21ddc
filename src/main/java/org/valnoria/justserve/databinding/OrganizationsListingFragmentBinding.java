/*
 * Binds the organizations_listing_fragment layout: a coordinator root holding an app bar with a
 * collapsing toolbar, the filter heading, a pull-to-refresh list, a loading animation and an
 * empty-state view. `inflate` builds the tree and `bind` resolves each child by id. For the filter
 * heading, `bind` goes one step further and binds that subtree with
 * `OrganizationFiltersHeadingBinding`, so its buttons are reachable through a nested binding.
 * Binding fails with a `NullPointerException` naming the first id it cannot find, whether at this
 * level or inside the heading.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.valnoria.justserve.R;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

public final class OrganizationsListingFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id under the root. It is distinct from the root, unlike `contentCoordinatorLayout`.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  /**
   * Points to the same object as `rootView`. Both are filled from the root cast in `bind`.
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
   * Stored as a full binding rather than a bare view. Callers reach the heading's views through
   * it, for example `organizationFiltersHeading.sortByButton`.
   */
  @NonNull
  public final OrganizationFiltersHeadingBinding organizationFiltersHeading;

  @NonNull
  public final RecyclerView organizationsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  private OrganizationsListingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull CoordinatorLayout contentCoordinatorLayout,
      @NonNull EmptyStateIndicator emptyStateView, @NonNull AppBarLayout filtersAppBarLayout,
      @NonNull CollapsingToolbarLayout filtersCollapsingToolbarLayout,
      @NonNull LottieAnimationView initialLoadingAnimation,
      @NonNull OrganizationFiltersHeadingBinding organizationFiltersHeading,
      @NonNull RecyclerView organizationsRecyclerView,
      @NonNull SwipeRefreshLayout pullRefreshLayout) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentCoordinatorLayout = contentCoordinatorLayout;
    this.emptyStateView = emptyStateView;
    this.filtersAppBarLayout = filtersAppBarLayout;
    this.filtersCollapsingToolbarLayout = filtersCollapsingToolbarLayout;
    this.initialLoadingAnimation = initialLoadingAnimation;
    this.organizationFiltersHeading = organizationFiltersHeading;
    this.organizationsRecyclerView = organizationsRecyclerView;
    this.pullRefreshLayout = pullRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationsListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationsListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the fragment root, not the parent, comes back. Attaching is done below
    // only when requested.
    View root = inflater.inflate(R.layout.organizations_listing_fragment, parent, false);
    // A true `attachToParent` needs a non-null `parent`, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationsListingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in a fixed order. The first one missing is reported through `id`,
    // which is assigned just before each test.
    missingId: {
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = rootView.findViewById(id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      // The root is taken as the content coordinator without a lookup. This cast fails with
      // `ClassCastException` if the root is another type.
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

      // Only the heading's root view is found here. Its inner views are checked by the nested
      // `bind` call next.
      id = R.id.organizationFiltersHeading;
      View organizationFiltersHeading = rootView.findViewById(id);
      if (organizationFiltersHeading == null) {
        break missingId;
      }
      // The nested `bind` throws its own `NullPointerException` if a heading child is missing.
      // That happens before the list and refresh layout are looked up, so it is the error seen
      // even when those two are also absent. The heading root must also be a `ConstraintLayout`,
      // or the nested cast throws.
      OrganizationFiltersHeadingBinding binding_organizationFiltersHeading = OrganizationFiltersHeadingBinding.bind(organizationFiltersHeading);

      id = R.id.organizationsRecyclerView;
      RecyclerView organizationsRecyclerView = rootView.findViewById(id);
      if (organizationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      SwipeRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      // Every required child and the nested heading binding were found, so all `@NonNull` fields
      // are set.
      return new OrganizationsListingFragmentBinding((CoordinatorLayout) rootView,
          contentConstraintLayout, contentCoordinatorLayout, emptyStateView, filtersAppBarLayout,
          filtersCollapsingToolbarLayout, initialLoadingAnimation, binding_organizationFiltersHeading,
          organizationsRecyclerView, pullRefreshLayout);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
