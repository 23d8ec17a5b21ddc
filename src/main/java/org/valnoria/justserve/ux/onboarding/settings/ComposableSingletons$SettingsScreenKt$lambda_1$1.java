/*
 * Holds Composable content bodies chosen by classId. Instance 0 shows the phone number label as
 * Text, and any other value, as in INSTANCE$1, only looks up that string. Both branches read the
 * low two bits of the changed argument and skip to the group end when those bits equal 2 and the
 * composer reports that it is skipping.
 */
package org.valnoria.justserve.ux.onboarding.settings;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.R;

public final class ComposableSingletons$SettingsScreenKt$lambda_1$1 implements Function2 {
  public static final ComposableSingletons$SettingsScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda_1$1(0);
  public static final ComposableSingletons$SettingsScreenKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$SettingsScreenKt$lambda_1$1(1);
  public final int classId;

  public ComposableSingletons$SettingsScreenKt$lambda_1$1(int classId) {
    this.classId = classId;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (classId) {
      case 0:
        ComposerImpl impl = (ComposerImpl) composer;
        // For changed 6, 6 & 3 is 2, so a skipping composer jumps to the group end; for changed 7
        // the result is 3, so the text is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && impl.getSkipping()) {
          impl.skipToGroupEnd();
        } else {
          String stringResource = ImageLoaders.stringResource(R.string.phone_number, impl);
          TextKt.Text__4IGK_g(stringResource, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, impl, 0, 0, 131070);
        }
        return Unit.INSTANCE;
      default:
        impl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && impl.getSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Resolves the string without rendering any text
          ImageLoaders.stringResource(R.string.phone_number, impl);
        }
        return Unit.INSTANCE;
    }
  }
}
