/*
 * Holds the tools header lambda in lambda_1, wrapped as a ComposableLambdaImpl and created once at
 * class initialization.
 */
package org.valnoria.justserve.ux.profile.tools;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ProfileToolsScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$ProfileToolsScreenKt$lambda_1$1.INSTANCE, -645872631, false);
}
