/*
 * Creates the ComposableLambdaImpl holder for the single header instance once, at class
 * initialization, giving the select-event screen one shared lambda_1 for its list header.
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SelectVolunteerEventScreenKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        ComposableSingletons$SelectVolunteerEventScreenKt$lambda_1$1 header = ComposableSingletons$SelectVolunteerEventScreenKt$lambda_1$1.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(header, -660281073, false);
    }
}
