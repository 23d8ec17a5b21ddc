/*
 * Holds the arguments for JvmClassMappingKt.SuggestionHeader and repeats that call on each invoke
 * with a ComposerImpl and an Integer. The string, search terms, filters, both booleans and the
 * modifier pass through unchanged. The single stored int is the only value reworked, and it
 * becomes the call's last argument.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters;
import org.valnoria.justserve.model.data.search.SearchTerms;

public final /* synthetic */ class SuggestionHeaderKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ SearchTerms f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ ProjectSearchFilters f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ Modifier f$5;
    /**
     * Used only to build the flags: it is ORed with 1, so 0 becomes 1, and then passed through
     * AnchoredGroupPath.updateChangedFlags.
     */
    public final /* synthetic */ int f$6;

    public /* synthetic */ SuggestionHeaderKt$$ExternalSyntheticLambda0(String str, SearchTerms searchTerms, boolean z, ProjectSearchFilters projectSearchFilters, boolean z2, Modifier modifier, int i) {
        this.f$0 = str;
        this.f$1 = searchTerms;
        this.f$2 = z;
        this.f$3 = projectSearchFilters;
        this.f$4 = z2;
        this.f$5 = modifier;
        this.f$6 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$6 | 1);
        boolean z = this.f$4;
        Modifier modifier = this.f$5;
        JvmClassMappingKt.SuggestionHeader(this.f$0, this.f$1, this.f$2, this.f$3, z, modifier, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
