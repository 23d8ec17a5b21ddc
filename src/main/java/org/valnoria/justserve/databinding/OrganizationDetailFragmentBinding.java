/*
 * Holds typed references to the views of the organization detail layout, plus four bindable
 * values: a details view model, a card color picker, a loading flag and an empty-state mode. A
 * caller first gets an instance from one of the static inflate or bind methods, all of which
 * resolve to the organization_detail_fragment layout resource. It then pushes values in through
 * the abstract setters, whose concrete subclass stores them in the protected fields that the
 * getters read back. Views are final and assigned once in the constructor, so the same objects
 * stay in place for the binding's whole life.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.data.EmptyStateMode;
import org.valnoria.justserve.ui.CardColorPicker;
import org.valnoria.justserve.ui.widget.project.LogoImageCard;
import org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

public abstract class OrganizationDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsHeading;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final NestedScrollView contentContainerScrollView;

  @NonNull
  public final EmptyStateIndicator emptyStateView;

  @NonNull
  public final FloatingActionButton favoriteFab;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LogoImageCard orgLogoCard;

  @NonNull
  public final TextView organizationDescription;

  @NonNull
  public final TextView pointOfContactHeading;

  @NonNull
  public final MaterialButton seeMoreProjects;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final Group upcomingProjectsGroup;

  @NonNull
  public final TextView upcomingProjectsHeading;

  @NonNull
  public final RecyclerView upcomingProjectsRecyclerView;

  @NonNull
  public final TextView volunteerCenterBadge;

  @NonNull
  public final Group websiteGroup;

  @NonNull
  public final TextView websiteHeading;

  @NonNull
  public final TextView websiteLabel;

  /**
   * Protected so the subclass setter can store into it; until a setter runs, the getter returns
   * null, and the same holds for the other reference-typed bindable fields.
   */
  @Bindable
  protected OrganizationDetailsViewModel mViewModel;

  @Bindable
  protected CardColorPicker mColorPicker;

  /**
   * Starts as false by Java default, so getIsLoading reports not loading until setIsLoading is
   * called.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected EmptyStateMode mEmptyStateMode;

  /**
   * Each view argument is stored in the field of the same name. Many arguments share a type (ten
   * TextViews, two Groups, two Guidelines, two FloatingActionButtons), so any call must keep this
   * exact order; swapping two same-typed arguments would compile but silently point fields at the
   * wrong views.
   */
  protected OrganizationDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsHeading, View contactDivider, TextView contactEmail, TextView contactName,
      TextView contactPhone, ConstraintLayout container, ConstraintLayout contentContainer,
      NestedScrollView contentContainerScrollView, EmptyStateIndicator emptyStateView,
      FloatingActionButton favoriteFab, Guideline guidelineEnd, Guideline guidelineStart,
      LottieAnimationView loadingAnimation, LogoImageCard orgLogoCard, TextView organizationDescription,
      TextView pointOfContactHeading, MaterialButton seeMoreProjects, FloatingActionButton shareFab, TextView title,
      View titleDivider, Group upcomingProjectsGroup, TextView upcomingProjectsHeading,
      RecyclerView upcomingProjectsRecyclerView, TextView volunteerCenterBadge, Group websiteGroup,
      TextView websiteHeading, TextView websiteLabel) {
    // Java requires the superclass constructor before any field assignment; the binding component,
    // root view and local field count go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsHeading = aboutUsHeading;
    this.contactDivider = contactDivider;
    this.contactEmail = contactEmail;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.container = container;
    this.contentContainer = contentContainer;
    this.contentContainerScrollView = contentContainerScrollView;
    this.emptyStateView = emptyStateView;
    this.favoriteFab = favoriteFab;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingAnimation = loadingAnimation;
    this.orgLogoCard = orgLogoCard;
    this.organizationDescription = organizationDescription;
    this.pointOfContactHeading = pointOfContactHeading;
    this.seeMoreProjects = seeMoreProjects;
    this.shareFab = shareFab;
    this.title = title;
    this.titleDivider = titleDivider;
    this.upcomingProjectsGroup = upcomingProjectsGroup;
    this.upcomingProjectsHeading = upcomingProjectsHeading;
    this.upcomingProjectsRecyclerView = upcomingProjectsRecyclerView;
    this.volunteerCenterBadge = volunteerCenterBadge;
    this.websiteGroup = websiteGroup;
    this.websiteHeading = websiteHeading;
    this.websiteLabel = websiteLabel;
  }

  /**
   * Abstract, so the storing and any view refresh happen in the subclass; null is an accepted
   * value here, as for the color picker and empty-state mode.
   */
  public abstract void setViewModel(@Nullable OrganizationDetailsViewModel viewModel);

  public OrganizationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setColorPicker(@Nullable CardColorPicker colorPicker);

  public CardColorPicker getColorPicker() {
    return mColorPicker;
  }

  /**
   * Takes a primitive, so unlike the other three setters it has no null state.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setEmptyStateMode(@Nullable EmptyStateMode emptyStateMode);

  public EmptyStateMode getEmptyStateMode() {
    return mEmptyStateMode;
  }

  /**
   * Uses the process-wide default binding component, so callers need not pass one.
   */
  public static OrganizationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; root supplies layout parameters, and when
    // attachToRoot is true the new hierarchy is also added to root.
    return ViewDataBinding.<OrganizationDetailFragmentBinding>inflateInternal(inflater, R.layout.organization_detail_fragment, root, attachToRoot, component);
  }

  public static OrganizationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the returned hierarchy is detached and the
    // caller must add its root view to a parent, for example by returning it from a fragment's
    // view creation.
    return ViewDataBinding.<OrganizationDetailFragmentBinding>inflateInternal(inflater, R.layout.organization_detail_fragment, null, false, component);
  }

  public static OrganizationDetailFragmentBinding bind(@NonNull View view) {
    // Binds a view hierarchy that already exists instead of inflating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganizationDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as the inflate methods; the cast requires that the view was built
    // from that layout, otherwise the returned binding would not be of this type.
    return (OrganizationDetailFragmentBinding)bind(component, view, R.layout.organization_detail_fragment);
  }
}
