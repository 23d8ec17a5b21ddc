/*
 * Inflates or wraps the js_feedback_fragment layout and holds its ConstraintLayout root with the
 * one FragmentContainerView it must contain. bind checks for that view first and throws if it is
 * absent.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.justserve.R;

public final class JsFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView feedbackFragmentContainer;

  private JsFeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView feedbackFragmentContainer) {
    this.rootView = rootView;
    this.feedbackFragmentContainer = feedbackFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand only when asked, so parent
    // still supplies layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.js_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsFeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, control breaks out of the labelled block with id still naming the missing
    // view.
    missingId: {
      id = R.id.feedbackFragmentContainer;
      FragmentContainerView feedbackFragmentContainer = rootView.findViewById(id);
      if (feedbackFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new JsFeedbackFragmentBinding((ConstraintLayout) rootView, feedbackFragmentContainer);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
