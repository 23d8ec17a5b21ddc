/*
 * At class load, builds composable lambdas from INSTANCE$2, INSTANCE$3 and INSTANCE$4, each paired
 * with a distinct integer key and a false flag. All three wrapped branches draw nothing.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AppScaffoldAndNavigationKt {
    public static final ComposableLambdaImpl lambda_2;
    public static final ComposableLambdaImpl lambda_3;

    static {
        ComposableSingletons$AppBarMenuKt$lambda_1$1 firstContent = ComposableSingletons$AppBarMenuKt$lambda_1$1.INSTANCE$2;
        new ComposableLambdaImpl(firstContent, 1999869647, false);
        ComposableSingletons$AppBarMenuKt$lambda_1$1 secondContent = ComposableSingletons$AppBarMenuKt$lambda_1$1.INSTANCE$3;
        // lambda_2 and lambda_3 behave the same when invoked; they differ only in the instance
        // they wrap and the key they carry.
        lambda_2 = new ComposableLambdaImpl(secondContent, 1388058606, false);
        ComposableSingletons$AppBarMenuKt$lambda_1$1 thirdContent = ComposableSingletons$AppBarMenuKt$lambda_1$1.INSTANCE$4;
        lambda_3 = new ComposableLambdaImpl(thirdContent, -1955619081, false);
    }
}
