/*
 * Draws the profile options header, titled with the edit_interests_title string resource, as a
 * composable body shared through INSTANCE. The string is resolved against the current composer on
 * each run that does not skip, and it is passed with a null first argument.
 */
package org.valnoria.justserve.ux.profile.interests;

import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okio._SegmentedByteString;

import org.valnoria.justserve.R;

public final class ComposableSingletons$ProfileInterestsScreenKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$ProfileInterestsScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$ProfileInterestsScreenKt$lambda_1$1();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // For example, changed = 2 on a skipping composer ends the group without redrawing, while
        // changed = 0 draws the header.
        if ((3 & changed) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            _SegmentedByteString.ProfileOptionsHeader(null, ImageLoaders.stringResource(R.string.edit_interests_title, composerImpl), composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
