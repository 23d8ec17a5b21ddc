/*
 * View binding for one search suggestion row. inflate loads search_suggestion_list_item,
 * optionally adds it to a parent, and hands the root to bind, which finds the icon and two labels
 * by ID and wraps them with the root. A missing child aborts with a NullPointerException naming
 * its resource, so no half-filled binding is ever returned.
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

public final class SearchSuggestionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind fills it by casting the root rather than by looking it up.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView recentLabel;

  private SearchSuggestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull TextView recentLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.label = label;
    this.recentLabel = recentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns the row itself while still using parent
    // for layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.search_suggestion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before testing, so a break leaves id holding the first missing
    // view; e.g. with label absent, id is R.id.label and the message names it.
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recentLabel;
      TextView recentLabel = rootView.findViewById(id);
      if (recentLabel == null) {
        break missingId;
      }

      return new SearchSuggestionListItemBinding((ConstraintLayout) rootView, constraintLayout,
          icon, label, recentLabel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
