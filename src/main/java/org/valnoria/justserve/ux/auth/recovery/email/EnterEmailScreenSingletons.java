/*
 * Builds the email-address label composable once, during class initialization, by wrapping the
 * shared EnterEmailScreenLambda instance, so all readers get the same object.
 */
package org.valnoria.justserve.ux.auth.recovery.email;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EnterEmailScreenSingletons {
    public static final ComposableLambdaImpl emailAddressLabel;

    static {
        EnterEmailScreenLambda enterEmailScreenLambda = EnterEmailScreenLambda.INSTANCE;
        emailAddressLabel = new ComposableLambdaImpl(enterEmailScreenLambda, -791805613, false);
    }
}
