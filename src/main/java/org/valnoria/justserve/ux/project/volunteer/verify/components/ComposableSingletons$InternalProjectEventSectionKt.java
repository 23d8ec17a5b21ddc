/*
 * Wraps the two label instances in Compose lambda objects that are built once when the class loads
 * and shared by every caller. lambda_1 wraps case 0 and lambda_2 wraps case 1, each with its own
 * fixed number and false.
 */
package org.valnoria.justserve.ux.project.volunteer.verify.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$InternalProjectEventSectionKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$InternalProjectEventSectionKt$lambda_1$1.INSTANCE, 518945756, false);
    public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(ComposableSingletons$InternalProjectEventSectionKt$lambda_1$1.INSTANCE$1, -1983348549, false);
}
