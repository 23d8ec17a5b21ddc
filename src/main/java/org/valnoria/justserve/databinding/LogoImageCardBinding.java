/*
 * Wraps the logo_image_card layout, whose root is a MaterialCardView, and exposes its scrim view
 * and image view as fields. inflate builds the view tree and hands it to bind, which looks up both
 * children by id and throws if either is absent.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.valnoria.justserve.R;

public final class LogoImageCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View emptyImageScrim;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final MaterialCardView imageCard;

  private LogoImageCardBinding(@NonNull MaterialCardView rootView, @NonNull View emptyImageScrim,
      @NonNull ImageView image, @NonNull MaterialCardView imageCard) {
    this.rootView = rootView;
    this.emptyImageScrim = emptyImageScrim;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself when asked; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.logo_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoImageCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one error path, with id still holding the
    // resource that was not found.
    missingId: {
      id = R.id.emptyImageScrim;
      View emptyImageScrim = rootView.findViewById(id);
      if (emptyImageScrim == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root itself is the card, so the cast throws ClassCastException if bind receives a view
      // of another type.
      MaterialCardView imageCard = (MaterialCardView) rootView;

      return new LogoImageCardBinding((MaterialCardView) rootView, emptyImageScrim, image,
          imageCard);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
