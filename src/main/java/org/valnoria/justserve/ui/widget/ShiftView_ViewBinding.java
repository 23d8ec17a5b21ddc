/*
 * ButterKnife binder for ShiftView that assigns its three views and wires the label and details
 * views to onTextClick and onDetailsClick. It keeps its own references to those two views, so
 * unbind can remove their listeners as well as clear the target's fields.
 */
package org.valnoria.justserve.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class ShiftView_ViewBinding implements Unbinder {
  private ShiftView target;

  private View checkBoxTextView;

  private View detailsView;

  @UiThread
  public ShiftView_ViewBinding(ShiftView target) {
    this(target, target);
  }

  @UiThread
  public ShiftView_ViewBinding(final ShiftView target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.multi_shift_item_checkbox, "field 'checkBox'", CheckBox.class);
    // The lookup and the type check are split here, so the one found view can both fill the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.multi_shift_item_checkbox_text, "field 'checkBoxText' and method 'onTextClick'");
    target.checkBoxText = Utils.castView(view, R.id.multi_shift_item_checkbox_text, "field 'checkBoxText'", TextView.class);
    checkBoxTextView = view;
    // The debounced listener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls onTextClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.multi_shift_item_details, "field 'detailsView' and method 'onDetailsClick'");
    target.detailsView = Utils.castView(view, R.id.multi_shift_item_details, "field 'detailsView'", TextView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.checkBoxText = null;
    target.detailsView = null;

    // Removing the listeners drops the anonymous classes' reference to the target.
    checkBoxTextView.setOnClickListener(null);
    checkBoxTextView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
