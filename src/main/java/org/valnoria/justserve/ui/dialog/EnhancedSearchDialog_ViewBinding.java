/*
 * Connects the views of an EnhancedSearchDialog layout to the dialog's fields and routes clicks on
 * six of them to the dialog's handler methods. The constructor looks up each view by id in the
 * source view and fails if a view is missing or has the wrong type. It stores each view on the
 * target and keeps its own reference to each clickable view. unbind must run at most once, after
 * construction: it nulls the target's fields and detaches every listener, so the dialog and its
 * views stop referencing each other.
 */
package org.valnoria.justserve.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class EnhancedSearchDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private EnhancedSearchDialog target;

  /**
   * These raw views are kept apart from the target's typed fields so that unbind can still remove
   * their click listeners after it has nulled those fields.
   */
  private View toDateView;
  private View radiusView;
  private View fromDateView;
  private View interestsView;
  private View specificDetailsView;
  private View searchButtonView;

  @UiThread
  public EnhancedSearchDialog_ViewBinding(final EnhancedSearchDialog target, View source) {
    this.target = target;

    View view;
    target.keywordsView = Utils.findRequiredViewAsType(source, R.id.enhanced_search_keywords, "field 'keywordsView'", EditText.class);
    // The failure message names both the field and the click method because this one lookup serves
    // both; the same pattern repeats for each clickable view below.
    view = Utils.findRequiredView(source, R.id.enhanced_search_to_date, "field 'toDateView' and method 'onToDateClick'");
    target.toDateView = Utils.castView(view, R.id.enhanced_search_to_date, "field 'toDateView'", TextView.class);
    toDateView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a fast double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enhanced_search_radius, "field 'radiusView' and method 'onSearchRadiusClick'");
    target.radiusView = Utils.castView(view, R.id.enhanced_search_radius, "field 'radiusView'", TextView.class);
    radiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchRadiusClick();
      }
    });
    // searchView, like keywordsView, has no click handler, so no reference to it is kept here and
    // unbind has no listener to clear for it.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.enhanced_search_location, "field 'searchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.enhanced_search_from_date, "field 'fromDateView' and method 'onFromDateClick'");
    target.fromDateView = Utils.castView(view, R.id.enhanced_search_from_date, "field 'fromDateView'", TextView.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enhanced_search_interests, "field 'interestsView' and method 'onInterestsClick'");
    target.interestsView = Utils.castView(view, R.id.enhanced_search_interests, "field 'interestsView'", TextView.class);
    interestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInterestsClick();
      }
    });
    // The dialog's field is specificDetailsTextView, but the local reference is
    // specificDetailsView; unbind clears the listener through the local name.
    view = Utils.findRequiredView(source, R.id.enhanced_search_specific_details, "field 'specificDetailsTextView' and method 'onSpecificDetailsClick'");
    target.specificDetailsTextView = Utils.castView(view, R.id.enhanced_search_specific_details, "field 'specificDetailsTextView'", TextView.class);
    specificDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecificDetailsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enhanced_search_submit, "field 'searchButton' and method 'onSearchClick'");
    target.searchButton = Utils.castView(view, R.id.enhanced_search_submit, "field 'searchButton'", Button.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnhancedSearchDialog target = this.target;
    // A second call throws instead of passing silently, because the stored view references below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordsView = null;
    target.toDateView = null;
    target.radiusView = null;
    target.searchView = null;
    target.fromDateView = null;
    target.interestsView = null;
    target.specificDetailsTextView = null;
    target.searchButton = null;

    // Listeners are detached through the stored views, not the target's fields, which were nulled
    // just above.
    toDateView.setOnClickListener(null);
    toDateView = null;
    radiusView.setOnClickListener(null);
    radiusView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    interestsView.setOnClickListener(null);
    interestsView = null;
    specificDetailsView.setOnClickListener(null);
    specificDetailsView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
