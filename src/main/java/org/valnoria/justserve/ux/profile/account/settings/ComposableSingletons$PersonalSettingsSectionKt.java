/*
 * Wraps the personal settings lambda singletons in ComposableLambdaImpl fields, giving each of the
 * five labels its own static composable wrapper.
 */
package org.valnoria.justserve.ux.profile.account.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PersonalSettingsSectionKt {

    /**
     * lambda_1 to lambda_5 wrap ids 0 to 4: the username, first name, last name, email and
     * optional phone labels. Each has a distinct numeric key, and all pass false as the last
     * argument.
     */
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1.INSTANCE, 1425887669, false);
    public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1.INSTANCE_1, -392235234, false);
    public static final ComposableLambdaImpl lambda_3 = new ComposableLambdaImpl(ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1.INSTANCE_2, -148698371, false);
    public static final ComposableLambdaImpl lambda_4 = new ComposableLambdaImpl(ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1.INSTANCE_3, 94838492, false);
    public static final ComposableLambdaImpl lambda_5 = new ComposableLambdaImpl(ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1.INSTANCE_4, 338375355, false);

    static {
        // Preview content; built but not kept in a field
        new ComposableLambdaImpl(ComposableSingletons$PersonalSettingsSectionKt$lambda_1$1.INSTANCE_5, -2075024997, false);
    }
}
