/*
 * Wraps the two shared icon instances in ComposableLambdaImpl holders once, when the class
 * initializes. lambda_1 draws the share icon (classId 0) and lambda_2 the circled plus (classId
 * 1). Callers reuse these same holders on every composition.
 */
package org.valnoria.justserve.ux.project.volunteer.confirmation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$VolunteerConfirmationScreenKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1 shareIcon = ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(shareIcon, 776104691, false);
        ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1 controlPointIcon = ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1.INSTANCE$1;
        lambda_2 = new ComposableLambdaImpl(controlPointIcon, 1148851740, false);
    }
}
