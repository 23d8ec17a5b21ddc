/*
 * Holds one ComposableLambdaImpl, built once when the class loads, that wraps
 * TermsSearchViewModel$showSettingsIntentMessage$1.INSTANCE$1 with a fixed key.
 */
package org.valnoria.justserve.ux.project.search.terms;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$TermsSearchScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(TermsSearchViewModel$showSettingsIntentMessage$1.INSTANCE$1, 1296246817, false);
}
