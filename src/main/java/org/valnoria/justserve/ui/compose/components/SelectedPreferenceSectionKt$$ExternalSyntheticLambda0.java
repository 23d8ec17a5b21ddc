/*
 * Stores the arguments for TlsVersion$Companion.SelectedPreferenceSection and repeats that call
 * each time it is invoked with a ComposerImpl and an Integer. The list, modifier, string and
 * second int pass through unchanged. Only the first int is reworked: its lowest bit is set and the
 * result goes through AnchoredGroupPath.updateChangedFlags.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.TlsVersion$Companion;

public final /* synthetic */ class SelectedPreferenceSectionKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Both branches of invoke run the same code, so this value does not change the outcome.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ List f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ SelectedPreferenceSectionKt$$ExternalSyntheticLambda0(List list, Modifier modifier, String str, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = list;
        this.f$1 = modifier;
        this.f$2 = str;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // OR with 1 forces the lowest bit on: a stored 4 becomes 5, and a stored 5 stays
                // 5.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$3 | 1);
                TlsVersion$Companion.SelectedPreferenceSection(this.f$0, this.f$1, this.f$2, composerImpl, updateChangedFlags, this.f$4);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.f$3 | 1);
                TlsVersion$Companion.SelectedPreferenceSection(this.f$0, this.f$1, this.f$2, composerImpl2, updateChangedFlags2, this.f$4);
                return Unit.INSTANCE;
        }
    }
}
