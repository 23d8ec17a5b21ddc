/*
 * Inflates or wraps the line_item layout and exposes its action button, its title and subtitle
 * texts, and its ConstraintLayout root. The root is returned both by getRoot and as
 * containerConstraintLayout, since that field is the root view itself. bind throws, naming the
 * first required view it cannot find.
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

import org.valnoria.justserve.R;

public final class LineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionLabel;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LineItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionLabel,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.containerConstraintLayout = containerConstraintLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand only when asked, so parent
    // still supplies layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block; id is set before each lookup, so it names
    // the view that was missing.
    missingId: {
      id = R.id.actionLabel;
      Button actionLabel = rootView.findViewById(id);
      if (actionLabel == null) {
        break missingId;
      }

      // The container is the root itself, cast and not looked up, so it can never be missing and
      // id is not changed for it. A root of another type fails here with ClassCastException.
      ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

      // Lookups continue in order: actionLabel, then subtitle, then title. Only the first missing
      // view is reported.
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as containerConstraintLayout.
      return new LineItemBinding((ConstraintLayout) rootView, actionLabel, containerConstraintLayout,
          subtitle, title);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
