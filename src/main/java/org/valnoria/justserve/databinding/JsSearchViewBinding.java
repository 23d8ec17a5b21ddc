/*
 * Inflates or wraps the js_search_view layout and holds its ConstraintLayout root with the clear
 * button and the text field. bind looks these two up in order and throws, naming the first view it
 * cannot find.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.valnoria.justserve.R;

public final class JsSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final EditText searchEditText;

  private JsSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearTextButton,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.clearTextButton = clearTextButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand only when asked, so parent
    // still supplies layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.js_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block; id is reassigned before each lookup, so it
    // always names the view that was missing.
    missingId: {
      id = R.id.clearTextButton;
      ImageView clearTextButton = rootView.findViewById(id);
      if (clearTextButton == null) {
        break missingId;
      }

      // This runs only after clearTextButton was found.
      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new JsSearchViewBinding((ConstraintLayout) rootView, clearTextButton, searchEditText);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
