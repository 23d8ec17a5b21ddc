/*
 * View binding for the search_terms_bar layout, a MaterialCardView holding a constraint layout
 * with a search icon, a hint label and a summary label. inflate loads the layout detached,
 * optionally adds it to the parent, then calls bind. bind looks up the four children by ID in a
 * fixed order and throws a NullPointerException naming the first one missing.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.valnoria.justserve.R;

public final class SearchTermsBarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout searchCardConstraintLayout;

  /**
   * Refers to the same card as rootView; bind fills it by casting the root, not by ID lookup.
   */
  @NonNull
  public final MaterialCardView searchCardView;

  @NonNull
  public final MaterialTextView searchHintLabel;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MaterialTextView searchSummaryLabel;

  private SearchTermsBarBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout searchCardConstraintLayout,
      @NonNull MaterialCardView searchCardView, @NonNull MaterialTextView searchHintLabel,
      @NonNull ImageView searchIcon, @NonNull MaterialTextView searchSummaryLabel) {
    this.rootView = rootView;
    this.searchCardConstraintLayout = searchCardConstraintLayout;
    this.searchCardView = searchCardView;
    this.searchHintLabel = searchHintLabel;
    this.searchIcon = searchIcon;
    this.searchSummaryLabel = searchSummaryLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTermsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTermsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_terms_bar, parent, false);
    // Added here instead of by the inflater; passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTermsBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: searchCardConstraintLayout, searchHintLabel, searchIcon,
    // searchSummaryLabel. id is set before each one, so a break reports that view, e.g.
    // R.id.searchIcon when only the icon is absent.
    missingId: {
      id = R.id.searchCardConstraintLayout;
      ConstraintLayout searchCardConstraintLayout = rootView.findViewById(id);
      if (searchCardConstraintLayout == null) {
        break missingId;
      }

      // The cast of the root sits between lookups, so a root that is not a card throws
      // ClassCastException before the remaining IDs are checked.
      MaterialCardView searchCardView = (MaterialCardView) rootView;

      id = R.id.searchHintLabel;
      MaterialTextView searchHintLabel = rootView.findViewById(id);
      if (searchHintLabel == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchSummaryLabel;
      MaterialTextView searchSummaryLabel = rootView.findViewById(id);
      if (searchSummaryLabel == null) {
        break missingId;
      }

      return new SearchTermsBarBinding((MaterialCardView) rootView, searchCardConstraintLayout,
          searchCardView, searchHintLabel, searchIcon, searchSummaryLabel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
