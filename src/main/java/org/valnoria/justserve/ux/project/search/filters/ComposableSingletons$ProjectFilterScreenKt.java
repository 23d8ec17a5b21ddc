/*
 * Wraps the instances with ids 0 to 3 in ComposableLambdaImpl holders, built once when the class
 * loads, each with its own fixed key.
 */
package org.valnoria.justserve.ux.project.search.filters;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ProjectFilterScreenKt {
    /**
     * Matching the instance ids, the holders show search_by_keyword text, the search icon,
     * from_date text and to_date text, in that order.
     */
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$ProjectFilterScreenKt$lambda_1$1.INSTANCE, -246448659, false);

    public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(ComposableSingletons$ProjectFilterScreenKt$lambda_1$1.INSTANCE$1, 955210750, false);

    public static final ComposableLambdaImpl lambda_3 = new ComposableLambdaImpl(ComposableSingletons$ProjectFilterScreenKt$lambda_1$1.INSTANCE$2, -750875158, false);

    public static final ComposableLambdaImpl lambda_4 = new ComposableLambdaImpl(ComposableSingletons$ProjectFilterScreenKt$lambda_1$1.INSTANCE$3, -1108494751, false);
}
