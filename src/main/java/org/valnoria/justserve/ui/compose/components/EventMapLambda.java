/*
 * Replays one of six stored composable calls, picked by classId: EventMap, HandleScrollToTop,
 * JSTextButtonSecondary, OrganizationAnnouncement, ProjectDetailsFloatingActionButton or
 * ProfilePreferenceItem. The constructors fill the same five slots (arg0, arg1, arg3, arg4 and
 * flag) in different parameter orders. invoke casts each slot to the type its branch expects, so a
 * caller must pair a classId with arguments of matching types, or the cast throws
 * ClassCastException. Each branch ignores the incoming Integer and forwards the stored changed
 * mask with its lowest bit set; no defaults mask is kept.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.CombinedLoadStates;
import androidx.room.Room;

import coil.util._FileSystems;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.maps.android.compose.MapUiSettings;

import kotlin.Function;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Protocol$Companion;

import org.valnoria.justserve.model.db.location.Location;
import org.valnoria.justserve.model.db.project.ProjectEvent;
import org.valnoria.mobile.about.ux.feedback.FeedbackImageScreenKt;
import org.valnoria.mobile.ui.ext.ContextExtKt;

public final /* synthetic */ class EventMapLambda implements Function2 {

    public final /* synthetic */ Object arg0;
    public final /* synthetic */ Object arg1;
    public final /* synthetic */ Object arg3;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Object arg4;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int classId;

    /**
     * Takes classId last; this parameter order puts the boolean third, ahead of the values stored
     * in arg3 and arg4.
     */
    public EventMapLambda(Object obj, Object obj2, boolean z, Object obj3, Object obj4, int i, int i2) {
        this.classId = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.flag = z;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.changed = i;
    }

    /**
     * Always sets classId 1 and takes the flag first, matching HandleScrollToTop's argument order.
     */
    public EventMapLambda(boolean z, Function0 function0, CombinedLoadStates combinedLoadStates, LazyGridState lazyGridState, LazyListState lazyListState, int i) {
        this.classId = 1;
        this.flag = z;
        this.arg0 = function0;
        this.arg1 = combinedLoadStates;
        this.arg3 = lazyGridState;
        this.arg4 = lazyListState;
        this.changed = i;
    }

    /**
     * Requires a String for arg1 and a Function for arg4, with the boolean fourth; classId again
     * comes last.
     */
    public EventMapLambda(Object obj, String str, Object obj2, boolean z, Function function, int i, int i2) {
        this.classId = i2;
        this.arg0 = obj;
        this.arg1 = str;
        this.arg3 = obj2;
        this.flag = z;
        this.arg4 = function;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Branches 0, 2 and 4 check the Integer with getClass, while 1, 3 and the default use
        // intValue; both throw NullPointerException on null, and neither value is used.
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // For a stored changed of 2 the callee gets updateChangedFlags(3); a value whose
                // bit 0 is already set passes through unchanged.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                GoogleMapOptions googleMapOptions = (GoogleMapOptions) this.arg3;
                _FileSystems.EventMap((Modifier) this.arg0, (Location) this.arg1, this.flag, googleMapOptions, (MapUiSettings) this.arg4, composerImpl, updateChangedFlags);

                return unit;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                // The flag comes first here because HandleScrollToTop takes the boolean first,
                // unlike every other branch.
                Room.HandleScrollToTop(this.flag, (Function0) this.arg0, (CombinedLoadStates) this.arg1, (LazyGridState) this.arg3, (LazyListState) this.arg4, composerImpl2, updateChangedFlags2);
                return unit;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                boolean z = this.flag;
                Function2 function2 = (Function2) this.arg4;
                // flag goes fourth here, after the Function0 from arg3, while branches 0, 4 and
                // the default pass it third.
                Protocol$Companion.JSTextButtonSecondary((Modifier) this.arg0, (String) this.arg1, (Function0) this.arg3, z, function2, composerImpl3, updateChangedFlags3);

                return unit;
            case 3:
                ComposerImpl composerImpl4 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                ByteStreamsKt.OrganizationAnnouncement((String) this.arg0, (String) this.arg1, (String) this.arg3, this.flag, (Function0) this.arg4, composerImpl4, updateChangedFlags4);

                return unit;
            case 4:
                ComposerImpl composerImpl5 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0) this.arg3;
                Function1 function1 = (Function1) this.arg4;
                FeedbackImageScreenKt.ProjectDetailsFloatingActionButton((Modifier) this.arg0, (ProjectEvent) this.arg1, this.flag, function0, function1, composerImpl5, updateChangedFlags5);

                return unit;
            // Reached for classId 5 and for any value not listed above, since the first and third
            // constructors accept any int.
            default:
                ComposerImpl composerImpl6 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                ContextExtKt.ProfilePreferenceItem((String) this.arg0, (String) this.arg1, this.flag, (Function0) this.arg3, (Function1) this.arg4, composerImpl6, updateChangedFlags6);

                return unit;
        }
    }
}
