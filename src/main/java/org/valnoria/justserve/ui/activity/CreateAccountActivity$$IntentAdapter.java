/*
 * Copies the two required string extras, password and then email, from the launching Intent into a
 * CreateAccountActivity. A null intent, or a missing key, throws IllegalStateException. Because
 * password is handled first, a missing email still leaves password assigned.
 */
package org.valnoria.justserve.ui.activity;

import android.content.Intent;

import pocketknife.internal.IntentBinding;

public class CreateAccountActivity$$IntentAdapter<T extends CreateAccountActivity> implements IntentBinding<T> {

    @Override
    public void bindExtras(T target, Intent intent) {
        if (intent == null) {
            throw new IllegalStateException("intent is null");
        }

        {
            final String key = "EXTRA_INJECTED_PASSWORD";
            // hasExtra only checks that the key is present; an extra stored with a null value
            // passes and null is assigned.
            if (!intent.hasExtra(key)) {
                throw new IllegalStateException("Required Extra with key '" + key + "' was not found for 'injectedPassword'.If this is not required add '@NotRequired' annotation.");
            }
            target.injectedPassword = intent.getStringExtra(key);
        }

        {
            final String key = "EXTRA_INJECTED_EMAIL";
            if (!intent.hasExtra(key)) {
                throw new IllegalStateException("Required Extra with key '" + key + "' was not found for 'injectedEmail'.If this is not required add '@NotRequired' annotation.");
            }
            target.injectedEmail = intent.getStringExtra(key);
        }
    }
}
