/*
 * Holds the interests header lambda in lambda_1, wrapped as a ComposableLambdaImpl and created
 * once at class initialization.
 */
package org.valnoria.justserve.ux.profile.interests;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ProfileInterestsScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$ProfileInterestsScreenKt$lambda_1$1.INSTANCE, -383551635, false);
}
