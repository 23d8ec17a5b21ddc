/*
 * Looks up the radio button of a ListSingleSelectionDialogViewHolder by id when ButterKnife.bind
 * runs on the holder, and clears it again on unbind.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class ListSingleSelectionDialogViewHolder_ViewBinding implements Unbinder {
  private ListSingleSelectionDialogViewHolder target;

  @UiThread
  public ListSingleSelectionDialogViewHolder_ViewBinding(ListSingleSelectionDialogViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSingleSelectionDialogViewHolder target = this.target;
    // unbind works only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
