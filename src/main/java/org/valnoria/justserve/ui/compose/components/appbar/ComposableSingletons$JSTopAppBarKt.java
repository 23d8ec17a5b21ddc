/*
 * Keeps one shared composable that wraps the empty-bodied id 0 instance under a fixed key,
 * untracked.
 */
package org.valnoria.justserve.ui.compose.components.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$JSTopAppBarKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$JSTopAppBarKt$lambda_1$1.INSTANCE, 1481522246, false);
}
