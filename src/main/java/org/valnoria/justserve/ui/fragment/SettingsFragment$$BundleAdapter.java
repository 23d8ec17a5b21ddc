/*
 * Binds a SettingsFragment's argument: a null bundle or a missing ARG_PREFERENCE_RESOURCE_ID key
 * throws IllegalStateException, and the save and restore hooks do nothing.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;

import pocketknife.internal.BundleBinding;

public class SettingsFragment$$BundleAdapter<T extends SettingsFragment> implements BundleBinding<T> {
  @Override
  public void saveInstanceState(T target, Bundle state) {
  }

  @Override
  public void restoreInstanceState(T target, Bundle state) {
  }

  @Override
  public void bindArguments(T target, Bundle bundle) {
    if (bundle == null) throw new IllegalStateException("Argument bundle is null");
    // The key must be present even when its value is 0, which SettingsFragment turns into its
    // default screen.
    if (!bundle.containsKey("ARG_PREFERENCE_RESOURCE_ID")) throw new IllegalStateException("Required Bundle value with key 'ARG_PREFERENCE_RESOURCE_ID' was not found for 'preferenceResourceId'. If this field is not required add '@NotRequired' annotation");
    target.preferenceResourceId = bundle.getInt("ARG_PREFERENCE_RESOURCE_ID");
  }
}
