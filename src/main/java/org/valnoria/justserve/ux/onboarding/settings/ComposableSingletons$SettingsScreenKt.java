/*
 * Wraps the two preset settings content bodies once at class load, each with its own fixed key.
 * lambda_1 wraps INSTANCE, which draws the phone number text, and lambda_2 wraps INSTANCE$1, which
 * only resolves that string.
 */
package org.valnoria.justserve.ux.onboarding.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SettingsScreenKt {
  public static final ComposableLambdaImpl lambda_1;

  public static final ComposableLambdaImpl lambda_2;

  static {
    ComposableSingletons$SettingsScreenKt$lambda_1$1 content1 = ComposableSingletons$SettingsScreenKt$lambda_1$1.INSTANCE;
    lambda_1 = new ComposableLambdaImpl(content1, -965627456, false);

    ComposableSingletons$SettingsScreenKt$lambda_1$1 content2 = ComposableSingletons$SettingsScreenKt$lambda_1$1.INSTANCE$1;
    lambda_2 = new ComposableLambdaImpl(content2, 1180939009, false);
  }
}
