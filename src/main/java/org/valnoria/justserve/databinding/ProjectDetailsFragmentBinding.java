/*
 * Exposes the views of the project_details_fragment layout, including five nested section
 * bindings: title and summary, event, interests, organization, and additional info. It also holds
 * four bindable inputs: a page view model, a Project, an Organization and a CardColorPicker. The
 * subclass chosen by inflateInternal or bind passes every view to the protected constructor, which
 * only stores them in final fields. The four setters are abstract, so the subclass decides how
 * each input reaches the views. Each getter returns whatever the last setter stored, or null
 * before any setter has run.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.organization.Organization;
import org.valnoria.justserve.model.db.project.Project;
import org.valnoria.justserve.ui.CardColorPicker;
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel;

public abstract class ProjectDetailsFragmentBinding extends ViewDataBinding {
  /**
   * The section fields hold bindings of included layouts rather than plain views.
   * additionalInfoSection, for example, is itself a ViewDataBinding, so the views of a section are
   * reached through its binding.
   */
  @NonNull
  public final ProjectDetailsPagePdpAdditionalInfoSectionBinding additionalInfoSection;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final MaterialButton disableVolunteeringButton;

  @NonNull
  public final ProjectDetailsPagePdpEventSectionBinding eventInfoSection;

  @NonNull
  public final View fabTopGuideline;

  @NonNull
  public final FloatingActionButton favoriteFab;

  @NonNull
  public final ProjectDetailsPagePdpInterestsSectionBinding interestsSection;

  @NonNull
  public final ProjectDetailsPagePdpOrganizationInfoBinding organizationInfoSection;

  @NonNull
  public final MaterialTextView projectDetailsHeading;

  @NonNull
  public final View projectEmptyImageScrim;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final FrameLayout projectImageFrame;

  @NonNull
  public final View projectImageScrim;

  @NonNull
  public final MaterialTextView projectSummary;

  @NonNull
  public final MaterialTextView projectTitleToolbar;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final ProjectDetailsPagePdpTitleSummarySectionBinding titleSummarySection;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final MaterialButton unvolunteerButton;

  @NonNull
  public final MaterialButton volunteerButton;

  @NonNull
  public final FrameLayout volunteerButtonsContainers;

  @Bindable
  protected ProjectDetailsPageViewModel mViewModel;

  @Bindable
  protected Project mProject;

  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected CardColorPicker mColorPicker;

  /**
   * The parameters run alphabetically by field name. Several share a type (View, MaterialButton,
   * MaterialTextView, FrameLayout, FloatingActionButton), so a swapped argument would still
   * compile but would wire the wrong view to a field.
   */
  protected ProjectDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ProjectDetailsPagePdpAdditionalInfoSectionBinding additionalInfoSection,
      CoordinatorLayout contentContainer, NestedScrollView contentScrollView,
      MaterialButton disableVolunteeringButton,
      ProjectDetailsPagePdpEventSectionBinding eventInfoSection, View fabTopGuideline,
      FloatingActionButton favoriteFab,
      ProjectDetailsPagePdpInterestsSectionBinding interestsSection,
      ProjectDetailsPagePdpOrganizationInfoBinding organizationInfoSection,
      MaterialTextView projectDetailsHeading, View projectEmptyImageScrim, ImageView projectImage,
      FrameLayout projectImageFrame, View projectImageScrim, MaterialTextView projectSummary,
      MaterialTextView projectTitleToolbar, ConstraintLayout rootContainer,
      FloatingActionButton shareFab,
      ProjectDetailsPagePdpTitleSummarySectionBinding titleSummarySection, MaterialToolbar toolbar,
      View toolbarBackground, MaterialButton unvolunteerButton, MaterialButton volunteerButton,
      FrameLayout volunteerButtonsContainers) {
    // The fields are final, so each view reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoSection = additionalInfoSection;
    this.contentContainer = contentContainer;
    this.contentScrollView = contentScrollView;
    this.disableVolunteeringButton = disableVolunteeringButton;
    this.eventInfoSection = eventInfoSection;
    this.fabTopGuideline = fabTopGuideline;
    this.favoriteFab = favoriteFab;
    this.interestsSection = interestsSection;
    this.organizationInfoSection = organizationInfoSection;
    this.projectDetailsHeading = projectDetailsHeading;
    this.projectEmptyImageScrim = projectEmptyImageScrim;
    this.projectImage = projectImage;
    this.projectImageFrame = projectImageFrame;
    this.projectImageScrim = projectImageScrim;
    this.projectSummary = projectSummary;
    this.projectTitleToolbar = projectTitleToolbar;
    this.rootContainer = rootContainer;
    this.shareFab = shareFab;
    this.titleSummarySection = titleSummarySection;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.unvolunteerButton = unvolunteerButton;
    this.volunteerButton = volunteerButton;
    this.volunteerButtonsContainers = volunteerButtonsContainers;
  }

  /**
   * Implemented by the subclass, which must also store the value in mViewModel for getViewModel to
   * see it.
   */
  public abstract void setViewModel(@Nullable ProjectDetailsPageViewModel viewModel);

  @Nullable
  public ProjectDetailsPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The same contract applies: the subclass keeps mProject in step with what was set.
   */
  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  /**
   * The same contract applies to mOrganization.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * The same contract applies to mColorPicker.
   */
  public abstract void setColorPicker(@Nullable CardColorPicker colorPicker);

  @Nullable
  public CardColorPicker getColorPicker() {
    return mColorPicker;
  }

  @NonNull
  public static ProjectDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates project_details_fragment and lets ViewDataBinding pick the matching subclass. With
    // attachToRoot false, the caller adds the returned root itself.
    return ViewDataBinding.<ProjectDetailsFragmentBinding>inflateInternal(inflater, R.layout.project_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view into a
    // hierarchy.
    return ViewDataBinding.<ProjectDetailsFragmentBinding>inflateInternal(inflater, R.layout.project_details_fragment, null, false, component);
  }

  public static ProjectDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on view, or builds one for this layout. The cast narrows
    // the ViewDataBinding result.
    return (ProjectDetailsFragmentBinding)bind(component, view, R.layout.project_details_fragment);
  }
}
