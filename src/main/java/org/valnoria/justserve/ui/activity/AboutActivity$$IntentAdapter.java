/*
 * Copies the required view-type extra from an Intent into AboutActivity.viewType, failing fast
 * with IllegalStateException when the intent or the extra is missing.
 */
package org.valnoria.justserve.ui.activity;

import android.content.Intent;

import pocketknife.internal.IntentBinding;

// Generated code from Pocket Knife. Do not modify!
public class AboutActivity$$IntentAdapter<T extends AboutActivity> implements IntentBinding<T> {
  public void bindExtras(final T target, final Intent intent) {
    if (intent == null) {
      throw new IllegalStateException("intent is null");
    }

    // Only the key's presence is checked; an extra of another type under this key fails at the
    // cast with a ClassCastException.
    if (!intent.hasExtra(AboutActivity.EXTRA_VIEW_TYPE)) {
      throw new IllegalStateException("Required Extra with key '" + AboutActivity.EXTRA_VIEW_TYPE + "' was not found for 'viewType'."
          + "If this is not required add '@NotRequired' annotation.");
    }
    target.viewType = (AboutActivity.ViewType) intent.getSerializableExtra(AboutActivity.EXTRA_VIEW_TYPE);

  }
}
