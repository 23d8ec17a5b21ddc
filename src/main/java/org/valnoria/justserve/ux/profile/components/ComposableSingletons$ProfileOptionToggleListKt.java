/*
 * Wraps INSTANCE$1 of ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1 in a
 * ComposableLambdaImpl held in the static field lambda_2, built once when the class initializes.
 */
package org.valnoria.justserve.ux.profile.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ProfileOptionToggleListKt {
    public static final ComposableLambdaImpl lambda_2;

    static {
        new ComposableLambdaImpl(ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1.INSTANCE, -1056604279, false);
        lambda_2 = new ComposableLambdaImpl(ComposableSingletons$ProfileOptionToggleListKt$lambda_1$1.INSTANCE$1, 1674783547, false);
    }
}
