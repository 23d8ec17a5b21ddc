/*
 * Wraps the location lambda singletons in ComposableLambdaImpl so the zip/postal, city and address
 * labels are available as static composable fields.
 */
package org.valnoria.justserve.ux.profile.account.location;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$LocationSectionKt {

    /**
     * lambda_1, lambda_2 and lambda_3 wrap ids 0, 1 and 2 in that order. Each one gets its own
     * numeric key, and all three pass false as the last argument.
     */
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$LocationSectionKt$lambda_1$1.INSTANCE, 1415472477, false);
    public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(ComposableSingletons$LocationSectionKt$lambda_1$1.INSTANCE_1, 291534278, false);
    public static final ComposableLambdaImpl lambda_3 = new ComposableLambdaImpl(ComposableSingletons$LocationSectionKt$lambda_1$1.INSTANCE_2, -53381467, false);

    static {
        // Preview content; built but not kept in a field
        new ComposableLambdaImpl(ComposableSingletons$LocationSectionKt$lambda_1$1.INSTANCE_3, 1811147409, false);
    }
}
