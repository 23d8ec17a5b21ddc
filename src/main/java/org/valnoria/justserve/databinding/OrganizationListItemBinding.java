/*
 * Holds direct references to the views of one organization_list_item row: title, description,
 * project count, image, image card, scrim and badge. `inflate` creates the row from the layout
 * resource and `bind` resolves the seven children by id once. Callers can then fill the row
 * through the fields without searching the tree again. A missing child aborts `bind` with a
 * `NullPointerException` that names the first id not found.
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

import com.google.android.material.card.MaterialCardView;

import org.valnoria.justserve.R;

public final class OrganizationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView numProjects;

  @NonNull
  public final View scrim;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView volunteerCenterBadge;

  private OrganizationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull TextView numProjects, @NonNull View scrim,
      @NonNull TextView title, @NonNull TextView volunteerCenterBadge) {
    // The root is stored privately and exposed only through `getRoot`. The seven child views are
    // public and final.
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.imageCard = imageCard;
    this.numProjects = numProjects;
    this.scrim = scrim;
    this.title = title;
    this.volunteerCenterBadge = volunteerCenterBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When `attachToParent` is true, the code below adds the row
    // itself, which also means the method returns the row binding and not the parent.
    View root = inflater.inflate(R.layout.organization_list_item, parent, false);
    // A true `attachToParent` with a null `parent` throws `NullPointerException` at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: description, image, imageCard, numProjects, scrim, title,
    // volunteerCenterBadge. If several are missing, only the first in this order is reported,
    // because `id` is set just before each test and the break leaves the block at once.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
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

      id = R.id.numProjects;
      TextView numProjects = rootView.findViewById(id);
      if (numProjects == null) {
        break missingId;
      }

      id = R.id.scrim;
      View scrim = rootView.findViewById(id);
      if (scrim == null) {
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

      // Unlike the children, the root is not looked up. It is cast directly, so a root that is not
      // a `ConstraintLayout` fails with `ClassCastException` rather than the missing-view error.
      return new OrganizationListItemBinding((ConstraintLayout) rootView, description, image,
          imageCard, numProjects, scrim, title, volunteerCenterBadge);
    }
    // `id` still holds the failed lookup, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
