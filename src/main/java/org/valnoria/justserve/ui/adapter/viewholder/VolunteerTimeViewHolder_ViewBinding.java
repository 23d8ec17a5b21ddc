/*
 * Connects a VolunteerTimeViewHolder to its row views. The constructor looks up the count text,
 * count group and checkbox by id and stores them in the holder's fields. It sends clicks on the
 * count to OnVolunteerCountClick and checkbox state changes to onCheckboxClick. It keeps its own
 * references to the two views that got listeners, so unbind can detach them before clearing
 * everything.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class VolunteerTimeViewHolder_ViewBinding implements Unbinder {
  private VolunteerTimeViewHolder target;

  private View volunteerCountTextViewView;

  private View checkBoxView;

  @UiThread
  public VolunteerTimeViewHolder_ViewBinding(final VolunteerTimeViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the row,
    // naming the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.volunteerCountTextView, "field 'volunteerCountTextView' and method 'OnVolunteerCountClick'");
    target.volunteerCountTextView = Utils.castView(view, R.id.volunteerCountTextView, "field 'volunteerCountTextView'", TextView.class);
    volunteerCountTextViewView = view;
    // The debouncing listener drops clicks that arrive before it has been re-enabled on the main
    // thread after a click, so a burst of taps calls OnVolunteerCountClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnVolunteerCountClick();
      }
    });
    target.volunteerCountGroup = Utils.findRequiredViewAsType(source, R.id.volunteerCountGroup, "field 'volunteerCountGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onCheckboxClick'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state is passed through unchanged; the CompoundButton argument is not
        // needed because the holder already owns the checkbox.
        target.onCheckboxClick(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerTimeViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.volunteerCountTextView = null;
    target.volunteerCountGroup = null;
    target.checkBox = null;

    // Removing the listeners stops these views from calling back into the holder after unbinding.
    volunteerCountTextViewView.setOnClickListener(null);
    volunteerCountTextViewView = null;
    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
  }
}
