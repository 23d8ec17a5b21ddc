/*
 * Renders the header item of a lazy list: the all_volunteer_options string, shown in the theme's
 * headlineMedium style and onSurface color. invoke takes the item scope, composer and changed
 * flags. It skips the group when the flags and composer allow. Otherwise it reads typography and
 * color scheme from the composition locals and emits Text.
 */
package org.valnoria.justserve.ux.project.volunteer.selectevent;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.text.TextStyle;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.valnoria.justserve.R;

public final class ComposableSingletons$SelectVolunteerEventScreenKt$lambda_1$1 implements Function3 {
    public static final ComposableSingletons$SelectVolunteerEventScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$SelectVolunteerEventScreenKt$lambda_1$1();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScopeImpl scope = (LazyItemScopeImpl) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Mask 0x11 tests bits 0 and 4: changed 16 gives 16 and, if the composer is skipping, the
        // header is not redrawn; changed 17 gives 17 and it is drawn.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
            float padding = 16;
            // The arguments run start, top, end, bottom, giving 24 dp above the header and 16 dp
            // on the other sides.
            Modifier modifier = OffsetKt.padding_qDBjuR0(companion, padding, 24, padding, padding);
            String text = ImageLoaders.stringResource(R.string.all_volunteer_options, composer);
            TextStyle headlineMedium = ((Typography) composer.consume(TypographyKt.LocalTypography)).headlineMedium;
            // 65528 is 0xFFF8, bits 3 to 15 set, so every placeholder between color and style
            // takes its default, while text, modifier, color and the style passed last are used.
            TextKt.Text__4IGK_g(text, modifier, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium, composer, 0, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
