/*
 * Holds direct references to the views of the toggle_list_item layout: the root ConstraintLayout,
 * an action Button, a SwitchMaterial and a label TextView. inflate builds the layout and hands it
 * to bind. bind looks up each child by id and either builds the holder or throws, naming the first
 * id it could not find. The constraintLayout field and rootView are the same object.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.valnoria.justserve.R;

public final class ToggleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionLabel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView label;

  private ToggleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionLabel,
      @NonNull ConstraintLayout constraintLayout, @NonNull SwitchMaterial itemSwitch,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.constraintLayout = constraintLayout;
    this.itemSwitch = itemSwitch;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the root itself is returned; attaching is done
    // separately below, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toggle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleListItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the id that was
    // not found, and the code after the block turns it into a readable resource name.
    missingId: {
      id = R.id.actionLabel;
      Button actionLabel = rootView.findViewById(id);
      if (actionLabel == null) {
        break missingId;
      }

      // The root itself is the constraint layout, so passing a view of another type throws
      // ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.itemSwitch;
      SwitchMaterial itemSwitch = rootView.findViewById(id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ToggleListItemBinding((ConstraintLayout) rootView, actionLabel, constraintLayout,
          itemSwitch, label);
    }
    // For example, if itemSwitch is absent, id equals R.id.itemSwitch here and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
