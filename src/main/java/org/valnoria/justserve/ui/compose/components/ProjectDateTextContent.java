/*
 * One replay holder serves two composables, chosen by classId. Id 0 calls
 * _SegmentedByteString.ProjectDateText again with two LocalDateTime values. Any other id calls
 * Dimension.VolunteerResponsibilitiesText with a ProjectEvent and an ExpandableTextState. The
 * Object-typed fields let both shapes fit, and each branch casts them to the types its target
 * expects.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import coil.size.Dimension;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okio._SegmentedByteString;

import org.valnoria.justserve.model.db.project.ProjectEvent;

public final class ProjectDateTextContent implements Function2 {
    public final int $changedFlags;
    public final int $defaultFlags;
    /**
     * Holds a LocalDateTime for id 0 and a ProjectEvent otherwise. A value of the wrong type fails
     * only at invoke time, with ClassCastException.
     */
    public final Object $event;
    public final int classId;
    public final Modifier $modifier;
    public final int $style;
    public final Object $textState;

    /**
     * classId comes last in the constructor but is assigned first. The int before it is the
     * default mask, and the one before that is the changed bits.
     */
    public ProjectDateTextContent(Modifier modifier, Object obj, Object obj2, int i, int i2, int i3, int i4) {
        this.classId = i4;
        this.$modifier = modifier;
        this.$event = obj;
        this.$textState = obj2;
        this.$style = i;
        this.$changedFlags = i2;
        this.$defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.$changedFlags | 1);
                Modifier modifier = this.$modifier;
                Object obj3 = this.$event;
                Object obj4 = this.$textState;
                int i = this.$style;
                // The default mask passes through unchanged, while the changed bits get the low
                // bit set and go through updateChangedFlags.
                int i2 = this.$defaultFlags;
                _SegmentedByteString.ProjectDateText(modifier, (LocalDateTime) obj3, (LocalDateTime) obj4, i, composerImpl, iUpdateChangedFlags, i2);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.$changedFlags | 1);
                Modifier modifier2 = this.$modifier;
                Object obj5 = this.$event;
                Object obj6 = this.$textState;
                int i3 = this.$style;
                int i4 = this.$defaultFlags;
                // The second stored Object must be an ExpandableTextState on this path, not a
                // LocalDateTime as in branch 0.
                Dimension.VolunteerResponsibilitiesText(modifier2, (ProjectEvent) obj5, (ExpandableTextState) obj6, i3, composerImpl2, iUpdateChangedFlags2, i4);
                return Unit.INSTANCE;
        }
    }
}
