/*
 * Maps layout resource ids and view tags to the data-binding classes for this module's layouts,
 * and maps binding-variable ids to their names. A view comes in with a layout id; the id is turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, the view's tag is checked against
 * the expected tag string, and the matching binding class is built from the component and view.
 * getLayoutId does the reverse, from a tag string back to a layout id, using InnerLayoutIdLookup,
 * and convertBrIdToString reads names from InnerBrLookup. All three tables are filled once in
 * static initializers and only read after that. collectDependencies names two further mappers that
 * cover layouts and variables outside this table.
 */
package org.valnoria.justserve;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.valnoria.justserve.databinding.AboutFragmentBindingImpl;
import org.valnoria.justserve.databinding.ActivationFragmentBindingImpl;
import org.valnoria.justserve.databinding.AuthActivityBindingImpl;
import org.valnoria.justserve.databinding.AuthActivityBindingLandImpl;
import org.valnoria.justserve.databinding.AvailableToolListItemBindingImpl;
import org.valnoria.justserve.databinding.AvailableToolsFragmentBindingImpl;
import org.valnoria.justserve.databinding.DetailsPageContactBindingImpl;
import org.valnoria.justserve.databinding.EditAccountFragmentBindingImpl;
import org.valnoria.justserve.databinding.FavoriteOrganizationsFragmentBindingImpl;
import org.valnoria.justserve.databinding.FavoriteProjectListItemBindingImpl;
import org.valnoria.justserve.databinding.FavoriteProjectsFragmentBindingImpl;
import org.valnoria.justserve.databinding.ForgotPasswordFragmentBindingImpl;
import org.valnoria.justserve.databinding.ForgotPasswordResultFragmentBindingImpl;
import org.valnoria.justserve.databinding.InterestsFragmentBindingImpl;
import org.valnoria.justserve.databinding.LoginFragmentBindingImpl;
import org.valnoria.justserve.databinding.MainActivityBindingImpl;
import org.valnoria.justserve.databinding.MainToolbarBindingImpl;
import org.valnoria.justserve.databinding.NotificationSettingsFragmentBindingImpl;
import org.valnoria.justserve.databinding.OnboardingActivityBindingImpl;
import org.valnoria.justserve.databinding.OrganizationDetailFragmentBindingImpl;
import org.valnoria.justserve.databinding.OrganizationUpcomingProjectListItemBindingImpl;
import org.valnoria.justserve.databinding.ProfileFragmentBindingImpl;
import org.valnoria.justserve.databinding.ProjectAttachmentListItemBindingImpl;
import org.valnoria.justserve.databinding.ProjectDetailsFragmentBindingImpl;
import org.valnoria.justserve.databinding.ProjectDetailsPagePdpAdditionalInfoSectionBindingImpl;
import org.valnoria.justserve.databinding.ProjectDetailsPagePdpEventSectionBindingImpl;
import org.valnoria.justserve.databinding.ProjectDetailsPagePdpInterestListItemBindingImpl;
import org.valnoria.justserve.databinding.ProjectDetailsPagePdpInterestsSectionBindingImpl;
import org.valnoria.justserve.databinding.ProjectDetailsPagePdpOrganizationInfoBindingImpl;
import org.valnoria.justserve.databinding.ProjectDetailsPagePdpSpecificDetailsListItemBindingImpl;
import org.valnoria.justserve.databinding.ProjectDetailsPagePdpTitleSummarySectionBindingImpl;
import org.valnoria.justserve.databinding.ProjectEditUserFiltersActivityBindingImpl;
import org.valnoria.justserve.databinding.ProjectSearchResultListItemBindingImpl;
import org.valnoria.justserve.databinding.RegisterFragmentBindingImpl;
import org.valnoria.justserve.databinding.RemoteConfigValuesActivityBindingImpl;
import org.valnoria.justserve.databinding.SelectEventListItemBindingImpl;
import org.valnoria.justserve.databinding.SelectableChipBindingImpl;
import org.valnoria.justserve.databinding.SkillsFragmentBindingImpl;
import org.valnoria.justserve.databinding.SkillsListItemBindingImpl;
import org.valnoria.justserve.databinding.UpcomingProjectsListingFragmentBindingImpl;
import org.valnoria.justserve.databinding.VerifyVolunteerAreYouSureSectionBindingImpl;
import org.valnoria.justserve.databinding.VerifyVolunteerDtlEventInfoSectionBindingImpl;
import org.valnoria.justserve.databinding.VerifyVolunteerFragmentBindingImpl;
import org.valnoria.justserve.databinding.VerifyVolunteerOngoingEventSectionBindingImpl;
import org.valnoria.justserve.databinding.VerifyVolunteerSuccessSectionBindingImpl;
import org.valnoria.justserve.databinding.VolunteeredProjectListItemBindingImpl;
import org.valnoria.justserve.databinding.VolunteeredProjectsFragmentBindingImpl;
import org.valnoria.justserve.databinding.WorkManagerMonitorActivityBindingImpl;

/**
 * Holds no instance state, so any number of instances behave the same; every lookup goes through
 * the static tables below. Adding a layout means keeping four places in step: a new LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 47 with no gaps and no repeats. Zero is never used,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one
   * of ours". A new constant must therefore be positive and unique, or it would clash with that
   * sentinel or with another case.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_ACTIVATIONFRAGMENT = 2;

  private static final int LAYOUT_AUTHACTIVITY = 3;

  private static final int LAYOUT_AVAILABLETOOLLISTITEM = 4;

  private static final int LAYOUT_AVAILABLETOOLSFRAGMENT = 5;

  private static final int LAYOUT_DETAILSPAGECONTACT = 6;

  private static final int LAYOUT_EDITACCOUNTFRAGMENT = 7;

  private static final int LAYOUT_FAVORITEORGANIZATIONSFRAGMENT = 8;

  private static final int LAYOUT_FAVORITEPROJECTLISTITEM = 9;

  private static final int LAYOUT_FAVORITEPROJECTSFRAGMENT = 10;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 11;

  private static final int LAYOUT_FORGOTPASSWORDRESULTFRAGMENT = 12;

  private static final int LAYOUT_INTERESTSFRAGMENT = 13;

  private static final int LAYOUT_LOGINFRAGMENT = 14;

  private static final int LAYOUT_MAINACTIVITY = 15;

  private static final int LAYOUT_MAINTOOLBAR = 16;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENT = 17;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 18;

  private static final int LAYOUT_ORGANIZATIONDETAILFRAGMENT = 19;

  private static final int LAYOUT_ORGANIZATIONUPCOMINGPROJECTLISTITEM = 20;

  private static final int LAYOUT_PROFILEFRAGMENT = 21;

  private static final int LAYOUT_PROJECTATTACHMENTLISTITEM = 22;

  private static final int LAYOUT_PROJECTDETAILSFRAGMENT = 23;

  private static final int LAYOUT_PROJECTDETAILSPAGEPDPADDITIONALINFOSECTION = 24;

  private static final int LAYOUT_PROJECTDETAILSPAGEPDPEVENTSECTION = 25;

  private static final int LAYOUT_PROJECTDETAILSPAGEPDPINTERESTLISTITEM = 26;

  private static final int LAYOUT_PROJECTDETAILSPAGEPDPINTERESTSSECTION = 27;

  private static final int LAYOUT_PROJECTDETAILSPAGEPDPORGANIZATIONINFO = 28;

  private static final int LAYOUT_PROJECTDETAILSPAGEPDPSPECIFICDETAILSLISTITEM = 29;

  private static final int LAYOUT_PROJECTDETAILSPAGEPDPTITLESUMMARYSECTION = 30;

  private static final int LAYOUT_PROJECTEDITUSERFILTERSACTIVITY = 31;

  private static final int LAYOUT_PROJECTSEARCHRESULTLISTITEM = 32;

  private static final int LAYOUT_REGISTERFRAGMENT = 33;

  private static final int LAYOUT_REMOTECONFIGVALUESACTIVITY = 34;

  private static final int LAYOUT_SELECTEVENTLISTITEM = 35;

  private static final int LAYOUT_SELECTABLECHIP = 36;

  private static final int LAYOUT_SKILLSFRAGMENT = 37;

  private static final int LAYOUT_SKILLSLISTITEM = 38;

  private static final int LAYOUT_UPCOMINGPROJECTSLISTINGFRAGMENT = 39;

  private static final int LAYOUT_VERIFYVOLUNTEERAREYOUSURESECTION = 40;

  private static final int LAYOUT_VERIFYVOLUNTEERDTLEVENTINFOSECTION = 41;

  private static final int LAYOUT_VERIFYVOLUNTEERFRAGMENT = 42;

  private static final int LAYOUT_VERIFYVOLUNTEERONGOINGEVENTSECTION = 43;

  private static final int LAYOUT_VERIFYVOLUNTEERSUCCESSSECTION = 44;

  private static final int LAYOUT_VOLUNTEEREDPROJECTLISTITEM = 45;

  private static final int LAYOUT_VOLUNTEEREDPROJECTSFRAGMENT = 46;

  private static final int LAYOUT_WORKMANAGERMONITORACTIVITY = 47;

  /**
   * Translates a layout resource id into the local number used by the switch in getDataBinder. The
   * initial capacity of 47 matches the 47 puts in the static block, one per layout; the two
   * variants of auth_activity share one resource id and so share one entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // For example, R.layout.about_fragment is stored against 1, so a later get with that resource
    // id yields 1 and selects the LAYOUT_ABOUTFRAGMENT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_fragment, LAYOUT_ACTIVATIONFRAGMENT);
    // One entry only, even though two tag strings exist for this layout; choosing between the
    // plain and landscape variants is left to the tag check inside the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_activity, LAYOUT_AUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_tool_list_item, LAYOUT_AVAILABLETOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_tools_fragment, LAYOUT_AVAILABLETOOLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_page_contact, LAYOUT_DETAILSPAGECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_account_fragment, LAYOUT_EDITACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_organizations_fragment, LAYOUT_FAVORITEORGANIZATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_project_list_item, LAYOUT_FAVORITEPROJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_projects_fragment, LAYOUT_FAVORITEPROJECTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_result_fragment, LAYOUT_FORGOTPASSWORDRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interests_fragment, LAYOUT_INTERESTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toolbar, LAYOUT_MAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment, LAYOUT_NOTIFICATIONSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.organization_detail_fragment, LAYOUT_ORGANIZATIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.organization_upcoming_project_list_item, LAYOUT_ORGANIZATIONUPCOMINGPROJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_attachment_list_item, LAYOUT_PROJECTATTACHMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_fragment, LAYOUT_PROJECTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_page_pdp_additional_info_section, LAYOUT_PROJECTDETAILSPAGEPDPADDITIONALINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_page_pdp_event_section, LAYOUT_PROJECTDETAILSPAGEPDPEVENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_page_pdp_interest_list_item, LAYOUT_PROJECTDETAILSPAGEPDPINTERESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_page_pdp_interests_section, LAYOUT_PROJECTDETAILSPAGEPDPINTERESTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_page_pdp_organization_info, LAYOUT_PROJECTDETAILSPAGEPDPORGANIZATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_page_pdp_specific_details_list_item, LAYOUT_PROJECTDETAILSPAGEPDPSPECIFICDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_details_page_pdp_title_summary_section, LAYOUT_PROJECTDETAILSPAGEPDPTITLESUMMARYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_edit_user_filters_activity, LAYOUT_PROJECTEDITUSERFILTERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_search_result_list_item, LAYOUT_PROJECTSEARCHRESULTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_config_values_activity, LAYOUT_REMOTECONFIGVALUESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_event_list_item, LAYOUT_SELECTEVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_chip, LAYOUT_SELECTABLECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skills_fragment, LAYOUT_SKILLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skills_list_item, LAYOUT_SKILLSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_projects_listing_fragment, LAYOUT_UPCOMINGPROJECTSLISTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_volunteer_are_you_sure_section, LAYOUT_VERIFYVOLUNTEERAREYOUSURESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_volunteer_dtl_event_info_section, LAYOUT_VERIFYVOLUNTEERDTLEVENTINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_volunteer_fragment, LAYOUT_VERIFYVOLUNTEERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_volunteer_ongoing_event_section, LAYOUT_VERIFYVOLUNTEERONGOINGEVENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_volunteer_success_section, LAYOUT_VERIFYVOLUNTEERSUCCESSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volunteered_project_list_item, LAYOUT_VOLUNTEEREDPROJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volunteered_projects_fragment, LAYOUT_VOLUNTEEREDPROJECTSFRAGMENT);
    // The last of the 47 entries; a layout id never put here makes get return 0, and getDataBinder
    // then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_manager_monitor_activity, LAYOUT_WORKMANAGERMONITORACTIVITY);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local number, a null
   * check on the view's tag, then an exact match of that tag against the layout's expected string.
   * Returns null only when the layout id is unknown here; a known layout with a missing or wrong
   * tag throws instead of returning null, so a caller never gets a binding built against the wrong
   * view tree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key that is absent, which is what the next test depends on;
    // the local constants start at 1 so a real match can never look like a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check; an unknown id skips straight to the final return
    // null, and the view is not touched at all, so its tag need not be set.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison in the chosen case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any variant, so this fails
      // loudly here instead of letting every equals call below miss and report a confusing
      // "invalid tag" message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the constant string first, so equals is called on a
      // non-null literal and the tag's own equals is never used; a tag that is not a String can
      // never match and falls to the throw in its case.
      switch(localizedLayoutId) {
        // Trace: a view inflated from about_fragment carries the tag "layout/about_fragment_0";
        // the lookup yields 1, this case runs, the strings match and an AboutFragmentBindingImpl
        // is returned. Any other tag, such as one from a different layout, ends at the
        // IllegalArgumentException below with the received tag in the message.
        case  LAYOUT_ABOUTFRAGMENT: {
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVATIONFRAGMENT: {
          if ("layout/activation_fragment_0".equals(tag)) {
            return new ActivationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activation_fragment is invalid. Received: " + tag);
        }
        // The only layout here with two tag variants: the plain one and a landscape one, each with
        // its own binding class. Both are tried in turn, and whichever matches decides which class
        // is built.
        case  LAYOUT_AUTHACTIVITY: {
          if ("layout/auth_activity_0".equals(tag)) {
            // Taken when the tag is "layout/auth_activity_0", the variant under the plain layout
            // folder.
            return new AuthActivityBindingImpl(component, view);
          }
          // Checked second; a tag of "layout-land/auth_activity_0" builds
          // AuthActivityBindingLandImpl instead of the plain class, even though both share the
          // same resource id.
          if ("layout-land/auth_activity_0".equals(tag)) {
            return new AuthActivityBindingLandImpl(component, view);
          }
          // Reached when the tag is neither of the two auth_activity strings.
          throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
        }
        // From here on each case follows the same shape as about_fragment: one expected tag ending
        // in "_0", one binding class, and an exception that echoes the tag that was received.
        case  LAYOUT_AVAILABLETOOLLISTITEM: {
          if ("layout/available_tool_list_item_0".equals(tag)) {
            return new AvailableToolListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_tool_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLETOOLSFRAGMENT: {
          if ("layout/available_tools_fragment_0".equals(tag)) {
            return new AvailableToolsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_tools_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSPAGECONTACT: {
          if ("layout/details_page_contact_0".equals(tag)) {
            return new DetailsPageContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_page_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITACCOUNTFRAGMENT: {
          if ("layout/edit_account_fragment_0".equals(tag)) {
            return new EditAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEORGANIZATIONSFRAGMENT: {
          if ("layout/favorite_organizations_fragment_0".equals(tag)) {
            return new FavoriteOrganizationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_organizations_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEPROJECTLISTITEM: {
          if ("layout/favorite_project_list_item_0".equals(tag)) {
            return new FavoriteProjectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_project_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEPROJECTSFRAGMENT: {
          if ("layout/favorite_projects_fragment_0".equals(tag)) {
            return new FavoriteProjectsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_projects_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if ("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDRESULTFRAGMENT: {
          if ("layout/forgot_password_result_fragment_0".equals(tag)) {
            return new ForgotPasswordResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTSFRAGMENT: {
          if ("layout/interests_fragment_0".equals(tag)) {
            return new InterestsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interests_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        // Returns the binding for main_activity only when the tag matches exactly; a prefix, a
        // trailing space or a landscape tag all fail, since no landscape variant is listed for
        // this layout.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTOOLBAR: {
          if ("layout/main_toolbar_0".equals(tag)) {
            return new MainToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENT: {
          if ("layout/notification_settings_fragment_0".equals(tag)) {
            return new NotificationSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGACTIVITY: {
          if ("layout/onboarding_activity_0".equals(tag)) {
            return new OnboardingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGANIZATIONDETAILFRAGMENT: {
          if ("layout/organization_detail_fragment_0".equals(tag)) {
            return new OrganizationDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for organization_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGANIZATIONUPCOMINGPROJECTLISTITEM: {
          if ("layout/organization_upcoming_project_list_item_0".equals(tag)) {
            return new OrganizationUpcomingProjectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for organization_upcoming_project_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTATTACHMENTLISTITEM: {
          if ("layout/project_attachment_list_item_0".equals(tag)) {
            return new ProjectAttachmentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_attachment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILSFRAGMENT: {
          if ("layout/project_details_fragment_0".equals(tag)) {
            return new ProjectDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_details_fragment is invalid. Received: " + tag);
        }
        // The tag strings are the layout file names as they stand, with a "layout/" prefix and
        // "_0" suffix; renaming a layout file means changing this literal, the put above and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_PROJECTDETAILSPAGEPDPADDITIONALINFOSECTION: {
          if ("layout/project_details_page_pdp_additional_info_section_0".equals(tag)) {
            return new ProjectDetailsPagePdpAdditionalInfoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_details_page_pdp_additional_info_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILSPAGEPDPEVENTSECTION: {
          if ("layout/project_details_page_pdp_event_section_0".equals(tag)) {
            return new ProjectDetailsPagePdpEventSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_details_page_pdp_event_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILSPAGEPDPINTERESTLISTITEM: {
          if ("layout/project_details_page_pdp_interest_list_item_0".equals(tag)) {
            return new ProjectDetailsPagePdpInterestListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_details_page_pdp_interest_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILSPAGEPDPINTERESTSSECTION: {
          if ("layout/project_details_page_pdp_interests_section_0".equals(tag)) {
            return new ProjectDetailsPagePdpInterestsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_details_page_pdp_interests_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILSPAGEPDPORGANIZATIONINFO: {
          if ("layout/project_details_page_pdp_organization_info_0".equals(tag)) {
            return new ProjectDetailsPagePdpOrganizationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_details_page_pdp_organization_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILSPAGEPDPSPECIFICDETAILSLISTITEM: {
          if ("layout/project_details_page_pdp_specific_details_list_item_0".equals(tag)) {
            return new ProjectDetailsPagePdpSpecificDetailsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_details_page_pdp_specific_details_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILSPAGEPDPTITLESUMMARYSECTION: {
          if ("layout/project_details_page_pdp_title_summary_section_0".equals(tag)) {
            return new ProjectDetailsPagePdpTitleSummarySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_details_page_pdp_title_summary_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTEDITUSERFILTERSACTIVITY: {
          if ("layout/project_edit_user_filters_activity_0".equals(tag)) {
            return new ProjectEditUserFiltersActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_edit_user_filters_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTSEARCHRESULTLISTITEM: {
          if ("layout/project_search_result_list_item_0".equals(tag)) {
            return new ProjectSearchResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_search_result_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTECONFIGVALUESACTIVITY: {
          if ("layout/remote_config_values_activity_0".equals(tag)) {
            return new RemoteConfigValuesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_config_values_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEVENTLISTITEM: {
          if ("layout/select_event_list_item_0".equals(tag)) {
            return new SelectEventListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_event_list_item is invalid. Received: " + tag);
        }
        // Same rule as the other cases: an exact tag match builds the binding, and anything else
        // throws with the received tag in the message.
        case  LAYOUT_SELECTABLECHIP: {
          if ("layout/selectable_chip_0".equals(tag)) {
            return new SelectableChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectable_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLSFRAGMENT: {
          if ("layout/skills_fragment_0".equals(tag)) {
            return new SkillsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skills_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLSLISTITEM: {
          if ("layout/skills_list_item_0".equals(tag)) {
            return new SkillsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skills_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPCOMINGPROJECTSLISTINGFRAGMENT: {
          if ("layout/upcoming_projects_listing_fragment_0".equals(tag)) {
            return new UpcomingProjectsListingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upcoming_projects_listing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYVOLUNTEERAREYOUSURESECTION: {
          if ("layout/verify_volunteer_are_you_sure_section_0".equals(tag)) {
            return new VerifyVolunteerAreYouSureSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_volunteer_are_you_sure_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYVOLUNTEERDTLEVENTINFOSECTION: {
          if ("layout/verify_volunteer_dtl_event_info_section_0".equals(tag)) {
            return new VerifyVolunteerDtlEventInfoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_volunteer_dtl_event_info_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYVOLUNTEERFRAGMENT: {
          if ("layout/verify_volunteer_fragment_0".equals(tag)) {
            return new VerifyVolunteerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_volunteer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYVOLUNTEERONGOINGEVENTSECTION: {
          if ("layout/verify_volunteer_ongoing_event_section_0".equals(tag)) {
            return new VerifyVolunteerOngoingEventSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_volunteer_ongoing_event_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYVOLUNTEERSUCCESSSECTION: {
          if ("layout/verify_volunteer_success_section_0".equals(tag)) {
            return new VerifyVolunteerSuccessSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_volunteer_success_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUNTEEREDPROJECTLISTITEM: {
          if ("layout/volunteered_project_list_item_0".equals(tag)) {
            return new VolunteeredProjectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volunteered_project_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUNTEEREDPROJECTSFRAGMENT: {
          if ("layout/volunteered_projects_fragment_0".equals(tag)) {
            return new VolunteeredProjectsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volunteered_projects_fragment is invalid. Received: " + tag);
        }
        // Last case; its number 47 is the highest local id, matching the size given to
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_WORKMANAGERMONITORACTIVITY: {
          if ("layout/work_manager_monitor_activity_0".equals(tag)) {
            return new WorkManagerMonitorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_manager_monitor_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0 or a number with no case; a null here tells the caller
    // this mapper does not know the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once.
   * For a known layout it only checks that the first view has a tag and throws if not; past that
   * check no binding is built, so the method returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarded first because views[0] below would throw on an empty array and dereference null on a
    // null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number translation as the single-view method, with 0 again meaning
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its layout resource id, returning 0 for a
   * null tag or any tag not in the table. For example "layout-land/auth_activity_0" and
   * "layout/auth_activity_0" both return R.layout.auth_activity.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup, so a null tag gets 0 through the same path as an unknown one.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and yields null for a missing key; testing for null before
    // returning avoids the NullPointerException that unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding-variable id, or null when the id is not in
   * InnerBrLookup, since SparseArray.get returns null for a missing key; ids 0 to 49 are the ones
   * present.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup here runs its static block, so the table is built the first
    // time a name is asked for and not when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers this one depends on, the library base-adapters mapper and the one in
   * the org.valnoria.mobile.ui package; layouts and variables they hold are not in this class's
   * tables. A new list with new mapper instances is built on every call, sized for exactly two
   * entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.valnoria.mobile.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names in its own nested class, so the table is only filled when it
   * is first read through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 50 matches the 50 entries put below, ids 0 through 49.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is stored as "_all"; the remaining ids follow in alphabetical order of their names,
      // from alreadyVolunteered at 1 to volunteerMode at 49.
      sKeys.put(0, "_all");
      sKeys.put(1, "alreadyVolunteered");
      sKeys.put(2, "cardColorPicker");
      sKeys.put(3, "colorPicker");
      sKeys.put(4, "contact");
      sKeys.put(5, "emailHandler");
      sKeys.put(6, "emptyScrimView");
      sKeys.put(7, "emptyStateMode");
      sKeys.put(8, "endDate");
      sKeys.put(9, "event");
      sKeys.put(10, "firstDate");
      sKeys.put(11, "invalidCity");
      sKeys.put(12, "invalidCountry");
      sKeys.put(13, "invalidEmail");
      sKeys.put(14, "invalidFirstName");
      sKeys.put(15, "invalidLastName");
      sKeys.put(16, "invalidPassword");
      sKeys.put(17, "invalidZip");
      sKeys.put(18, "isEventFilled");
      sKeys.put(19, "isGroupProject");
      // Each name appears once, so every id maps to one name; changing a number here changes which
      // name convertBrIdToString reports for that id.
      sKeys.put(20, "isLoading");
      sKeys.put(21, "isLoggingIn");
      sKeys.put(22, "isOngoing");
      sKeys.put(23, "isRefreshing");
      sKeys.put(24, "isRegistering");
      sKeys.put(25, "isSaving");
      sKeys.put(26, "isVisible");
      sKeys.put(27, "itemChecked");
      sKeys.put(28, "itemLabel");
      sKeys.put(29, "label");
      sKeys.put(30, "location");
      sKeys.put(31, "loginViewModel");
      sKeys.put(32, "organization");
      sKeys.put(33, "phoneHandler");
      sKeys.put(34, "position");
      sKeys.put(35, "project");
      sKeys.put(36, "projectClickHandler");
      sKeys.put(37, "projectsListEmpty");
      sKeys.put(38, "registerViewModel");
      sKeys.put(39, "selected");
      sKeys.put(40, "showExploreWithoutSignIn");
      sKeys.put(41, "showInterests");
      sKeys.put(42, "stackedMode");
      sKeys.put(43, "startDate");
      sKeys.put(44, "title");
      sKeys.put(45, "totalEvents");
      sKeys.put(46, "upcomingProject");
      sKeys.put(47, "userEmail");
      sKeys.put(48, "viewModel");
      // Last entry; any id above 49 or below 0 gets null from convertBrIdToString.
      sKeys.put(49, "volunteerMode");
    }
  }

  /**
   * Maps each full tag string to its layout resource id for getLayoutId; like InnerBrLookup it is
   * filled on first use through its static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 48 entries: one tag for each of the 47 layouts plus the extra landscape tag for
     * auth_activity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys are the same strings that getDataBinder compares against, so a tag accepted there
      // also resolves here to the resource id that led to it.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/activation_fragment_0", R.layout.activation_fragment);
      // Both auth_activity tags map to the same resource id, so getLayoutId cannot tell the plain
      // and landscape variants apart; only getDataBinder does, by the tag itself.
      sKeys.put("layout/auth_activity_0", R.layout.auth_activity);
      // The one key with a "layout-land/" prefix; every other key starts with "layout/".
      sKeys.put("layout-land/auth_activity_0", R.layout.auth_activity);
      sKeys.put("layout/available_tool_list_item_0", R.layout.available_tool_list_item);
      sKeys.put("layout/available_tools_fragment_0", R.layout.available_tools_fragment);
      sKeys.put("layout/details_page_contact_0", R.layout.details_page_contact);
      sKeys.put("layout/edit_account_fragment_0", R.layout.edit_account_fragment);
      sKeys.put("layout/favorite_organizations_fragment_0", R.layout.favorite_organizations_fragment);
      sKeys.put("layout/favorite_project_list_item_0", R.layout.favorite_project_list_item);
      sKeys.put("layout/favorite_projects_fragment_0", R.layout.favorite_projects_fragment);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/forgot_password_result_fragment_0", R.layout.forgot_password_result_fragment);
      sKeys.put("layout/interests_fragment_0", R.layout.interests_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_toolbar_0", R.layout.main_toolbar);
      sKeys.put("layout/notification_settings_fragment_0", R.layout.notification_settings_fragment);
      sKeys.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
      sKeys.put("layout/organization_detail_fragment_0", R.layout.organization_detail_fragment);
      sKeys.put("layout/organization_upcoming_project_list_item_0", R.layout.organization_upcoming_project_list_item);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/project_attachment_list_item_0", R.layout.project_attachment_list_item);
      sKeys.put("layout/project_details_fragment_0", R.layout.project_details_fragment);
      sKeys.put("layout/project_details_page_pdp_additional_info_section_0", R.layout.project_details_page_pdp_additional_info_section);
      sKeys.put("layout/project_details_page_pdp_event_section_0", R.layout.project_details_page_pdp_event_section);
      sKeys.put("layout/project_details_page_pdp_interest_list_item_0", R.layout.project_details_page_pdp_interest_list_item);
      sKeys.put("layout/project_details_page_pdp_interests_section_0", R.layout.project_details_page_pdp_interests_section);
      sKeys.put("layout/project_details_page_pdp_organization_info_0", R.layout.project_details_page_pdp_organization_info);
      sKeys.put("layout/project_details_page_pdp_specific_details_list_item_0", R.layout.project_details_page_pdp_specific_details_list_item);
      sKeys.put("layout/project_details_page_pdp_title_summary_section_0", R.layout.project_details_page_pdp_title_summary_section);
      sKeys.put("layout/project_edit_user_filters_activity_0", R.layout.project_edit_user_filters_activity);
      sKeys.put("layout/project_search_result_list_item_0", R.layout.project_search_result_list_item);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/remote_config_values_activity_0", R.layout.remote_config_values_activity);
      sKeys.put("layout/select_event_list_item_0", R.layout.select_event_list_item);
      sKeys.put("layout/selectable_chip_0", R.layout.selectable_chip);
      sKeys.put("layout/skills_fragment_0", R.layout.skills_fragment);
      sKeys.put("layout/skills_list_item_0", R.layout.skills_list_item);
      sKeys.put("layout/upcoming_projects_listing_fragment_0", R.layout.upcoming_projects_listing_fragment);
      sKeys.put("layout/verify_volunteer_are_you_sure_section_0", R.layout.verify_volunteer_are_you_sure_section);
      sKeys.put("layout/verify_volunteer_dtl_event_info_section_0", R.layout.verify_volunteer_dtl_event_info_section);
      sKeys.put("layout/verify_volunteer_fragment_0", R.layout.verify_volunteer_fragment);
      sKeys.put("layout/verify_volunteer_ongoing_event_section_0", R.layout.verify_volunteer_ongoing_event_section);
      sKeys.put("layout/verify_volunteer_success_section_0", R.layout.verify_volunteer_success_section);
      sKeys.put("layout/volunteered_project_list_item_0", R.layout.volunteered_project_list_item);
      sKeys.put("layout/volunteered_projects_fragment_0", R.layout.volunteered_projects_fragment);
      // Last key; a tag not listed anywhere in this map makes getLayoutId return 0.
      sKeys.put("layout/work_manager_monitor_activity_0", R.layout.work_manager_monitor_activity);
    }
  }
}
