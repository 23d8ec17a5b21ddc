/*
 * Abstract binding for a project title summary section with three text views, a LinearLayout and
 * three bindable inputs: a view model, a project and an organization. A subclass implements the
 * setters and turns these inputs into the title, organization name and date-range text. The
 * getters just return the stored fields. The inflate and bind overloads all route to
 * ViewDataBinding with one layout resource, and the shorter forms fill in DataBindingUtil's
 * default component.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.organization.Organization;
import org.valnoria.justserve.model.db.project.Project;
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel;

@SuppressWarnings("all")
public abstract class ProjectDetailsPagePdpTitleSummarySectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView organizationTitle;

  @NonNull
  public final MaterialTextView projectShortDate;

  @NonNull
  public final MaterialTextView projectTitle;

  /**
   * Filled from the first slot of the subclass's mapped view array. It is the section's outer
   * layout rather than a text view.
   */
  @NonNull
  public final LinearLayout projectTitleSummaryLayout;

  /**
   * Supplies the observable date-range text. When this is null, the subclass writes null to the
   * short-date view.
   */
  @Bindable
  protected ProjectDetailsPageViewModel mViewModel;

  /**
   * Only its title is read, to fill projectTitle.
   */
  @Bindable
  protected Project mProject;

  /**
   * Only its name is read. Whether it is null also decides whether the organization title shows.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive in the order organization title, short date, title, layout. The subclass passes
   * them from fixed array slots, so this parameter order and those slots must stay matched.
   */
  protected ProjectDetailsPagePdpTitleSummarySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView organizationTitle, MaterialTextView projectShortDate,
      MaterialTextView projectTitle, LinearLayout projectTitleSummaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizationTitle = organizationTitle;
    this.projectShortDate = projectShortDate;
    this.projectTitle = projectTitle;
    this.projectTitleSummaryLayout = projectTitleSummaryLayout;
  }

  /**
   * Like the other two setters, implementations set a dirty bit and request a rebind instead of
   * touching views directly.
   */
  public abstract void setViewModel(@Nullable ProjectDetailsPageViewModel ViewModel);

  @Nullable
  public ProjectDetailsPageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProject(@Nullable Project Project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  public abstract void setOrganization(@Nullable Organization Organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static ProjectDetailsPagePdpTitleSummarySectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpTitleSummarySectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Common path for the inflate overloads that take a parent. The generic argument fixes the
    // returned type.
    return ViewDataBinding.<ProjectDetailsPagePdpTitleSummarySectionBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_title_summary_section, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailsPagePdpTitleSummarySectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpTitleSummarySectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placing the root.
    return ViewDataBinding.<ProjectDetailsPagePdpTitleSummarySectionBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_title_summary_section, null, false, component);
  }

  public static ProjectDetailsPagePdpTitleSummarySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailsPagePdpTitleSummarySectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast only holds for a view from this layout.
    return (ProjectDetailsPagePdpTitleSummarySectionBinding)bind(component, view, R.layout.project_details_page_pdp_title_summary_section);
  }
}
