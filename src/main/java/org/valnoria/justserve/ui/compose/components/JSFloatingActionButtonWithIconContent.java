/*
 * Composable body that draws a floating action button with an icon and text. It captures the click
 * handler, the container and content colors, the icon, the text and the content description. It
 * builds the button's inner content through AboutScaffoldKt$AboutScaffold$1 with selector 1 and
 * passes it to FloatingActionButton_X_z6DiA. When the lowest two bits of changed equal 2 and the
 * composer is skipping, only skipToGroupEnd runs.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.material3.FloatingActionButtonDefaults;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.valnoria.mobile.about.ui.compose.AboutScaffoldKt$AboutScaffold$1;

public final class JSFloatingActionButtonWithIconContent implements Function2 {
    public final /* synthetic */ String $contentDescription;
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ long $contentColor;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ ImageVector $icon;
    public final /* synthetic */ String $text;

    public JSFloatingActionButtonWithIconContent(Function0 onClick, long containerColor, long contentColor, ImageVector icon, String text, String contentDescription) {
        this.$onClick = onClick;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$icon = icon;
        this.$text = text;
        this.$contentDescription = contentDescription;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
            // The elevation is requested again on every run, with the arguments 14 and 0.
            FloatingActionButtonElevation elevation = FloatingActionButtonDefaults.elevation_xZ9_QkE(14, 0);
            // rememberComposableLambda keeps the content lambda under the key 1122751726 at this
            // call site, supplying it with the captured icon, text and contentDescription.
            ComposableLambdaImpl rememberComposableLambda = ThreadMap_jvmKt.rememberComposableLambda(1122751726, new AboutScaffoldKt$AboutScaffold$1(this.$icon, this.$text, this.$contentDescription, 1), composerImpl);
            long containerColor = this.$containerColor;
            // The nulls and the constant 12582912 are passed unchanged to
            // FloatingActionButton_X_z6DiA as its remaining arguments and flags, alongside the
            // captured click handler and colors.
            FloatingActionButtonKt.FloatingActionButton_X_z6DiA(this.$onClick, null, null, containerColor, this.$contentColor, elevation, null, rememberComposableLambda, composerImpl, 12582912);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
