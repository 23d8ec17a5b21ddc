/*
 * Stores five arguments, a flag word and a selector. When called with a composer and an int, it
 * re-invokes one of four composable functions with those arguments: a project tabs screen, an
 * outlined floating action button, a volunteered project card or a feedback drop-down menu. Every
 * branch casts the first parameter to ComposerImpl and casts the stored arguments to the types its
 * target expects. Each branch then passes the stored flags, with bit 0 set, through
 * AnchoredGroupPath.updateChangedFlags.
 */
package org.valnoria.justserve.ux.project.home;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavHostController;
import androidx.tracing.Trace;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import okio.Okio;

import org.valnoria.justserve.model.data.project.adapteritem.VolunteeredProjectEventAdapterItem;
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectViewModel;
import org.valnoria.justserve.ux.MainViewModel;
import org.valnoria.justserve.ux.project.search.location.ProjectsByLocationViewModel;
import org.valnoria.justserve.ux.project.search.remote.RemoteProjectsViewModel;
import org.valnoria.mobile.about.ui.compose.FeedbackDropDownMenuKt;
import org.valnoria.mobile.about.ux.feedback.FeedbackScreenKt;

/* Recomposition lambda shared by several composables; id selects which composable is restarted. */
public final class ProjectTabsScreenLambda implements Function2 {

    /**
     * Flag word from the first call, reused on every re-invocation instead of the int passed to
     * invoke.
     */
    public final int changed;

    /**
     * Values 0, 1 and 2 pick the screen, button and card; any other value reaches the feedback
     * menu.
     */
    public final int id;

    /**
     * The meaning and type of arg0 through arg4 depend on id, so a stored value that does not fit
     * the chosen branch fails its cast with ClassCastException.
     */
    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    /**
     * The constructor takes the five arguments first, then the flags, then the selector, an order
     * that differs from the field order.
     */
    public ProjectTabsScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.id = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns Unit, because Function2 must return a value.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit of the stored flags before they are passed on; for
                // example, a stored 6 becomes 7.
                FeedbackScreenKt.ProjectTabsScreen((NavHostController) this.arg0, (MainViewModel) this.arg1, (FavoriteProjectViewModel) this.arg2, (ProjectsByLocationViewModel) this.arg3, (RemoteProjectsViewModel) this.arg4, composer, AnchoredGroupPath.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                Okio.JSOutlinedFloatingActionButton((Modifier) this.arg0, (Function0) this.arg1, (ImageVector) this.arg2, (String) this.arg3, (String) this.arg4, composer2, AnchoredGroupPath.updateChangedFlags(this.changed | 1));
                return unit;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                Trace.VolunteeredProjectCard((VolunteeredProjectEventAdapterItem) this.arg0, (Function1) this.arg1, (Function1) this.arg2, (Function1) this.arg3, (Function0) this.arg4, composer3, AnchoredGroupPath.updateChangedFlags(this.changed | 1));
                return unit;
            // Any id outside 0 to 2 lands here.
            default:
                ComposerImpl composer4 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                FeedbackDropDownMenuKt.FeedbackDropDownMenu((String) this.arg0, (StateFlow) this.arg1, (Function1) this.arg2, (List) this.arg3, (StateFlow) this.arg4, composer4, AnchoredGroupPath.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
