/*
 * Fills a NumberPickerDialog's numberPicker field from a view hierarchy and clears it again on
 * unbind. The one-argument constructor searches the dialog window's decor view, so the dialog
 * content must already be set. The two-argument form searches any given root, such as the inflated
 * layout.
 */
package org.valnoria.justserve.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class NumberPickerDialog_ViewBinding implements Unbinder {
  private NumberPickerDialog target;

  @UiThread
  public NumberPickerDialog_ViewBinding(NumberPickerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberPickerDialog_ViewBinding(NumberPickerDialog target, View source) {
    this.target = target;

    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_dialog_picker, "field 'numberPicker'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberPickerDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPicker = null;
  }
}
