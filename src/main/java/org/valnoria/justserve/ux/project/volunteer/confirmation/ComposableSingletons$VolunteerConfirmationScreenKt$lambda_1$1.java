/*
 * Draws one of two Compose icons, picked by the classId each shared instance was built with.
 * invoke receives the composer and the changed flags. If the flags show no change and the composer
 * may skip, it skips the group; otherwise it emits an Icon. Branch 0 shows the share vector,
 * labelled with the share string resource. The other branch draws a circled plus, building that
 * vector on first use and storing it in a static field so later compositions reuse it.
 */
package org.valnoria.justserve.ux.project.volunteer.confirmation;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector$Builder;
import androidx.compose.ui.graphics.vector.VectorKt;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Headers$Builder;
import okhttp3.RequestBody$Companion;

import okio.Options$Companion;

import org.valnoria.justserve.R;

public final class ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1 implements Function2 {
    /**
     * One shared instance per classId, so each icon lambda is allocated once and reused.
     */
    public static final ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1(0);
    public static final ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1(1);
    // 0: share icon, otherwise: control point icon
    public final int classId;

    public ComposableSingletons$VolunteerConfirmationScreenKt$lambda_1$1(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // The low two flag bits equal to 2 mean nothing changed: changed 2 gives 2 & 3
                    // = 2, and a skipping composer keeps the earlier icon; changed 3 gives 3 and
                    // the icon is drawn.
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The share string becomes the content description; mask 12 (4 + 8) marks
                        // the null modifier and 0L tint as defaulted, so Icon supplies its own.
                        IconKt.Icon_ww6aTOc(Options$Companion.getShare(),
                                ImageLoaders.stringResource(R.string.share, composer), null, 0L, composer, 0, 12);
                    }
                    return unit;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Outlined.ControlPoint vector, built once and cached
                        ImageVector vector = RequestBody$Companion._controlPoint;
                        // Only the first composition finds the cache null and builds the vector;
                        // later calls go straight to Icon with the stored one.
                        if (vector == null) {
                            // The default size is 24 by 24 on a 24 by 24 viewport, so path units
                            // map one to one onto dp.
                            ImageVector$Builder builder = new ImageVector$Builder("Outlined.ControlPoint", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int clinit = VectorKt.$r8$clinit;
                            SolidColor color = new SolidColor(Color.Black);
                            Headers$Builder path = new Headers$Builder(3, false);
                            // The first subpath outlines a plus sign through (11,11), (7,13),
                            // (11,17), (13,13) and (17,11), giving arms from 7 to 17 that are 2
                            // units thick.
                            path.moveTo(13.0F, 7.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(4.0F);
                            path.lineTo(7.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineTo(13.0F, 7.0F);
                            path.close();
                            // The second subpath is the outer circle, radius 10 about (12,12),
                            // running from (12,2) through (2,12), (12,22) and (22,12).
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.49F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.49F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.51F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            // The inner circle, radius 8 about the same centre, runs the opposite
                            // way round to the outer one, so the fill between them forms a ring 2
                            // units wide.
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            // All three subpaths are filled in solid black; Icon applies its tint
                            // when drawing.
                            ImageVector$Builder.addPath_oIyEayM$default(builder, path.namesAndValues, color);
                            vector = builder.build();
                            RequestBody$Companion._controlPoint = vector;
                        }
                        // Unlike the share branch, no content description is passed.
                        IconKt.Icon_ww6aTOc(vector, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
        }
    }
}
