/*
 * Binds the favorite_organization_list_item layout. It holds references to a FrameLayout root and
 * ten child views: foreground and background ConstraintLayouts, an image inside a
 * MaterialCardView, a scrim, title and description text, a badge, a favorite icon and a trash
 * icon. bind looks up every child by id and builds the binding only when all ten are found;
 * inflate inflates the layout and then calls bind. Nothing beyond these view references is stored.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.valnoria.justserve.R;

public final class FavoriteOrganizationListItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), which is typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout foregroundContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final View scrim;

  @NonNull
  public final ImageView swipeTrashIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView volunteerCenterBadge;

  private FavoriteOrganizationListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout backgroundContainer, @NonNull TextView description,
      @NonNull ImageView favoriteIcon, @NonNull ConstraintLayout foregroundContainer,
      @NonNull ImageView image, @NonNull MaterialCardView imageCard, @NonNull View scrim,
      @NonNull ImageView swipeTrashIcon, @NonNull TextView title,
      @NonNull TextView volunteerCenterBadge) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.description = description;
    this.favoriteIcon = favoriteIcon;
    this.foregroundContainer = foregroundContainer;
    this.image = image;
    this.imageCard = imageCard;
    this.scrim = scrim;
    this.swipeTrashIcon = swipeTrashIcon;
    this.title = title;
    this.volunteerCenterBadge = volunteerCenterBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteOrganizationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteOrganizationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent itself, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_organization_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteOrganizationListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and only a pass
    // through every check reaches the return. Lookups run in the order written, so when several
    // views are missing only the first is reported.
    missingId: {
      id = R.id.backgroundContainer;
      ConstraintLayout backgroundContainer = rootView.findViewById(id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      ConstraintLayout foregroundContainer = rootView.findViewById(id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.scrim;
      View scrim = rootView.findViewById(id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.swipeTrashIcon;
      ImageView swipeTrashIcon = rootView.findViewById(id);
      if (swipeTrashIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.volunteerCenterBadge;
      TextView volunteerCenterBadge = rootView.findViewById(id);
      if (volunteerCenterBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FavoriteOrganizationListItemBinding((FrameLayout) rootView, backgroundContainer,
          description, favoriteIcon, foregroundContainer, image, imageCard, scrim, swipeTrashIcon,
          title, volunteerCenterBadge);
    }
    // Converts the numeric id into its resource name for the exception message; a missing title
    // view, for example, is reported by the resource name of R.id.title rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
