/*
 * Holds one composable lambda that wraps the icon-drawing INSTANCE. The static initializer builds
 * it once, at class load, with a fixed integer key.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AppBarMenuKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        ComposableSingletons$AppBarMenuKt$lambda_1$1 content = ComposableSingletons$AppBarMenuKt$lambda_1$1.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(content, 1854347492, false);
    }
}
