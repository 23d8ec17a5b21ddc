/*
 * Maps each bindable name used by the layouts and bindings to a small integer id, numbered 0
 * through 49 in alphabetical order after _all. Binding classes compare against these ids, for
 * example in setVariable and notifyPropertyChanged, so the numbers act as a shared key between
 * them and carry no meaning of their own.
 */
package org.valnoria.justserve;

public class BR {
  /**
   * Id 0 is the wildcard a change notification carries when a whole observable changed; the
   * onChange handlers in AboutFragmentBindingImpl react only to this value.
   */
  public static final int _all = 0;

  public static final int alreadyVolunteered = 1;

  public static final int cardColorPicker = 2;

  public static final int colorPicker = 3;

  public static final int contact = 4;

  public static final int emailHandler = 5;

  public static final int emptyScrimView = 6;

  public static final int emptyStateMode = 7;

  public static final int endDate = 8;

  public static final int event = 9;

  public static final int firstDate = 10;

  public static final int invalidCity = 11;

  public static final int invalidCountry = 12;

  public static final int invalidEmail = 13;

  public static final int invalidFirstName = 14;

  public static final int invalidLastName = 15;

  public static final int invalidPassword = 16;

  public static final int invalidZip = 17;

  public static final int isEventFilled = 18;

  public static final int isGroupProject = 19;

  public static final int isLoading = 20;

  public static final int isLoggingIn = 21;

  public static final int isOngoing = 22;

  public static final int isRefreshing = 23;

  public static final int isRegistering = 24;

  public static final int isSaving = 25;

  public static final int isVisible = 26;

  public static final int itemChecked = 27;

  public static final int itemLabel = 28;

  public static final int label = 29;

  public static final int location = 30;

  public static final int loginViewModel = 31;

  public static final int organization = 32;

  public static final int phoneHandler = 33;

  public static final int position = 34;

  public static final int project = 35;

  public static final int projectClickHandler = 36;

  public static final int projectsListEmpty = 37;

  public static final int registerViewModel = 38;

  public static final int selected = 39;

  public static final int showExploreWithoutSignIn = 40;

  public static final int showInterests = 41;

  public static final int stackedMode = 42;

  public static final int startDate = 43;

  public static final int title = 44;

  public static final int totalEvents = 45;

  public static final int upcomingProject = 46;

  public static final int userEmail = 47;

  /**
   * AboutFragmentBindingImpl.setVariable tests the literal 48 rather than this constant, so any
   * renumbering here must keep that literal in step.
   */
  public static final int viewModel = 48;

  public static final int volunteerMode = 49;
}
