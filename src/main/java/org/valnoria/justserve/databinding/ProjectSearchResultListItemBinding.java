/*
 * Declares the data binding contract for one project search result row. Final fields hold the
 * row's views, and protected @Bindable fields hold the values the layout's binding expressions
 * read, such as the project, color picker, click handler, position and event count. Getters read
 * those fields directly, while every setter is abstract, so storing a value and refreshing the
 * views fall to a concrete subclass. The static inflate and bind methods create or attach a
 * binding for R.layout.project_search_result_list_item through ViewDataBinding; the overloads
 * without a component use DataBindingUtil's default component.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDateTime;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem;
import org.valnoria.justserve.ui.CardColorPicker;
import org.valnoria.justserve.ui.interfaces.ProjectClickHandler;

/**
 * Abstract, so callers get instances only through inflate or bind, never through new.
 */
public abstract class ProjectSearchResultListItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline contentVerticalGuideline;

  @NonNull
  public final TextView dateDetails;

  @NonNull
  public final MaterialButton learnMore;

  @NonNull
  public final TextView projectDescription;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final MaterialCardView projectImageCardStackedBottom;

  @NonNull
  public final MaterialCardView projectImageCardStackedMiddle;

  @NonNull
  public final MaterialCardView projectImageCardStackedTop;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final View scrim;

  @NonNull
  public final ImageView stackedModeIndicator;

  /**
   * Until a setter runs, object variables are null and primitive ones hold Java defaults; for
   * example, getPosition returns 0 and getStackedMode returns false.
   */
  @Bindable
  protected CardColorPicker mColorPicker;

  @Bindable
  protected View mEmptyScrimView;

  @Bindable
  protected LocalDateTime mFirstDate;

  @Bindable
  protected boolean mIsOngoing;

  @Bindable
  protected int mPosition;

  @Bindable
  protected ProjectAdapterItem mProject;

  @Bindable
  protected ProjectClickHandler mProjectClickHandler;

  @Bindable
  protected boolean mStackedMode;

  @Bindable
  protected int mTotalEvents;

  /**
   * Hands _localFieldCount to ViewDataBinding for its tracking of observable local fields; the
   * view arguments are stored as given, with no null check.
   */
  protected ProjectSearchResultListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline contentVerticalGuideline, TextView dateDetails,
      MaterialButton learnMore, TextView projectDescription, View projectDivider,
      ImageView projectImage, MaterialCardView projectImageCardStackedBottom,
      MaterialCardView projectImageCardStackedMiddle, MaterialCardView projectImageCardStackedTop,
      TextView projectTitle, View scrim, ImageView stackedModeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentVerticalGuideline = contentVerticalGuideline;
    this.dateDetails = dateDetails;
    this.learnMore = learnMore;
    this.projectDescription = projectDescription;
    this.projectDivider = projectDivider;
    this.projectImage = projectImage;
    this.projectImageCardStackedBottom = projectImageCardStackedBottom;
    this.projectImageCardStackedMiddle = projectImageCardStackedMiddle;
    this.projectImageCardStackedTop = projectImageCardStackedTop;
    this.projectTitle = projectTitle;
    this.scrim = scrim;
    this.stackedModeIndicator = stackedModeIndicator;
  }

  /**
   * Abstract like every setter here; getColorPicker returns only what has been stored in
   * mColorPicker.
   */
  public abstract void setColorPicker(@Nullable CardColorPicker colorPicker);

  @Nullable
  public CardColorPicker getColorPicker() {
    return mColorPicker;
  }

  public abstract void setEmptyScrimView(@Nullable View emptyScrimView);

  @Nullable
  public View getEmptyScrimView() {
    return mEmptyScrimView;
  }

  public abstract void setFirstDate(@Nullable LocalDateTime firstDate);

  @Nullable
  public LocalDateTime getFirstDate() {
    return mFirstDate;
  }

  public abstract void setIsOngoing(boolean isOngoing);

  public boolean getIsOngoing() {
    return mIsOngoing;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setProject(@Nullable ProjectAdapterItem project);

  @Nullable
  public ProjectAdapterItem getProject() {
    return mProject;
  }

  public abstract void setProjectClickHandler(
      @Nullable ProjectClickHandler projectClickHandler);

  @Nullable
  public ProjectClickHandler getProjectClickHandler() {
    return mProjectClickHandler;
  }

  public abstract void setStackedMode(boolean stackedMode);

  public boolean getStackedMode() {
    return mStackedMode;
  }

  public abstract void setTotalEvents(int totalEvents);

  public int getTotalEvents() {
    return mTotalEvents;
  }

  /**
   * With attachToRoot false, root serves only to build the row's layout params and the caller
   * attaches the view later.
   */
  @NonNull
  public static ProjectSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component; the non-deprecated ones forward here
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ProjectSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result in one step; the explicit type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<ProjectSearchResultListItemBinding>inflateInternal(inflater, R.layout.project_search_result_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectSearchResultListItemBinding>inflateInternal(inflater, R.layout.project_search_result_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ProjectSearchResultListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectSearchResultListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it; the layout id is passed so
    // the binding matches project_search_result_list_item.
    return (ProjectSearchResultListItemBinding)bind(component, view, R.layout.project_search_result_list_item);
  }
}
