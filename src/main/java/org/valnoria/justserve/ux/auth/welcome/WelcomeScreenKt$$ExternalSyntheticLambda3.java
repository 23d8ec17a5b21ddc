/*
 * Holds a modifier, a changed mask and a selector, so that one Function2 object can run any of
 * three composables later. invoke casts its first argument to ComposerImpl and does not read its
 * second argument. It passes the stored modifier and an updated mask to the composable that
 * classId picks.
 */
package org.valnoria.justserve.ux.auth.welcome;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import coil.util._Lifecycles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType$Companion;
import okhttp3.TlsVersion$Companion;

// Shared restart lambda; classId selects which composable gets recomposed.
public final class WelcomeScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final int changed;

    /**
     * The arguments arrive as modifier, changed, classId, and classId is stored as given with no
     * range check.
     */
    public WelcomeScreenKt$$ExternalSyntheticLambda3(Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        int $dirty;
        int $dirty2;
        switch (this.classId) {
            case 0:
                ComposerImpl $composer = (ComposerImpl) composer;
                // ORing in 1 sets bit 0 before updateChangedFlags runs, so a stored mask of 0 or
                // of 1 goes in as 1 either way.
                $dirty = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                TlsVersion$Companion.LogoSection(this.modifier, $composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl $composer2 = (ComposerImpl) composer;
                $dirty2 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                _Lifecycles.ProjectUnderReviewGradiant(this.modifier, $composer2, $dirty2);
                return Unit.INSTANCE;
            // Any classId other than 0 or 1, including negative values, ends up in this branch.
            default:
                ComposerImpl $composer3 = (ComposerImpl) composer;
                $dirty2 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                MediaType$Companion.ProjectUnderReviewSmallBlur(this.modifier, $composer3, $dirty2);
                return Unit.INSTANCE;
        }
    }
}
