/*
 * Wraps the additional-info section layout of the project details page, which has three heading
 * TextViews and a RecyclerView for attachments. It also holds two bindable inputs, the page view
 * model and the Project. ProjectDetailsFragmentBinding keeps an instance of this class in its
 * additionalInfoSection field, and both classes accept the same view model and Project types. The
 * setters are abstract, and each getter reads back the protected field, so it returns null until a
 * subclass setter has stored a value. The static inflate and bind overloads resolve the default
 * component first and then work on R.layout.project_details_page_pdp_additional_info_section.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.project.Project;
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel;

public abstract class ProjectDetailsPagePdpAdditionalInfoSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInformationHeading;

  @NonNull
  public final TextView attachmentsHeading;

  /**
   * This class never gives the list an adapter or a layout manager; other code must supply both
   * before rows appear.
   */
  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final TextView specificDetailsHeading;

  /**
   * Both inputs are set only through the abstract setters and are null until then.
   */
  @Bindable
  protected ProjectDetailsPageViewModel mViewModel;

  @Bindable
  protected Project mProject;

  /**
   * Three of the four views are TextViews, so argument order alone keeps each heading in its own
   * field. A subclass that swaps two of them still compiles.
   */
  protected ProjectDetailsPagePdpAdditionalInfoSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalInformationHeading, TextView attachmentsHeading,
      RecyclerView attachmentsRecyclerView, TextView specificDetailsHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInformationHeading = additionalInformationHeading;
    this.attachmentsHeading = attachmentsHeading;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.specificDetailsHeading = specificDetailsHeading;
  }

  /**
   * The subclass must store the value in mViewModel, because getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable ProjectDetailsPageViewModel viewModel);

  @Nullable
  public ProjectDetailsPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The same contract applies to mProject and getProject.
   */
  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  @NonNull
  public static ProjectDetailsPagePdpAdditionalInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpAdditionalInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated section is added to root; when it is false, root only
    // supplies layout parameters, and only if it is not null.
    return ViewDataBinding.<ProjectDetailsPagePdpAdditionalInfoSectionBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_additional_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailsPagePdpAdditionalInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpAdditionalInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<ProjectDetailsPagePdpAdditionalInfoSectionBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_additional_info_section, null, false, component);
  }

  public static ProjectDetailsPagePdpAdditionalInfoSectionBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailsPagePdpAdditionalInfoSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tagged on view, or creates one for this layout. The cast narrows
    // the ViewDataBinding result.
    return (ProjectDetailsPagePdpAdditionalInfoSectionBinding)bind(component, view, R.layout.project_details_page_pdp_additional_info_section);
  }
}
