/*
 * Binds a settings_switch row, which has the same label, secondary text and start icon as a
 * settings item plus a SwitchMaterial toggle. bind resolves the four children by id in a fixed
 * order and stops at the first null, throwing an exception that names that id. Only when all four
 * are found does it build the binding around the ConstraintLayout root.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.valnoria.justserve.R;

public final class SettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final ImageView startIconView;

  @NonNull
  public final SwitchMaterial switchView;

  private SettingsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTextView, @NonNull TextView secondaryTextView,
      @NonNull ImageView startIconView, @NonNull SwitchMaterial switchView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.secondaryTextView = secondaryTextView;
    this.startIconView = startIconView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A break skips the return and leaves id holding the view that was not found.
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = rootView.findViewById(id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView secondaryTextView = rootView.findViewById(id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.startIconView;
      ImageView startIconView = rootView.findViewById(id);
      if (startIconView == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the icon and the switch reports startIconView, not
      // switchView.
      id = R.id.switchView;
      SwitchMaterial switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      // Reached only with all four children non-null; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SettingsSwitchBinding((ConstraintLayout) rootView, labelTextView, secondaryTextView,
          startIconView, switchView);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
