/*
 * Turns a RegisterConfirmationUiState's onCloseScreen callback into a no-argument Function0, so
 * the close action can be passed where a plain function is expected.
 */
package org.valnoria.justserve.ux.auth.register.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisterConfirmationCloseAction implements Function0 {
  public final int classId;
  public final RegisterConfirmationUiState state;

  public RegisterConfirmationCloseAction(RegisterConfirmationUiState state, int classId) {
    this.classId = classId;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Both branches do the same thing, so any classId, not only 0, runs onCloseScreen and returns
    // Unit.
    switch (classId) {
      case 0:
        RegisterConfirmationUiState state = this.state;
        state.onCloseScreen.invoke();
        return Unit.INSTANCE;
      default:
        state = this.state;
        state.onCloseScreen.invoke();
        return Unit.INSTANCE;
    }
  }
}
