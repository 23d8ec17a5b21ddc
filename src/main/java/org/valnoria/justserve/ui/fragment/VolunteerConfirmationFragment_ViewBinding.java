/*
 * Connects a VolunteerConfirmationFragment to its inflated view. The constructor looks up the
 * project header and four clickable views in the source view. It stores the header on the target
 * and gives each clickable view a debouncing listener that forwards to one of the target's handler
 * methods. The four views are kept in fields so that unbind can detach their listeners later.
 * unbind works once per binding, because it clears the target before releasing anything.
 */
package org.valnoria.justserve.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.ProjectHeader;

public class VolunteerConfirmationFragment_ViewBinding implements Unbinder {
  private VolunteerConfirmationFragment target;

  private View view2131820794;

  private View view2131820777;

  private View view2131820792;

  private View view2131820791;

  @UiThread
  public VolunteerConfirmationFragment_ViewBinding(final VolunteerConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife's Utils throws when the id is absent from source, and
    // the quoted string names the failing binding in its message.
    target.projectHeader = Utils.findRequiredViewAsType(source, R.id.projectHeader, "field 'projectHeader'", ProjectHeader.class);
    view = Utils.findRequiredView(source, R.id.volunteer_confirmation_unvolunteer, "method 'onUnVolunteerClick'");
    view2131820794 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // debounced, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnVolunteerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clickableLocationTextView, "method 'onLocationClick'");
    view2131820777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_confirmation_projects, "method 'onBackToProjectsClick'");
    view2131820792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToProjectsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_confirmation_calendar, "method 'onAddToCalendarClick'");
    view2131820791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCalendarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerConfirmationFragment target = this.target;
    // A null target means unbind already ran; clearing it first makes any second call throw
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectHeader = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so the view
    // no longer keeps the fragment alive.
    view2131820794.setOnClickListener(null);
    view2131820794 = null;
    view2131820777.setOnClickListener(null);
    view2131820777 = null;
    view2131820792.setOnClickListener(null);
    view2131820792 = null;
    view2131820791.setOnClickListener(null);
    view2131820791 = null;
  }
}
