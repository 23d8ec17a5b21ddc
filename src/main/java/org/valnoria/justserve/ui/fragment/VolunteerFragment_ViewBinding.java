/*
 * Binds views from an inflated layout onto a VolunteerFragment's fields with ButterKnife and wires
 * five of them to the fragment's click handlers. The constructor finds each view by resource id
 * under source, casts it to the field's type and assigns it. The clickable views are also kept in
 * the view2131820784-style fields so unbind can later detach their listeners. unbind may be called
 * only once after construction; it nulls every bound field on the fragment, removes the listeners
 * and drops the fragment reference.
 */
package org.valnoria.justserve.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class VolunteerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here means the bindings have
   * already been released.
   */
  private VolunteerFragment target;

  /**
   * These five fields hold the clickable views so unbind can clear their listeners. Each is
   * assigned exactly once, in the constructor.
   */
  private View view2131820784;
  private View view2131820782;
  private View view2131820789;
  private View view2131820778;
  private View view2131820777;

  /**
   * Must run on the UI thread. findRequiredView throws if a required id is absent from source, and
   * castView throws if the view has the wrong type, so the layout and the fragment's field types
   * must stay in step.
   */
  @UiThread
  public VolunteerFragment_ViewBinding(final VolunteerFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup or cast fails.
    // It names both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.availabilityDateTextView, "field 'availabilityDateTextView' and method 'onAvailabilityDateClick'");
    target.availabilityDateTextView = Utils.castView(view, R.id.availabilityDateTextView, "field 'availabilityDateTextView'", TextView.class);
    view2131820784 = view;
    // DebouncingOnClickListener ignores further clicks, on this view or any other debounced view,
    // until the main thread runs its re-enable step. A fast double tap therefore reaches
    // onAvailabilityDateClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvailabilityDateClick();
      }
    });
    // Views that need only a field and no handler use findRequiredViewAsType, which does the
    // lookup and the cast in one call.
    target.volunteerTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.volunteerTimeRecyclerView, "field 'volunteerTimeRecyclerView'", RecyclerView.class);
    target.timeContainer = Utils.findRequiredViewAsType(source, R.id.timeContainer, "field 'timeContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.skillsTextView, "field 'skillsTextView' and method 'onSkillsSelectionClick'");
    target.skillsTextView = Utils.castView(view, R.id.skillsTextView, "field 'skillsTextView'", TextView.class);
    view2131820782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkillsSelectionClick();
      }
    });
    target.privacyNoticeText = Utils.findRequiredViewAsType(source, R.id.volunteer_privacy_notice_text, "field 'privacyNoticeText'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.skillsContainer = Utils.findRequiredViewAsType(source, R.id.skillsContainer, "field 'skillsContainer'", ViewGroup.class);
    // The lookup uses the layout id volunteer_submit, even though the field is named submitButton.
    view = Utils.findRequiredView(source, R.id.volunteer_submit, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.volunteer_submit, "field 'submitButton'", Button.class);
    view2131820789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.locationChangeTextView, "field 'locationChangeTextView' and method 'onLocationChangeClick'");
    target.locationChangeTextView = Utils.castView(view, R.id.locationChangeTextView, "field 'locationChangeTextView'", TextView.class);
    view2131820778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationChangeClick();
      }
    });
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.messageEditText, "field 'messageEditText'", EditText.class);
    target.messageContainer = Utils.findRequiredViewAsType(source, R.id.messageContainer, "field 'messageContainer'", ViewGroup.class);
    // locationTextView is bound to the id clickableLocationTextView, not to an id of its own name.
    view = Utils.findRequiredView(source, R.id.clickableLocationTextView, "field 'locationTextView' and method 'onLocationClick'");
    target.locationTextView = Utils.castView(view, R.id.clickableLocationTextView, "field 'locationTextView'", TextView.class);
    view2131820777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    target.privacyNotice = Utils.findRequiredViewAsType(source, R.id.volunteer_privacy_notice, "field 'privacyNotice'", CheckBox.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.availabilityDateContainer = Utils.findRequiredViewAsType(source, R.id.availabilityDateContainer, "field 'availabilityDateContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerFragment target = this.target;
    // A second unbind call fails here, before it could call setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is used for the rest of the method, so the field can be cleared first and the
    // guard above holds even if a later step throws.
    this.target = null;

    target.availabilityDateTextView = null;
    target.volunteerTimeRecyclerView = null;
    target.timeContainer = null;
    target.skillsTextView = null;
    target.privacyNoticeText = null;
    target.dateTextView = null;
    target.skillsContainer = null;
    target.submitButton = null;
    target.locationChangeTextView = null;
    target.messageEditText = null;
    target.messageContainer = null;
    target.locationTextView = null;
    target.privacyNotice = null;
    target.timeTextView = null;
    target.availabilityDateContainer = null;

    // Clearing each listener removes the anonymous listener from the view. That listener captured
    // target, so this step breaks the link from the view back to the fragment.
    view2131820784.setOnClickListener(null);
    view2131820784 = null;
    view2131820782.setOnClickListener(null);
    view2131820782 = null;
    view2131820789.setOnClickListener(null);
    view2131820789 = null;
    view2131820778.setOnClickListener(null);
    view2131820778 = null;
    view2131820777.setOnClickListener(null);
    view2131820777 = null;
  }
}
