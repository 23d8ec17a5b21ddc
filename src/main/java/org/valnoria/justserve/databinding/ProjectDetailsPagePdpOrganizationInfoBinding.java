/*
 * Declares the organization info section binding: typed references to its heading, container, logo
 * card, title, description and website views, an included contact binding and a
 * sponsoring-organization label. It also holds three bindable variables: organization, color
 * picker and view model. Subclasses implement the three abstract setters that store a variable and
 * schedule a rebind, and the getters return the stored fields. Static inflate and bind overloads
 * create the binding from the organization info layout or attach it to a view already inflated
 * from it, using DataBindingUtil's default component when none is passed.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.organization.Organization;
import org.valnoria.justserve.ui.CardColorPicker;
import org.valnoria.justserve.ui.widget.project.LogoImageCard;
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel;

public abstract class ProjectDetailsPagePdpOrganizationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView orgInfoHeading;

  @NonNull
  public final ConstraintLayout organizationConstraintLayout;

  @NonNull
  public final TextView organizationDescription;

  @NonNull
  public final LogoImageCard organizationLogo;

  @NonNull
  public final TextView organizationTitle;

  @NonNull
  public final TextView organizationWebsite;

  @NonNull
  public final TextView organizationWebsiteHeadline;

  @Nullable
  public final DetailsPageContactBinding pdpOrganizationContact;

  @NonNull
  public final TextView sponsoringOrganization;

  /**
   * The shown implementation reads this both when binding the text views and at click time, to get
   * the website URL.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Used only for the logo: the implementation passes it to the logo image binder together with
   * the logo URL.
   */
  @Bindable
  protected CardColorPicker mColorPicker;

  /**
   * In the implementation, this acts as the contact section's email and phone handler and receives
   * website clicks.
   */
  @Bindable
  protected ProjectDetailsPageViewModel mViewModel;

  protected ProjectDetailsPagePdpOrganizationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orgInfoHeading, ConstraintLayout organizationConstraintLayout,
      TextView organizationDescription, LogoImageCard organizationLogo, TextView organizationTitle,
      TextView organizationWebsite, TextView organizationWebsiteHeadline,
      DetailsPageContactBinding pdpOrganizationContact, TextView sponsoringOrganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orgInfoHeading = orgInfoHeading;
    this.organizationConstraintLayout = organizationConstraintLayout;
    this.organizationDescription = organizationDescription;
    this.organizationLogo = organizationLogo;
    this.organizationTitle = organizationTitle;
    this.organizationWebsite = organizationWebsite;
    this.organizationWebsiteHeadline = organizationWebsiteHeadline;
    this.pdpOrganizationContact = pdpOrganizationContact;
    this.sponsoringOrganization = sponsoringOrganization;
  }

  /**
   * The implementation marks the organization dirty and rebinds. A null organization there gives
   * null text and a false visibility flag to every organization view.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setColorPicker(@Nullable CardColorPicker colorPicker);

  @Nullable
  public CardColorPicker getColorPicker() {
    return mColorPicker;
  }

  public abstract void setViewModel(@Nullable ProjectDetailsPageViewModel viewModel);

  @Nullable
  public ProjectDetailsPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProjectDetailsPagePdpOrganizationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpOrganizationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectDetailsPagePdpOrganizationInfoBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_organization_info, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailsPagePdpOrganizationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectDetailsPagePdpOrganizationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ProjectDetailsPagePdpOrganizationInfoBinding>inflateInternal(inflater, R.layout.project_details_page_pdp_organization_info, null, false, component);
  }

  public static ProjectDetailsPagePdpOrganizationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailsPagePdpOrganizationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the organization info layout.
    return (ProjectDetailsPagePdpOrganizationInfoBinding)bind(component, view, R.layout.project_details_page_pdp_organization_info);
  }
}
