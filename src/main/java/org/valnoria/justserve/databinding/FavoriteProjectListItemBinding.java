/*
 * Declares the typed binding for one row of the favorite-projects list: seven final view
 * references, three bindable inputs (a card color picker, the project item and its position) with
 * getters, and static factories. Setters are abstract, leaving change tracking and view updates to
 * a concrete subclass. The factories either inflate favorite_project_list_item, with or without a
 * parent, or attach to a view already inflated from it. When no component is passed, they use
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectAdapterItem;
import org.valnoria.justserve.ui.CardColorPicker;
import org.valnoria.justserve.ui.widget.project.LogoImageCard;

/**
 * All seven views are exposed; of them, the shown subclass binds data only to the image card,
 * title and description.
 */
public abstract class FavoriteProjectListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout foregroundContainer;

  @NonNull
  public final LogoImageCard imageCard;

  @NonNull
  public final ImageView swipeTrashIcon;

  @NonNull
  public final TextView title;

  /**
   * Holds the last values given to the setters: null, null and 0 until set.
   */
  @Bindable
  protected CardColorPicker mCardColorPicker;

  @Bindable
  protected FavoriteProjectAdapterItem mProject;

  @Bindable
  protected int mPosition;

  protected FavoriteProjectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundContainer, TextView description,
      ImageView favoriteIcon, ConstraintLayout foregroundContainer, LogoImageCard imageCard,
      ImageView swipeTrashIcon, TextView title) {
    // Views arrive from the subclass after it maps the inflated hierarchy; the constructor only
    // stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.description = description;
    this.favoriteIcon = favoriteIcon;
    this.foregroundContainer = foregroundContainer;
    this.imageCard = imageCard;
    this.swipeTrashIcon = swipeTrashIcon;
    this.title = title;
  }

  public abstract void setCardColorPicker(@Nullable CardColorPicker cardColorPicker);

  @Nullable
  public CardColorPicker getCardColorPicker() {
    return mCardColorPicker;
  }

  public abstract void setProject(@Nullable FavoriteProjectAdapterItem project);

  @Nullable
  public FavoriteProjectAdapterItem getProject() {
    return mProject;
  }

  /**
   * Primitive, so getPosition returns 0 before any call.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static FavoriteProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteProjectListItemBinding>inflateInternal(inflater, org.valnoria.justserve.R.layout.favorite_project_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteProjectListItemBinding>inflateInternal(inflater, org.valnoria.justserve.R.layout.favorite_project_list_item, null, false, component);
  }

  public static FavoriteProjectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteProjectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from favorite_project_list_item.
    return (FavoriteProjectListItemBinding)bind(component, view, org.valnoria.justserve.R.layout.favorite_project_list_item);
  }
}
