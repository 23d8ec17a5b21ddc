/*
 * Binds views from a fragment's inflated layout to the fragment's fields and routes clicks on four
 * views to its handler methods, using ButterKnife helpers. The constructor looks up each view by
 * id and fails with the quoted description if a view is missing or of the wrong type. It keeps the
 * clicked views so unbind can detach their listeners. unbind may run only once, and it leaves the
 * fragment's bound view fields null.
 */
package org.valnoria.justserve.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.ProjectHeader;

public class ProjectDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ProjectDetailsFragment target;

  private View unVolunteerButtonView;

  private View volunteerButtonView;

  private View multipleLocationTextViewView;

  private View clickableLocationView;

  @UiThread
  public ProjectDetailsFragment_ViewBinding(final ProjectDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.project_details_unvolunteer, "field 'unVolunteerButton' and method 'onUnVolunteerClick'");
    target.unVolunteerButton = Utils.castView(view, R.id.project_details_unvolunteer, "field 'unVolunteerButton'", Button.class);
    unVolunteerButtonView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnVolunteerClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.project_details_volunteer, "field 'volunteerButton' and method 'onVolunteerClick'");
    target.volunteerButton = Utils.castView(view, R.id.project_details_volunteer, "field 'volunteerButton'", Button.class);
    volunteerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVolunteerClick();
      }
    });
    target.multipleLocationLayout = Utils.findRequiredView(source, R.id.multipleLocationLayout, "field 'multipleLocationLayout'");
    target.projectHeader = Utils.findRequiredViewAsType(source, R.id.projectHeader, "field 'projectHeader'", ProjectHeader.class);
    view = Utils.findRequiredView(source, R.id.multipleLocationTextView, "field 'multipleLocationTextView' and method 'onMultipleLocationClick'");
    target.multipleLocationTextView = Utils.castView(view, R.id.multipleLocationTextView, "field 'multipleLocationTextView'", TextView.class);
    multipleLocationTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultipleLocationClick();
      }
    });
    // This view only gets a click handler and is never assigned to a fragment field. It is kept in
    // clickableLocationView solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.clickableLocationTextView, "method 'onLocationClick'");
    clickableLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailsFragment target = this.target;
    // A second unbind throws here. This also prevents the listener-clearing calls below from
    // hitting view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unVolunteerButton = null;
    target.recyclerView = null;
    target.volunteerButton = null;
    target.multipleLocationLayout = null;
    target.projectHeader = null;
    target.multipleLocationTextView = null;

    // The anonymous listeners capture the fragment, so clearing them stops the views from keeping
    // it reachable after unbind.
    unVolunteerButtonView.setOnClickListener(null);
    unVolunteerButtonView = null;
    volunteerButtonView.setOnClickListener(null);
    volunteerButtonView = null;
    multipleLocationTextViewView.setOnClickListener(null);
    multipleLocationTextViewView = null;
    clickableLocationView.setOnClickListener(null);
    clickableLocationView = null;
  }
}
