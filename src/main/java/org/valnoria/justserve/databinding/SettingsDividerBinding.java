/*
 * Wraps the settings_divider layout and keeps only its root view, so the divider can be inflated
 * and attached the same way as the other settings rows. The inflate overloads build the view and
 * hand it to bind, which only checks that it is non-null.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.justserve.R;

public final class SettingsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SettingsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDividerBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null passed from Java fails here with a
    // named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SettingsDividerBinding(rootView);
  }
}
