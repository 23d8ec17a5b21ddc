/*
 * Answers data binding's lookups for a module without binding layouts. Both getDataBinder
 * overloads and getLayoutId consult empty tables and return null or 0. convertBrIdToString reads
 * the BR name table, and collectDependencies names the base adapters' mapper so that data binding
 * also consults it. The tables are filled once when their classes load and are only read
 * afterwards.
 */
package org.valnoria.mobile.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this library module. The library has no data-binding layouts, so no
 * layout id or view tag maps to a binding here; it names the BR ids of {@link BR} and hands on to
 * the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty: the module has no layouts, so every layout id gives 0 (unknown).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get with no default gives 0 for a missing key, and the > 0 test reads 0 as not a layout of
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view, so the method returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // With several roots, only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag, as the module has no layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered as 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives null from the map, and mapping it to 0 avoids a NullPointerException
    // from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id from InnerBrLookup, or null for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, e.g. 50 or -1, and that null is returned
    // as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from other modules that this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency; a new list and a new mapper are made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to property name table used by convertBrIdToString; the same ids as {@link BR}.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 50 fits ids 0 to 49 below, so the array does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0, "_all", is the id data binding uses to report a change of every property of an
      // object.
      sKeys.put(0, "_all");
      // From here the names run in alphabetical order, each id one more than the last. For
      // example, convertBrIdToString(3) returns "colorPicker" and 49 returns "volunteerMode".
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
      sKeys.put(49, "volunteerMode");
    }
  }

  /**
   * Tag string to R.layout id table used by getLayoutId; empty, as the module has no layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
