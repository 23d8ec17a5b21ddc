/*
 * Builds a no-argument click handler for a favorite project card that forwards one id from a
 * FavoriteProjectItem to a Function1 callback. The $r8$classId chosen at construction picks the
 * id: 0 and 1 pass projectId, and any other value passes organizationId. The two-argument
 * constructor fixes the selector at 2, so it always takes the organization path.
 */
package org.valnoria.justserve.ui.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectItem;

public final class FavoriteProjectCardLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FavoriteProjectItem $this_FavoriteProjectCard;
    public final /* synthetic */ Function1 $onClick;

    /**
     * Callers pick the branch through classId, and any value other than 0 or 1 behaves like the
     * organization path.
     */
    public /* synthetic */ FavoriteProjectCardLambda(Function1 onClick, FavoriteProjectItem favoriteProjectItem, int classId) {
        this.$r8$classId = classId;
        this.$onClick = onClick;
        this.$this_FavoriteProjectCard = favoriteProjectItem;
    }

    public FavoriteProjectCardLambda(FavoriteProjectItem favoriteProjectItem, Function1 onClick) {
        this.$r8$classId = 2;
        this.$this_FavoriteProjectCard = favoriteProjectItem;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FavoriteProjectItem favoriteProjectItem = this.$this_FavoriteProjectCard;
        Function1 function1 = this.$onClick;
        switch (this.$r8$classId) {
            case 0: {
                // projectId is passed on without a null check, unlike organizationId in the last
                // branch.
                String projectId = favoriteProjectItem.projectId;
                function1.invoke(projectId);
                return unit;
            }
            case 1: {
                String projectId = favoriteProjectItem.projectId;
                function1.invoke(projectId);
                return unit;
            }
            default: {
                String organizationId = favoriteProjectItem.organizationId;
                // When organizationId is null the callback is not invoked at all, and the handler
                // still returns Unit.
                if (organizationId != null) {
                    function1.invoke(organizationId);
                }
                return unit;
            }
        }
    }
}
