/*
 * Connects a ProjectSearchFragment to its inflated layout. The constructor looks up each required
 * view under the source view by id and stores it in the fragment's fields. It also attaches
 * debounced click listeners that forward to the fragment's sort-type, advanced-search and near-me
 * handlers. The three clickable views are kept in view7f100063, view7f100062 and view7f100064 so
 * that unbind can detach their listeners. unbind may run only once, and afterwards the fragment's
 * view fields are null.
 */
package org.valnoria.justserve.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class ProjectSearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private ProjectSearchFragment target;

  private View view7f100063;

  private View view7f100064;

  private View view7f100062;

  @UiThread
  public ProjectSearchFragment_ViewBinding(final ProjectSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent under source or the
    // view has another type. Every id used here must therefore exist in the bound layout.
    target.welcomeLabel = Utils.findRequiredViewAsType(source, R.id.project_search_initial_label, "field 'welcomeLabel'", TextView.class);
    target.searchFieldsContainer = Utils.findRequiredViewAsType(source, R.id.project_search_fields, "field 'searchFieldsContainer'", LinearLayout.class);
    target.noResultsLabel = Utils.findRequiredViewAsType(source, R.id.project_search_no_results_label, "field 'noResultsLabel'", TextView.class);
    target.searchProgress = Utils.findRequiredViewAsType(source, R.id.project_search_progress, "field 'searchProgress'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.project_search_view, "field 'searchView'", EditText.class);
    // The sort-type view is both a field and a click target. It is found once as a plain View,
    // cast for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.sortType, "field 'sortTypeTextView' and method 'onSortTypeClick'");
    target.sortTypeTextView = Utils.castView(view, R.id.sortType, "field 'sortTypeTextView'", TextView.class);
    view7f100063 = view;
    // The anonymous listener captures target, so the view holds the fragment until unbind removes
    // the listener. The debouncing base class drops repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortTypeClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.project_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.project_search_advanced, "method 'onAdvancedSearchClick'");
    view7f100062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvancedSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.project_search_near, "method 'onNearMeSearchClick'");
    view7f100064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNearMeSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first lets the rest of the method use the
    // fragment, while any later call fails the check on the next line.
    ProjectSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeLabel = null;
    target.searchFieldsContainer = null;
    target.noResultsLabel = null;
    target.searchProgress = null;
    target.searchView = null;
    target.sortTypeTextView = null;
    target.recyclerView = null;

    // Removing the listeners breaks the reference from each clickable view to the fragment held
    // through the listeners' captured target.
    view7f100063.setOnClickListener(null);
    view7f100063 = null;
    view7f100062.setOnClickListener(null);
    view7f100062 = null;
    view7f100064.setOnClickListener(null);
    view7f100064 = null;
  }
}
