/*
 * Copies up to three optional extras from an Intent into a LoginActivity's fields, and throws
 * IllegalStateException if the Intent is null. A field is written only when its key is present, so
 * a missing key leaves the field's declared default in place.
 */
package org.valnoria.justserve.ui.activity;

import android.content.Intent;

import pocketknife.internal.IntentBinding;

public class LoginActivity$$IntentAdapter<T extends LoginActivity> implements IntentBinding<T> {
  @Override public void bindExtras(T activity, Intent intent) {
    if (intent == null) {
      throw new IllegalStateException("intent is null");
    }

    // The current field value is the fallback, so showBack stays unchanged if no boolean can be
    // read under the key.
    if (intent.hasExtra("EXTRA_SHOW_BACK")) {
      activity.showBack = intent.getBooleanExtra("EXTRA_SHOW_BACK", activity.showBack);
    }

    if (intent.hasExtra("EXTRA_INJECTED_EMAIL")) {
      activity.injectedEmail = intent.getStringExtra("EXTRA_INJECTED_EMAIL");
    }

    if (intent.hasExtra("EXTRA_SHOW_SKIP")) {
      activity.showSkip = intent.getBooleanExtra("EXTRA_SHOW_SKIP", activity.showSkip);
    }
  }
}
