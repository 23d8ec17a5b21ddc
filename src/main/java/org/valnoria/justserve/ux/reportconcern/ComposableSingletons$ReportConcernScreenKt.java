/*
 * Wraps the four label instances in Compose lambda objects that are created once at class load and
 * shared by every caller. lambda_1 to lambda_4 map to instance numbers 0 to 3, so lambda_2 shows
 * name_hint and lambda_4 shows phone_number. Each wrapper has its own fixed number and a false
 * flag.
 */
package org.valnoria.justserve.ux.reportconcern;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ReportConcernScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$ReportConcernScreenKt$lambda_1$1.INSTANCE, 405499465, false);
    public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(ComposableSingletons$ReportConcernScreenKt$lambda_1$1.INSTANCE$1, -1772544092, false);
    public static final ComposableLambdaImpl lambda_3 = new ComposableLambdaImpl(ComposableSingletons$ReportConcernScreenKt$lambda_1$1.INSTANCE$2, -87029221, false);
    public static final ComposableLambdaImpl lambda_4 = new ComposableLambdaImpl(ComposableSingletons$ReportConcernScreenKt$lambda_1$1.INSTANCE$3, 2051810652, false);
}
