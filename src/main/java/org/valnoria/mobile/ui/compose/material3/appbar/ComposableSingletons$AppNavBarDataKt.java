/*
 * Holds one composable lambda wrapping INSTANCE$1, whose branch draws nothing. The static
 * initializer builds it once, at class load, under its own fixed key.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AppNavBarDataKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        ComposableSingletons$AppBarMenuKt$lambda_1$1 content = ComposableSingletons$AppBarMenuKt$lambda_1$1.INSTANCE$1;
        lambda_1 = new ComposableLambdaImpl(content, 1536555785, false);
    }
}
