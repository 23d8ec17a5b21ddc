/*
 * Creates two shared Compose lambda wrappers at class load, around the INSTANCE$1 and INSTANCE$2
 * presets of WelcomeViewModel$showErrorDialog$3, each with its own fixed key; every read returns
 * the same object.
 */
package org.valnoria.justserve.ux.auth.welcome;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$WelcomeScreenKt {
  public static final ComposableLambdaImpl lambda_1;

  public static final ComposableLambdaImpl lambda_2;

  static {
    WelcomeViewModel$showErrorDialog$3 content1 = WelcomeViewModel$showErrorDialog$3.INSTANCE$1;
    lambda_1 = new ComposableLambdaImpl(content1, 118607558, false);

    WelcomeViewModel$showErrorDialog$3 content2 = WelcomeViewModel$showErrorDialog$3.INSTANCE$2;
    lambda_2 = new ComposableLambdaImpl(content2, -212252853, false);
  }
}
