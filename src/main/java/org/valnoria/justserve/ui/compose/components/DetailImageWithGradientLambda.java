/*
 * Function2 that takes a ComposerImpl and an Integer and replays one stored composable call. Three
 * constructors store the arguments for one of three targets and set classId, and invoke makes the
 * matching call with those arguments. The incoming Integer is unboxed and ignored. Instead, the
 * stored changed mask, with its lowest bit set, goes through AnchoredGroupPath.updateChangedFlags,
 * so a mask of 6 is sent as updateChangedFlags(7), and 7 stays 7.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import okio.Options$Companion;

import org.valnoria.mobile.about.ux.about.AcknowledgementsKt;

public final /* synthetic */ class DetailImageWithGradientLambda implements Function2 {


    public final Object arg0;
    public final boolean flag;
    public final Object arg1;
    public final int changed;
    public final int defaults;
    public final int classId;

    /**
     * classId 1 puts the Modifier in arg0 and the lambda in arg1, for FullScreenAppLogoLoading.
     */
    public DetailImageWithGradientLambda(Modifier modifier, boolean z, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.classId = 1;
        this.arg0 = modifier;
        this.flag = z;
        this.arg1 = composableLambdaImpl;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Stores the String in arg1 and the lambda in arg0, the reverse of the Modifier constructor's
     * lambda slot, so the default branch reads them from those slots.
     */
    public DetailImageWithGradientLambda(String str, boolean z, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.classId = 2;
        this.arg1 = str;
        this.flag = z;
        this.arg0 = composableLambdaImpl;
        this.changed = i;
        this.defaults = i2;
    }

    public DetailImageWithGradientLambda(Modifier modifier, String str, boolean z, int i, int i2) {
        this.classId = 0;
        this.arg0 = modifier;
        this.arg1 = str;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId is always 0, 1 or 2, since only the constructors set it; the default branch
        // handles 2.
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // A null or non-Integer second argument fails on the preceding unboxing or cast
                // before any call is made.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                Options$Companion.DetailImageWithGradient((Modifier) this.arg0, (String) this.arg1, this.flag, composerImpl, updateChangedFlags, this.defaults);

                return Unit.INSTANCE;

            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                // arg1 holds the ComposableLambdaImpl from the classId 1 constructor, so both
                // casts succeed for that constructor's instances.
                ComposableLambdaImpl content = (ComposableLambdaImpl) (Function3) this.arg1;
                ByteStreamsKt.FullScreenAppLogoLoading((Modifier) this.arg0, this.flag, content, composerImpl2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;

            default:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl sectionContent = (ComposableLambdaImpl) (Function2) this.arg0;
                AcknowledgementsKt.DetailsContentSection((String) this.arg1, this.flag, sectionContent, composerImpl3, updateChangedFlags3, this.defaults);

                return Unit.INSTANCE;

        }
    }
}
