/*
 * Binds a string and an int, and on each invoke calls either _Bitmaps.VolunteeredHeading or
 * Room.JSNavigationDrawerLabel, depending on $r8$classId. Either call gets that string, the
 * composer passed in and flags derived from the int.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.room.Room;

import coil.util._Bitmaps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class VolunteeredHeadingKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * A value of 0 selects the _Bitmaps.VolunteeredHeading call; any other value, negative or
     * positive, selects Room.JSNavigationDrawerLabel.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ VolunteeredHeadingKt$$ExternalSyntheticLambda0(String str, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = str;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // ORing with 1 sets the lowest bit, so 10 becomes 11; the same rule applies in the
                // other branch.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                _Bitmaps.VolunteeredHeading(this.f$0, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.f$1 | 1);
                Room.JSNavigationDrawerLabel(this.f$0, composerImpl2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
