/*
 * Wraps the favorites layout root with its tab layout and view pager, which it finds by id, with
 * no bound variables. The inflate overloads always inflate detached and attach by hand when asked,
 * then defer to bind. bind looks up each required child in turn and throws when one is absent.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.justserve.R;

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout favoritesSectionsTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FavoritesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout favoritesSectionsTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.favoritesSectionsTabLayout = favoritesSectionsTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent. If
    // attachToParent is true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still naming the
    // missing view. For example, if the pager is absent, id holds R.id.viewPager.
    missingId: {
      id = R.id.favoritesSectionsTabLayout;
      TabLayout favoritesSectionsTabLayout = (TabLayout) rootView.findViewById(id);
      if (favoritesSectionsTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FavoritesFragmentBinding((ConstraintLayout) rootView, favoritesSectionsTabLayout,
          viewPager);
    }
    // Turning the id into its resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
