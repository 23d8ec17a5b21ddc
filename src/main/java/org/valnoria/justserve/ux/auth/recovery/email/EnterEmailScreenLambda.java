/*
 * Emits the localized email-address label as a Text, looked up from resources through the composer
 * on each run; the stateless lambda is shared through INSTANCE.
 */
package org.valnoria.justserve.ux.auth.recovery.email;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.R;

public final class EnterEmailScreenLambda implements Function2 {
    public static final EnterEmailScreenLambda INSTANCE = new EnterEmailScreenLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        if ((((Number)p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Apart from the label and the composer, every argument is a null, zero or false
            // literal, with fixed trailing masks.
            TextKt.Text__4IGK_g(ImageLoaders.stringResource(R.string.email_address, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
