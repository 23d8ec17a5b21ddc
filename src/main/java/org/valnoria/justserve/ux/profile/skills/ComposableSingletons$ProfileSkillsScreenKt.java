/*
 * Holds the skills header lambda in lambda_1, wrapped as a ComposableLambdaImpl and created once
 * at class initialization.
 */
package org.valnoria.justserve.ux.profile.skills;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ProfileSkillsScreenKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$ProfileSkillsScreenKt$lambda_1$1.INSTANCE, -633514637, false);
}
