/*
 * Binds an OrganizationType and an int so that invoking with a ComposerImpl and an Integer calls
 * Options$Companion.VolunteerCenterBanner with that type, the composer and flags derived from the
 * int.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okio.Options$Companion;

import org.valnoria.justserve.model.data.organization.OrganizationType;

public final /* synthetic */ class VolunteerCenterBannerKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Both branches are identical, so any value of this selector leads to the same banner call.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OrganizationType f$0;
    /**
     * ORed with 1 before use, so 6 becomes 7, and then passed through
     * AnchoredGroupPath.updateChangedFlags.
     */
    public final /* synthetic */ int f$1;

    public /* synthetic */ VolunteerCenterBannerKt$$ExternalSyntheticLambda0(OrganizationType organizationType, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = organizationType;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Options$Companion.VolunteerCenterBanner(this.f$0, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Options$Companion.VolunteerCenterBanner(this.f$0, composerImpl2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
