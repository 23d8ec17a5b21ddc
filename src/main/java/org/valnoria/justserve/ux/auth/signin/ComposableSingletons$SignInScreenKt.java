/*
 * Creates two shared Compose lambda wrappers at class load, around the INSTANCE$1 and INSTANCE$2
 * presets of SignInViewModel$showMessage$3, each with its own fixed key; every read returns the
 * same object.
 */
package org.valnoria.justserve.ux.auth.signin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SignInScreenKt {
  public static final ComposableLambdaImpl lambda_1;

  public static final ComposableLambdaImpl lambda_2;

  static {
    SignInViewModel$showMessage$3 content1 = SignInViewModel$showMessage$3.INSTANCE$1;
    lambda_1 = new ComposableLambdaImpl(content1, -864452519, false);

    SignInViewModel$showMessage$3 content2 = SignInViewModel$showMessage$3.INSTANCE$2;
    lambda_2 = new ComposableLambdaImpl(content2, 558983682, false);
  }
}
