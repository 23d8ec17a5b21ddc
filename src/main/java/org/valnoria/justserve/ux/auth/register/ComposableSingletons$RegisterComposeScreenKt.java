/*
 * Builds five shared Compose lambda wrappers once, when the class is first loaded. Each wraps a
 * different preset instance of RegisterViewModel$showErrorDialog$3 and gets its own fixed integer
 * key. Because the fields are static final, every read of lambda_1 to lambda_5 returns the same
 * wrapper object.
 */
package org.valnoria.justserve.ux.auth.register;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$RegisterComposeScreenKt {
  public static final ComposableLambdaImpl lambda_1;

  public static final ComposableLambdaImpl lambda_2;

  public static final ComposableLambdaImpl lambda_3;

  public static final ComposableLambdaImpl lambda_4;

  public static final ComposableLambdaImpl lambda_5;

  static {
    // Wrappers are assigned in declaration order, and each lambda_n pairs with INSTANCE$n.
    RegisterViewModel$showErrorDialog$3 content1 = RegisterViewModel$showErrorDialog$3.INSTANCE$1;
    lambda_1 = new ComposableLambdaImpl(content1, -1997861920, false);

    RegisterViewModel$showErrorDialog$3 content2 = RegisterViewModel$showErrorDialog$3.INSTANCE$2;
    lambda_2 = new ComposableLambdaImpl(content2, -1027945847, false);

    RegisterViewModel$showErrorDialog$3 content3 = RegisterViewModel$showErrorDialog$3.INSTANCE$3;
    lambda_3 = new ComposableLambdaImpl(content3, -456716504, false);

    RegisterViewModel$showErrorDialog$3 content4 = RegisterViewModel$showErrorDialog$3.INSTANCE$4;
    lambda_4 = new ComposableLambdaImpl(content4, 685742182, false);

    RegisterViewModel$showErrorDialog$3 content5 = RegisterViewModel$showErrorDialog$3.INSTANCE$5;
    lambda_5 = new ComposableLambdaImpl(content5, 1256971525, false);
  }
}
