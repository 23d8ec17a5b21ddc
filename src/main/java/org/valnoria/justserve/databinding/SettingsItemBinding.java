/*
 * Binds a settings_item row: a ConstraintLayout root holding a label, a secondary text and a start
 * icon. inflate builds the row and passes it to bind. bind finds each child by id in a fixed order
 * and either returns a binding that holds all three or throws, naming the first id that was
 * missing.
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

import org.valnoria.justserve.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final ImageView startIconView;

  private SettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTextView, @NonNull TextView secondaryTextView,
      @NonNull ImageView startIconView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.secondaryTextView = secondaryTextView;
    this.startIconView = startIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each failed lookup breaks out with id set to the view just sought. For example, if
    // labelTextView is found but secondaryTextView is not, id is R.id.secondaryTextView and the
    // message names it.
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

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new SettingsItemBinding((ConstraintLayout) rootView, labelTextView, secondaryTextView,
          startIconView);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
