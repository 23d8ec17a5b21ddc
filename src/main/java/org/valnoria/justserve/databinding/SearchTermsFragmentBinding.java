/*
 * View binding for the search_terms_fragment screen: a back icon, keyword and location
 * JsSearchView inputs with their dividers, a linear progress indicator and a RecyclerView under a
 * ConstraintLayout root. inflate creates the layout detached, optionally adds it to the parent,
 * then calls bind. bind resolves eight children by ID in order and wraps them with the root. The
 * first ID not found stops bind with a NullPointerException naming that resource, so every
 * returned field is non-null.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.search.JsSearchView;

public final class SearchTermsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNavIcon;

  @NonNull
  public final ConstraintLayout inputsLayout;

  @NonNull
  public final View keywordsDivider;

  @NonNull
  public final JsSearchView keywordsSearch;

  /**
   * Holds the root ConstraintLayout itself; bind fills it by casting rootView, not by lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final JsSearchView locationSearch;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchTermsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNavIcon, @NonNull ConstraintLayout inputsLayout,
      @NonNull View keywordsDivider, @NonNull JsSearchView keywordsSearch,
      @NonNull ConstraintLayout linearLayout, @NonNull View locationDivider,
      @NonNull JsSearchView locationSearch, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backNavIcon = backNavIcon;
    this.inputsLayout = inputsLayout;
    this.keywordsDivider = keywordsDivider;
    this.keywordsSearch = keywordsSearch;
    this.linearLayout = linearLayout;
    this.locationDivider = locationDivider;
    this.locationSearch = locationSearch;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not the parent; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.search_terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTermsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so when a lookup returns null and breaks out, id
    // still names that view for the message built after the block.
    missingId: {
      id = R.id.backNavIcon;
      ImageView backNavIcon = rootView.findViewById(id);
      if (backNavIcon == null) {
        break missingId;
      }

      id = R.id.inputsLayout;
      ConstraintLayout inputsLayout = rootView.findViewById(id);
      if (inputsLayout == null) {
        break missingId;
      }

      id = R.id.keywordsDivider;
      View keywordsDivider = rootView.findViewById(id);
      if (keywordsDivider == null) {
        break missingId;
      }

      id = R.id.keywordsSearch;
      // findViewById takes the JsSearchView type from the assignment; a view of another type under
      // this ID throws ClassCastException, not the missing-view error.
      JsSearchView keywordsSearch = rootView.findViewById(id);
      if (keywordsSearch == null) {
        break missingId;
      }

      // The root cast sits mid-sequence, so a root that is not a ConstraintLayout fails before
      // locationDivider is checked.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.locationDivider;
      View locationDivider = rootView.findViewById(id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.locationSearch;
      JsSearchView locationSearch = rootView.findViewById(id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and linearLayout are the
      // same object.
      return new SearchTermsFragmentBinding((ConstraintLayout) rootView, backNavIcon, inputsLayout,
          keywordsDivider, keywordsSearch, linearLayout, locationDivider, locationSearch,
          progressIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
